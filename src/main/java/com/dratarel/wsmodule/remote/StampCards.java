/*
 * A public facade over StampCardServiceManager. Each method passes its arguments unchanged to one
 * manager call and returns nothing, so results reach the caller only through the callback.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;
import com.dratarel.wsmodule.models.stampcardservice.StampCardList;

public class StampCards {
    private StampCardServiceManager stampCardService;

    public StampCards(Context context) {
        stampCardService = new StampCardServiceManager(context);
    }

    /**
     * Takes a ready manager instead of a context, so code in this package can supply the manager
     * that the methods forward to.
     */
    StampCards(StampCardServiceManager stampCardService) {
        this.stampCardService = stampCardService;
    }

    /**
     * The two overloads differ in their first argument: a single shop goes to
     * loadStampCardsForShop, and a RetailerShops collection goes to loadStampCards.
     */
    public void getStampCards(RetailerShop retailerShop, Integer page, Integer limit, RetailerShops otherShops,
                              Response<StampCardList> callback) {
        stampCardService.loadStampCardsForShop(retailerShop, page, limit, otherShops, callback);
    }

    public void getStampCards(RetailerShops retailerShops, Integer page, Integer limit, RetailerShops otherShops,
                              Response<StampCardList> callback) {
        stampCardService.loadStampCards(retailerShops, page, limit, otherShops, callback);
    }

    public void makeStampCardActive(Boolean activeState, StampCardList stampCardList, Response<Void> callback) {
        stampCardService.setStampCardActive(activeState, stampCardList, callback);
    }
}
