package com.lanlemex.api.services;

import static c.a.b_2.BUFFER;

import c.a.l;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.commonservice.Newsletters;
import com.dratarel.wsmodule.remote.CustomerInformation;

import javax.inject.Inject;

/**
 * Adapts CustomerInformation callbacks to l, with one request per run of the emitter lambda.
 */
public class CustomerServiceImpl implements CustomerApi {

    private final CustomerInformation customerInformation;

    @Inject
    public CustomerServiceImpl(CustomerInformation customerInformation) {
        this.customerInformation = customerInformation;
    }

    /**
     * CustomerApi names the second parameter activationMask, while this class names it offset.
     * Either way, it is forwarded as the second argument to getNewsletters.
     */
    @Override
    public l<ValueResult<Newsletters>> getNewsletters(RetailerShopIds retailerShopIds, int offset, int nach) {

        return l.a(
                emitter -> {
                    customerInformation.getNewsletters(retailerShopIds, offset, nach, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    @Override
    public l<ValueResult<String>> getNewsletterUrl(int newsletterId, int newsletterVersionId) {
        return l.a(
                emitter -> {
                    // newsletterId and newsletterVersionId are forwarded in that order. The result
                    // is typed String.
                    customerInformation.getNewsletterUrl(newsletterId, newsletterVersionId, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }
}
