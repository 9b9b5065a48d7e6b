/*
 * Wraps one RetailerShopEntity given at construction and exposes it through getShopEntity; the
 * holder has no setter to replace it.
 */
package com.lanlemex.service.holders;

import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;

public class RetailerShopHolder {
    private RetailerShopEntity shopEntity;

    public RetailerShopHolder(RetailerShopEntity shopEntity) {
        this.shopEntity = shopEntity;
    }

    public RetailerShopEntity getShopEntity() {
        return shopEntity;
    }
}
