/*
 * Event for OFFER_DETAIL that carries an OfferListItem and a boolean flag.
 */
package com.lanlemex.view.navigation.event;

import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.offers.model.OfferListItem;

public class OfferDetailEvent extends NavigationEvent {

    private OfferListItem offer;
    private boolean backStack;

    /**
     * The fromNotification argument is the value getBackStack later returns; no other input sets
     * it.
     */
    public OfferDetailEvent(boolean fromNotification, OfferListItem item) {
        super(NavigationDestination.OFFER_DETAIL);
        this.backStack = fromNotification;
        offer = item;
    }

    public OfferListItem getOffer() { return offer; }

    public boolean getBackStack() {return backStack;}
}
