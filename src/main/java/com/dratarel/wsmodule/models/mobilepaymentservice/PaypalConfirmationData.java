package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

/**
 * Confirmation data of a PayPal registration. It adds no properties to its base, whose constructor reads everything.
 */
public class PaypalConfirmationData extends AbstractPaymentProviderTenderConfirmationData {

    public PaypalConfirmationData() {
    }

    PaypalConfirmationData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        super(soapObject, envelope);
    }
}
