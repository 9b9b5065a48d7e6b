package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

/**
 * Confirmation data of a Concardis credit card registration. It adds no properties to its base, whose constructor reads everything.
 */
public class ConcardisCreditCardConfirmationData extends AbstractPaymentProviderTenderConfirmationData {

    public ConcardisCreditCardConfirmationData() {
    }

    ConcardisCreditCardConfirmationData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        super(soapObject, envelope);
    }
}
