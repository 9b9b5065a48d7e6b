/*
 * Adapts the callback-based CustomerInformation client to RxJava. Each method wraps one remote
 * call in Flowable.create and passes the callback's service result, together with the emitter, to
 * ResponseHandler.handleResult. Flowable.create is cold, so no request is sent until something
 * subscribes, and each new subscriber sends its own request.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.commonservice.LinkStructure;
import com.dratarel.wsmodule.remote.CustomerInformation;

import javax.inject.Inject;

public class LinkRepositoryImpl implements LinkRepository {

    private CustomerInformation customerInformation;

    @Inject
    public LinkRepositoryImpl(CustomerInformation customerInformation) {
        this.customerInformation = customerInformation;
    }

    @Override
    public Flowable<ValueResult<String>> getNewsletterUrl(Integer newsletterId, int languageId) {
        // BUFFER keeps every emission queued until the downstream requests it, so a result that
        // arrives before there is demand is not dropped.
        return Flowable.create(emitter -> {
            customerInformation.getNewsletterUrl(newsletterId, languageId, serviceResult -> {
                ResponseHandler.handleResult(emitter, serviceResult);
            });
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<String>> getContentUrl(String contentId, int languageId) {
        return Flowable.create(emitter -> {
            customerInformation.getContentUrl(
                    contentId, languageId,
                    serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<LinkStructure>> getLinkStructure(
            int parentLinkId, RetailerShopIds retailerShopId, int version, int referenceLanguage, RetailerCountry retailerId) {
        // The RetailerCountry parameter, named retailerId here, goes into the fifth position of
        // the client call, where the interface's country argument belongs; every other argument is
        // passed through unchanged and in the same order.
        return Flowable.create(emitter -> {
            customerInformation.getLinkStructure(
                    parentLinkId, retailerShopId, version, referenceLanguage, retailerId,
                    serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }
}
