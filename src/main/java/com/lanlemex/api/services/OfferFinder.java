/*
 * Declares offer lookups scoped to a RetailerShop, each returning a Flowable of ValueResult: the
 * shop's offer list, a single offer by id, and the flyers for an offer, filtered by an int
 * onlyNewer argument.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.offerfinderservice.Flyers;
import com.dratarel.wsmodule.models.offerfinderservice.Offer;
import com.dratarel.wsmodule.models.offerfinderservice.OffersList;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

public interface OfferFinder {

    Flowable<ValueResult<OffersList>> getOffersList(RetailerShop retailerShop);

    Flowable<ValueResult<Offer>> getOffer(RetailerShop retailerShop, int offerId);

    Flowable<ValueResult<Flyers>> getFlyers(RetailerShop retailerShop, int offerId, int onlyNewer);
}
