/*
 * Carries a LoyaltyItem with the destination fixed to LOYALTY_DETAIL; it has the same payload as
 * LoyaltyDetailEvent, but here the item field is not final.
 */
package com.lanlemex.view.navigation.event;

import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;

public class LoyaltyDetailEvent2 extends NavigationEvent {


    private LoyaltyItem loyaltyItem;


    public LoyaltyDetailEvent2(LoyaltyItem loyaltyItem) {
        super(NavigationDestination.LOYALTY_DETAIL);
        this.loyaltyItem = loyaltyItem;
    }


    public LoyaltyItem getLoyaltyItem() { return loyaltyItem; }

}
