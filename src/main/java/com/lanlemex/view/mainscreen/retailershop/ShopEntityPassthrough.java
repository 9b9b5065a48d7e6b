/*
 * Identity RxJava mapping function that returns the RetailerShopEntity it receives unchanged. It
 * holds no state, so one shared instance serves every caller.
 */
package com.lanlemex.view.mainscreen.retailershop;

import io.reactivex.functions.Function;

import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;

public final class ShopEntityPassthrough implements Function<RetailerShopEntity, RetailerShopEntity> {
    public static final ShopEntityPassthrough INSTANCE = new ShopEntityPassthrough();

    private ShopEntityPassthrough() {
    }

    @Override
    public RetailerShopEntity apply(RetailerShopEntity retailerShopEntity) throws Exception {
        return retailerShopEntity;
    }
}
