/*
 * Pairs a LoyaltyItem with a destination the caller chooses, unlike LoyaltyDetailEvent2, which
 * always uses LOYALTY_DETAIL; the item and the destination are both held in final fields.
 */
package com.lanlemex.view.navigation.event;

import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;

public class LoyaltyDetailEvent extends NavigationEvent {


    private final LoyaltyItem loyaltyItem;


    public LoyaltyDetailEvent(NavigationDestination destination, LoyaltyItem loyaltyItem) {
        super(destination);
        this.loyaltyItem = loyaltyItem;
    }


    public LoyaltyItem getLoyaltyItem() { return loyaltyItem; }

}
