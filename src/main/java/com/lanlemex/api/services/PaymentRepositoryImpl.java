/*
 * Bridges the callback-based Payment client to RxJava. Each method wraps one client call in
 * Flowable.create with a buffering strategy, so nothing is sent until something subscribes and
 * every subscriber triggers its own call. The callback's service result is routed, with the
 * emitter, to ResponseHandler.handleResult.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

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
    public Flowable<ValueResult<RegistrationOptions>> getRegistrationOptions() {
        return Flowable.create(emitter -> {
            payment.getRegistrationOptions(
                    serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<PaymentSettings>> getPaymentSettings() {
        return Flowable.create(emitter -> {
            payment.getPaymentSettings(
                    serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<PaymentProviderTenderRegistrations>> getPaymentProviderTenders(){
        return Flowable.create(emitter -> {
            // The two fixed 0 arguments are passed on every tender lookup; the interface gives
            // callers no way to change them.
            payment.getAllRegisteredPaymentProviderTenders(
                    0, 0, serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> checkPaymentPin(String pin) {
        return Flowable.create(emitter -> {
            // The raw PIN check result first goes through ResponseHandler.toObjectResult, so that
            // its type fits the declared ValueResult of Object before it reaches the emitter.
            payment.checkPaymentPIN(pin,
                    serviceResult -> ResponseHandler.handleResult(
                            emitter, ResponseHandler.toObjectResult(serviceResult)));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<ShoppingToken>> requestShoppingToken(RetailerShop retailerShop) {
        return Flowable.create(emitter -> {
            // Both shopping-token methods share payment.requestShoppingToken. This one passes null
            // for both the tender and the PIN, so only the shop is supplied.
            payment.requestShoppingToken(retailerShop, null, null,
                    serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<ShoppingToken>> requestShoppingTokenWithTender(
            RetailerShop retailerShop, PaymentProviderTender tender, String pin) {
        return Flowable.create(emitter -> {
            // Passes tender and pin through exactly as given, so a null from the caller reaches
            // the client the same way the plain variant's nulls do.
            payment.requestShoppingToken(retailerShop, tender, pin,
                    serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }
}
