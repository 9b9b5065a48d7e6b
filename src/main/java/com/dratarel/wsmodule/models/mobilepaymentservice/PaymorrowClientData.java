package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Client data of a Paymorrow payment tender. The code reads and sets none of its fields, so it has no properties of its own.
 */
public class PaymorrowClientData extends AttributeContainer implements KvmSerializable, Serializable {

    public PaymorrowClientData() {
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

    PaymorrowClientData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
    }
}
