package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

/**
 * Additional data of a Concardis credit card registration. It adds no properties to its base, whose constructor reads everything.
 */
public class ConcardisCreditCardAdditionalData extends AbstractPaymentProviderTenderAdditionalData {

    public ConcardisCreditCardAdditionalData() {
    }

    ConcardisCreditCardAdditionalData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        super(soapObject, envelope);
    }
}
