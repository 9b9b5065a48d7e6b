/*
 * Declares calls that sync coupon, gift-certificate and stamp-card visits for a shop, record shop
 * visits, entries, exits, favorites and dismissals, and clear visits. Every method answers with a
 * Flowable of ValueResult<Object>, so no method exposes a typed payload.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.service.base.Repository;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.loyaltyservice.CouponVisits;
import com.dratarel.wsmodule.models.loyaltyservice.GiftCertificateVisits;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.stampcardservice.StampCardList;

public interface RetailerVisitApi extends Repository{
    Flowable<ValueResult<Object>> syncCouponVisits(RetailerShop retailerShop, CouponVisits visits);
    Flowable<ValueResult<Object>> syncGiftCertificateVisits(RetailerShop retailerShop, GiftCertificateVisits visits);
    Flowable<ValueResult<Object>> syncStampCardVisits(RetailerShop retailerShop, StampCardList visits);
    /**
     * countryID is a primitive int here, so it cannot be null, while the other record methods take
     * a boxed Integer.
     */
    Flowable<ValueResult<Object>> recordShopVisit(RetailerShop retailerShopIds, int countryID);
    Flowable<ValueResult<Object>> recordShopEntry(RetailerShop retailerShopIds, Integer countryID);
    /**
     * Takes the same shop and country as recordShopEntry, plus an int activityMask.
     */
    Flowable<ValueResult<Object>> recordShopEntryWithCount(RetailerShop retailerShopIds, Integer countryID, int activityMask);
    Flowable<ValueResult<Object>> recordShopExit(RetailerShop retailerShopIds, Integer countryID);
    Flowable<ValueResult<Object>> recordShopFavorite(RetailerShop retailerShopIds, Integer countryID);
    Flowable<ValueResult<Object>> recordShopDismissal(RetailerShop retailerShopIds, Integer countryID);
    Flowable<ValueResult<Object>> clearVisits();
}
