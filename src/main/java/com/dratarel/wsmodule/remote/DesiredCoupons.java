/*
 * Forwards coupon listing and coupon-instance assignment to a CouponManager it creates from the
 * Context, adding no logic of its own; results arrive only through the Response callbacks.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.GetAllCouponsResponse;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.loyaltyservice.AssignItemToCouponInstanceResponse;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

/**
 * Zugriff auf gezielte Coupons.
 */
public class DesiredCoupons {

    /**
     * Set only by the public constructor, since this class has no constructor that accepts a
     * ready-made CouponManager.
     */
    private CouponManager desiredCouponService;

    public DesiredCoupons(Context context) {
        desiredCouponService = new CouponManager(context);
    }

    /**
     * Weist eine Gutscheininstanz einem Benutzer bzw. einem Endgerät zu.
     */
    public void assignItemToCoupon(String couponInstanceID, String userID, String terminalID, Response<AssignItemToCouponInstanceResponse> callback) {
        // The three string IDs pass unchanged to assignItemToCouponInstance in the same order,
        // with no check for null or empty values.
        desiredCouponService.assignItemToCouponInstance(couponInstanceID, userID, terminalID, callback);
    }

    /**
     * Lädt die Gutscheine.
     */
    public void getCoupons(Integer pageIndex, RetailerShop retailerShop, RetailerShopIds retailerShopIds, Integer createdAfter, Integer modifiedAfter,  Response<GetAllCouponsResponse> callback) {
        desiredCouponService.getAllCoupons(pageIndex, retailerShop, retailerShopIds, createdAfter, modifiedAfter, callback);
    }
}
