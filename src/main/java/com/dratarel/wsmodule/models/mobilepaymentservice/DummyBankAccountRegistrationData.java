/*
 * Carries one text value for the ksoap2 serializer at index 0, under the key dummy. The
 * constructor reads the value back from a SoapObject under the same key. The key in
 * getPropertyInfo and the key in the constructor must stay identical.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class DummyBankAccountRegistrationData extends AttributeContainer
        implements
            org.ksoap2.serialization.KvmSerializable,
            java.io.Serializable {
    private java.lang.String dummy;

    public java.lang.String getDummy() {
        return dummy;
    }

    @Override
    public java.lang.Object getProperty(int arg0) {
        switch (arg0) {
            case 0 :
                // The field is returned as stored, so an unset value comes back as null rather
                // than "". Every index other than 0 returns null.
                return dummy;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch (index) {
            case 0 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "dummy";
                info.namespace = "";
                break;
        }
    }

    @Override
    public int getPropertyCount() {
        // Matches the one case in getProperty and getPropertyInfo; adding a field means raising
        // this count.
        return 1;
    }

    @Override
    public void setProperty(int index, Object arg1) {
        // Ignores every index, so the value is changed only through setDummy or the constructor.
        switch (index) {
            default :
                return;
        }
    }

    public void setDummy(java.lang.String key) {
        this.dummy = key;
    }

    public DummyBankAccountRegistrationData() {
        super();
    }

    DummyBankAccountRegistrationData(
            Object source,
            ExtendedSoapSerializationEnvelope envelope) {

        // A null source leaves dummy null, and a non-SoapObject source throws ClassCastException
        // at the cast.
        if (source == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) source;
        if (soapObject.hasProperty("dummy")) {
            Object j = soapObject.getProperty("dummy");
            // Only an exact SoapPrimitive, whose text is used, or a String, taken as is, sets
            // dummy. A missing key or any other type keeps it null.
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    dummy = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                dummy = (java.lang.String) j;
            }
        }
    }
}
