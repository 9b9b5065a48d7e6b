/*
 * Implements OfferFinder over the callback-based Offers client. Each method wraps one client call
 * in a cold Flowable.create, so the request runs once per subscription, and hands the callback's
 * service result and the emitter to ResponseHandler.handleResult, buffering emissions until they
 * are requested.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.offerfinderservice.Flyers;
import com.dratarel.wsmodule.models.offerfinderservice.Offer;
import com.dratarel.wsmodule.models.offerfinderservice.OffersList;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.remote.Offers;

import javax.inject.Inject;

public class OfferFinderImpl implements OfferFinder {

    private final Offers offers;

    @Inject
    public OfferFinderImpl(Offers offers) {
        this.offers = offers;
    }

    @Override
    public Flowable<ValueResult<OffersList>> getOffersList(RetailerShop retailerShop) {
        return Flowable.create(emitter -> {
            offers.getOffers(
                    retailerShop, serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Offer>> getOffer(RetailerShop retailerShop, int i) {
        return Flowable.create(emitter -> {
            offers.getOffer(
                    retailerShop, i, serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Flyers>> getFlyers(RetailerShop retailerShop, int i, int i1) {
        return Flowable.create(emitter -> {
            offers.getFlyers(
                    retailerShop, i, i1, serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }
}
