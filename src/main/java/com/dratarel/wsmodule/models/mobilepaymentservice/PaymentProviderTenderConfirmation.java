package com.dratarel.wsmodule.models.mobilepaymentservice;

/**
 * Request to confirm a payment provider tender: the provider, tender, user identifier and retailer
 * country of its base, and nothing more.
 */
public class PaymentProviderTenderConfirmation extends AbstractPaymentProviderTenderRegistrationBase {

    public PaymentProviderTenderConfirmation() {
    }
}
