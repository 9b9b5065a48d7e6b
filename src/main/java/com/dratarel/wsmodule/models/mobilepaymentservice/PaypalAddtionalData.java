package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

/**
 * Additional data of a PayPal registration. It adds no properties to its base, whose constructor reads everything.
 */
public class PaypalAddtionalData extends AbstractPaymentProviderTenderAdditionalData {

    public PaypalAddtionalData() {
    }

    PaypalAddtionalData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        super(soapObject, envelope);
    }
}
