/*
 * Wraps one text value for the ksoap2 serializer. It is exposed at index 0 under the key
 * identifier and read back from a SoapObject under that same key. The field is named dummyInfo,
 * but the wire name comes only from getPropertyInfo and the constructor, so those two strings must
 * change together.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class DummyBankAccountClientData extends AttributeContainer
        implements
            org.ksoap2.serialization.KvmSerializable,
            java.io.Serializable {
    private java.lang.String dummyInfo;

    public java.lang.String getDummyInfo() {
        return dummyInfo;
    }

    @Override
    public java.lang.Object getProperty(int arg0) {
        switch (arg0) {
            case 0 :
                // A null dummyInfo is returned as null, not as "". Any index other than 0 also
                // returns null.
                return dummyInfo;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch (index) {
            case 0 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "identifier";
                info.namespace = "";
                break;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must match the single case in getProperty and getPropertyInfo.
        return 1;
    }

    @Override
    public void setProperty(int index, Object arg1) {
        // Every index is ignored, so dummyInfo is set only through setDummyInfo or the
        // package-private constructor.
        switch (index) {
            default :
                return;
        }
    }

    public void setDummyInfo(java.lang.String key) {
        this.dummyInfo = key;
    }

    public DummyBankAccountClientData() {
        super();
    }

    DummyBankAccountClientData(Object source, ExtendedSoapSerializationEnvelope envelope) {

        // A null source leaves dummyInfo null. A non-null source that is not a SoapObject throws
        // ClassCastException at the cast below.
        if (source == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) source;
        if (soapObject.hasProperty("identifier")) {
            Object j = soapObject.getProperty("identifier");
            // A value of exact class SoapPrimitive gives its text, and a String is stored as is.
            // Any other type leaves dummyInfo null.
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    dummyInfo = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                dummyInfo = (java.lang.String) j;
            }
        }
    }
}
