package com.lanlemex.api.services;

import c.a.l;

import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.offerfinderservice.Flyers;
import com.dratarel.wsmodule.models.offerfinderservice.Offer;
import com.dratarel.wsmodule.models.offerfinderservice.OffersList;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

public interface OfferFinder {

    l<ValueResult<OffersList>> getOffersList(RetailerShop retailerShop);

    l<ValueResult<Offer>> getOffer(RetailerShop retailerShop, int offerId);

    /**
     * onlyNewer is an int, not a boolean, and the implementation forwards it untouched to
     * Offers.getFlyers.
     */
    l<ValueResult<Flyers>> getFlyers(RetailerShop retailerShop, int offerId, int onlyNewer);
}
