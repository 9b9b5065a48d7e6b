/*
 * Wraps the StampCards client's fetch and activation calls in Flowable.create with BUFFER; the
 * client callback passes its result to ResponseHandler.handleResult, and the activation result
 * first goes through toObjectResult.
 */
package com.lanlemex.api.services;

import static io.reactivex.BackpressureStrategy.BUFFER;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;
import com.dratarel.wsmodule.models.stampcardservice.StampCardList;
import com.dratarel.wsmodule.remote.StampCards;

import javax.inject.Inject;

/**
 * Adapts StampCards callbacks to Flowable. Each run of the emitter lambda issues one request.
 */
public class StampCardServiceImpl implements StampCardApi {

    private final StampCards stampCards;

    @Inject
    public StampCardServiceImpl(StampCards stampCards) {
        this.stampCards = stampCards;
    }

    @Override
    public Flowable<ValueResult<StampCardList>> getStampCards(RetailerShop retailerShop, int activationMask, int nach, RetailerShops retailer) {

        // Arguments, including the RetailerShops named retailer, are forwarded in signature order,
        // and nothing is emitted until the callback fires.
        return Flowable.create(
                emitter -> {
                    stampCards.getStampCards(retailerShop, activationMask, nach, retailer, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> makeStampCardActive(boolean active, StampCardList retailer) {

        // Each subscription sends one activation call with the given flag, so resubscribing
        // repeats it.
        return Flowable.create(
                emitter -> {
                    stampCards.makeStampCardActive(active, retailer, (result) -> {
                        // The activation result passes through toObjectResult before handleResult,
                        // as in NotificationServiceImpl, while getStampCards hands its result over
                        // directly.
                        ResponseHandler.handleResult(emitter, (ResponseHandler.toObjectResult(result)));
                    });
                }, BUFFER);
    }
}
