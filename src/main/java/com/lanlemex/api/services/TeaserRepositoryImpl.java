/*
 * Loads teasers over the callback-based Offers client, the same client OfferFinderImpl uses.
 * getTeasers wraps offers.getTeasers in a cold, buffered Flowable.create, sends one request per
 * subscription, and passes the callback's service result with the emitter to
 * ResponseHandler.handleResult.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.offerfinderservice.DisplaySize;
import com.dratarel.wsmodule.models.offerfinderservice.Teasers;
import com.dratarel.wsmodule.remote.Offers;

import javax.inject.Inject;

public class TeaserRepositoryImpl implements TeaserRepository {

    /**
     * Package-private and assigned once, by the injected constructor.
     */
    Offers offers;

    @Inject
    public TeaserRepositoryImpl(Offers offers) {
        this.offers = offers;
    }

    @Override
    public Flowable<ValueResult<Teasers>> getTeasers(RetailerCountry retailerCountry, DisplaySize displaySize, RetailerShopIds retailerShopIds) {
        return Flowable.create(emitter -> {
            offers.getTeasers(retailerCountry, displaySize, retailerShopIds, serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }
}
