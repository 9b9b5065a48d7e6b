/*
 * Loyalty tiers in rising order, from NONE through BRONZE and SILVER to GOLD.
 */
package com.lanlemex.view.bonus.loyalty;

public enum LoyaltyTier
{
    NONE,
    BRONZE,
    SILVER,
    GOLD
}
