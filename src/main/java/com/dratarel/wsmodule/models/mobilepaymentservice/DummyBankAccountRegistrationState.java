package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

/**
 * Registration state of a dummy bank account, like the other tenders' states. It adds no properties to its base, whose constructor reads everything.
 */
public class DummyBankAccountRegistrationState extends AbstractPaymentProviderTenderRegistrationState {

    public DummyBankAccountRegistrationState() {
    }

    DummyBankAccountRegistrationState(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        super(soapObject, envelope);
    }
}
