/*
 * Static helpers for the loyalty screens: one picks a default card id from a list of retailer
 * countries, the other maps a points balance to a LoyaltyTier.
 */
package com.lanlemex.view.bonus.loyalty;

import androidx.annotation.Nullable;

import com.dratarel.wsmodule.models.LoyaltyRetailerCountries;
import com.dratarel.wsmodule.models.LoyaltyRetailerCountry;
import com.dratarel.wsmodule.models.loyaltyservice.Points;

public class LoyaltyUtils
{
    /**
     * Returns the default card id of the first country whose id equals the given id; a null or
     * empty list, a null id or no match gives null.
     */
    public static Integer findDefaultCardId(LoyaltyRetailerCountries countries, @Nullable Integer selectedShopCountryId)
    {
        if (countries != null && countries.size() > 0)
        {
            for (LoyaltyRetailerCountry country : countries)
            {
                if (country.getId().equals(selectedShopCountryId))
                {
                    return country.getDefaultCustomerLoyaltyCardIdForRetailerCountry();
                }
            }
        }
        return null;
    }

    /**
     * Example: 150 points gives BRONZE, 151 and 500 give SILVER, 501 gives GOLD; null, zero or
     * negative gives NONE.
     */
    public static LoyaltyTier getTierForPoints(Points points)
    {
        if (points != null && points.getPoints() != null && points.getPoints() > 0)
        {
            if (points.getPoints() <= 150)
            {
                return LoyaltyTier.BRONZE;
            }
            else if (points.getPoints() <= 500)
            {
                return LoyaltyTier.SILVER;
            }
            else
            {
                return LoyaltyTier.GOLD;
            }
        }
        return LoyaltyTier.NONE;
    }
}
