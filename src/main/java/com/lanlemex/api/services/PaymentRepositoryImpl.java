package com.lanlemex.api.services;

import c.a.l;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrations;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings;
import com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTender;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.userservice.RegistrationOptions;
import com.dratarel.wsmodule.remote.Payment;

import javax.inject.Inject;

public class PaymentRepositoryImpl implements PaymentRepository {

    private Payment payment;

    @Inject
    public PaymentRepositoryImpl(Payment payment) {
        this.payment = payment;
    }

    @Override
    public l<ValueResult<RegistrationOptions>> getRegistrationOptions() {
        return l.a(emitter -> {
            payment.getRegistrationOptions(
                    serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, c.a.b_2.BUFFER);
    }

    @Override
    public l<ValueResult<PaymentSettings>> getPaymentSettings() {
        return l.a(emitter -> {
            payment.getPaymentSettings(
                    serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, c.a.b_2.BUFFER);
    }

    /**
     * Always passes 0 for the two leading service arguments, and this interface gives callers no
     * way to choose other values.
     */
    @Override
    public l<ValueResult<PaymentProviderTenderRegistrations>> getPaymentProviderTenders(){
        return l.a(emitter -> {
            payment.getAllRegisteredPaymentProviderTenders(
                    0, 0, serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, c.a.b_2.BUFFER);
    }

    /**
     * toObjectResult narrows the service result so that it fits ValueResult<Object>.
     */
    @Override
    public l<ValueResult<Object>> checkPaymentPin(String pin) {
        return l.a(emitter -> {
            payment.checkPaymentPIN(pin,
                    serviceResult -> ResponseHandler.handleResult(
                            emitter, ResponseHandler.toObjectResult(serviceResult)));
        }, c.a.b_2.BUFFER);
    }

    /**
     * Relies on Payment.requestShoppingToken accepting null for both tender and pin, because both
     * are always sent as null here.
     */
    @Override
    public l<ValueResult<ShoppingToken>> requestShoppingToken(RetailerShop retailerShop) {
        return l.a(emitter -> {
            payment.requestShoppingToken(retailerShop, null, null,
                    serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, c.a.b_2.BUFFER);
    }

    /**
     * tender and pin are forwarded without checks, so a null pin reaches the service as is.
     */
    @Override
    public l<ValueResult<ShoppingToken>> requestShoppingTokenWithTender(
            RetailerShop retailerShop, PaymentProviderTender tender, String pin) {
        return l.a(emitter -> {
            payment.requestShoppingToken(retailerShop, tender, pin,
                    serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, c.a.b_2.BUFFER);
    }
}
