/*
 * Turns the callback-style CustomerInformation client into Flowables: each public method wraps one
 * client call in Flowable.create, and the client's callback hands its result to
 * ResponseHandler.handleResult, the only code that receives the emitter.
 */
package com.lanlemex.api.services;

import static io.reactivex.BackpressureStrategy.BUFFER;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.commonservice.Newsletters;
import com.dratarel.wsmodule.remote.CustomerInformation;

import javax.inject.Inject;

/**
 * Adapts CustomerInformation callbacks to Flowable, with one request per run of the emitter lambda.
 */
public class CustomerServiceImpl implements CustomerApi {

    private final CustomerInformation customerInformation;

    @Inject
    public CustomerServiceImpl(CustomerInformation customerInformation) {
        this.customerInformation = customerInformation;
    }

    @Override
    public Flowable<ValueResult<Newsletters>> getNewsletters(RetailerShopIds retailerShopIds, int offset, int nach) {

        // The lambda runs on every subscription, so two subscribers cause two requests; BUFFER
        // keeps signals queued until downstream requests them, and an exception thrown by the
        // client call itself reaches subscribers as onError through Flowable.create.
        return Flowable.create(
                emitter -> {
                    // Arguments pass through unchanged, and nothing is emitted until the client
                    // invokes this callback.
                    customerInformation.getNewsletters(retailerShopIds, offset, nach, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<String>> getNewsletterUrl(int newsletterId, int newsletterVersionId) {
        return Flowable.create(
                emitter -> {
                    customerInformation.getNewsletterUrl(newsletterId, newsletterVersionId, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }
}
