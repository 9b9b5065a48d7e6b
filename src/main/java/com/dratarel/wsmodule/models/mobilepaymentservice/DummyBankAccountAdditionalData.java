package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

/**
 * Additional data of a dummy bank account registration. It adds no properties to its base, whose constructor reads everything.
 */
public class DummyBankAccountAdditionalData extends AbstractPaymentProviderTenderAdditionalData {

    public DummyBankAccountAdditionalData() {
    }

    DummyBankAccountAdditionalData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        super(soapObject, envelope);
    }
}
