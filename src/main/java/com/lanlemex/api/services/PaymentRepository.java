/*
 * Declares payment operations, each returning a Flowable of ValueResult: registration options,
 * payment settings, registered payment provider tenders, a PIN check, and shopping-token requests
 * for a RetailerShop.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrations;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings;
import com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTender;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.userservice.RegistrationOptions;

public interface PaymentRepository extends com.lanlemex.service.base.Repository {

    Flowable<ValueResult<RegistrationOptions>> getRegistrationOptions();

    Flowable<ValueResult<ShoppingToken>> requestShoppingToken(RetailerShop retailerShop);

    /**
     * Variant of requestShoppingToken that also supplies a payment provider tender and its PIN;
     * the plain variant sends neither.
     */
    Flowable<ValueResult<ShoppingToken>> requestShoppingTokenWithTender(
            RetailerShop retailerShop, PaymentProviderTender tender, String pin);

    /**
     * The result value is typed only as Object.
     */
    Flowable<ValueResult<Object>> checkPaymentPin(String pin);

    Flowable<ValueResult<PaymentSettings>> getPaymentSettings();

    Flowable<ValueResult<PaymentProviderTenderRegistrations>> getPaymentProviderTenders();
}
