package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * One custom field, held as a key and a value. Both are optional strings.
 */
public class ReceiptCustomField extends a_2 implements g, Serializable {
    private String key;
    private String value;

    public ReceiptCustomField() {
    }

    /**
     * A null key or value is returned as p.NullSkip. Indices beyond 1 return null.
     */
    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            return key != null ? key : p.NullSkip;
        }
        if (i == 1) {
            return value != null ? value : p.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable hashtable, n propertyInfo) {
        if (i == 0) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "key";
            propertyInfo.b = "";
        } else if (i == 1) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "value";
            propertyInfo.b = "";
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

    @Override
    public void setProperty(int i, Object obj) {
    }

    /**
     * A null obj leaves key and value null. Each is taken from a p by its string form, or from a
     * String as is. Any other type, or a missing key, leaves the field null.
     */
    ReceiptCustomField(Object obj, ExtendedSoapSerializationEnvelope soapSerializationEnvelope) {
        if (obj != null) {
            o soapCallBody = (o) obj;
            if (soapCallBody.i("key")) {
                obj = soapCallBody.e("key");
                if (obj != null && obj.getClass().equals(p.class)) {
                    p ksoapnull = (p) obj;
                    if (ksoapnull.toString() != null) {
                        this.key = ksoapnull.toString();
                    }
                } else if (obj != null && (obj instanceof String)) {
                    this.key = (String) obj;
                }
            }
            if (soapCallBody.i("value")) {
                obj = soapCallBody.e("value");
                if (obj != null && obj.getClass().equals(p.class)) {
                    p ksoapnull2 = (p) obj;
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
