/*
 * Event for STORES_DETAIL that carries one RetailerShopEntity by reference, with no null check,
 * for subscribers to read through getShop.
 */
package com.lanlemex.view.navigation.event;

import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;

public class StoresDetailEvent extends NavigationEvent {
    private RetailerShopEntity shop;


    public StoresDetailEvent(RetailerShopEntity shop) {
        super(NavigationDestination.STORES_DETAIL);
        this.shop = shop;
    }
    public RetailerShopEntity getShop() { return shop; }
}
