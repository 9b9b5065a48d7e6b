package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Confirmation reply data of a dummy bank account registration. The code reads and sets none of its fields, so it has no properties of its own.
 */
public class DummyBankAccountConfirmationResponseData extends AttributeContainer implements KvmSerializable, Serializable {

    public DummyBankAccountConfirmationResponseData() {
    }

    @Override
    public Object getProperty(int index) {
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 0;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    DummyBankAccountConfirmationResponseData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
    }
}
