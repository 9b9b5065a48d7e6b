package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Base class of the registration data of a payment provider tender. It has no properties of its own, so
 * subclasses number theirs from getPropertyCount() here, which is 0.
 */
public abstract class AbstractPaymentProviderTenderRegistrationData extends AttributeContainer implements KvmSerializable, Serializable {

    public AbstractPaymentProviderTenderRegistrationData() {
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

    AbstractPaymentProviderTenderRegistrationData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
    }
}
