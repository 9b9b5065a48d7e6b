package com.dratarel.wsmodule.models.registrationservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The loyalty card feature of a User. The code reads and sets none of its fields, so it has no properties of its own.
 */
public class LoyaltyCardFeature extends AttributeContainer implements KvmSerializable, Serializable {

    public LoyaltyCardFeature() {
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

    LoyaltyCardFeature(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
    }
}
