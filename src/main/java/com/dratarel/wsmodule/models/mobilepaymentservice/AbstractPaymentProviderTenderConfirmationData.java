package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Base class of the confirmation data of a payment provider tender. It has no properties of its own, so
 * subclasses number theirs from getPropertyCount() here, which is 0.
 */
public abstract class AbstractPaymentProviderTenderConfirmationData extends AttributeContainer implements KvmSerializable, Serializable {

    public AbstractPaymentProviderTenderConfirmationData() {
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

    AbstractPaymentProviderTenderConfirmationData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
    }
}
