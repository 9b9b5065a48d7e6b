/*
 * Carries one key and value string pair for ksoap2. Output goes through getPropertyCount,
 * getPropertyInfo and getProperty at two aligned indices, and null entries are skipped. Input
 * comes only through the package-private constructor, because setProperty discards its arguments.
 */
package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class ReceiptCustomField extends AttributeContainer implements KvmSerializable, Serializable {
    private String key;
    private String value;

    public ReceiptCustomField() {
    }

    /**
     * A null key or value is returned as SoapPrimitive.NullSkip. Indices beyond 1 return null.
     */
    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            return key != null ? key : SoapPrimitive.NullSkip;
        }
        if (i == 1) {
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    /**
     * Both indices are declared as strings with an empty namespace, matching the String or
     * NullSkip values that getProperty returns.
     */
    @Override
    public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "key";
            propertyInfo.namespace = "";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "value";
            propertyInfo.namespace = "";
        }
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Does nothing, so a value set by index is lost.
     */
    @Override
    public void setProperty(int i, Object obj) {
    }

    /**
     * A null obj leaves key and value null. Each is taken from a SoapPrimitive by its string form, or from a
     * String as is. Any other type, or a missing key, leaves the field null.
     */
    ReceiptCustomField(Object obj, ExtendedSoapSerializationEnvelope soapSerializationEnvelope) {
        if (obj != null) {
            // Throws ClassCastException if obj is not a SoapObject; obj is then reused to hold
            // each child value.
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty("key")) {
                obj = soapCallBody.getProperty("key");
                // Exact class match, so a SoapPrimitive subclass is not read as text and leaves
                // the field null.
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive ksoapnull = (SoapPrimitive) obj;
                    if (ksoapnull.toString() != null) {
                        this.key = ksoapnull.toString();
                    }
                } else if (obj != null && (obj instanceof String)) {
                    this.key = (String) obj;
                }
            }
            if (soapCallBody.hasProperty("value")) {
                obj = soapCallBody.getProperty("value");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive ksoapnull2 = (SoapPrimitive) obj;
                    if (ksoapnull2.toString() != null) {
                        this.value = ksoapnull2.toString();
                    }
                } else if (obj != null && (obj instanceof String)) {
                    this.value = (String) obj;
                }
            }
        }
    }
}
