package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Currency;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * Three fields are exposed by index: 0 is v, 1 is u and 2 is d. getProperty, getPropertyInfo and
 * getPropertyCount must all keep this order and count.
 */
public class AbstractJAXBReceiptDiscount extends a_2 implements g, Serializable {

    public BigDecimal v;
    public Currency u;
    public String d;

    public AbstractJAXBReceiptDiscount() {
    }

    /**
     * A null argument leaves every field null. Any other argument is cast to o, so an argument of
     * another type throws ClassCastException.
     */
    public AbstractJAXBReceiptDiscount(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        o soapObject = ((o) unwrapped);
        if (soapObject.i("v")) {
            Object value = soapObject.e("v");
            // getClass().equals matches p exactly, not subclasses. new BigDecimal throws
            // NumberFormatException on non-numeric text.
            if (value != null && value.getClass().equals(p.class)) {
                p primitive = (p) value;
                if (primitive.toString() != null) {
                    v = new BigDecimal(primitive.toString());
                }
            } else if (value != null && value instanceof BigDecimal) {
                v = (BigDecimal) value;
            }
        }
        if (soapObject.i("u")) {
            // u is resolved through the envelope as a Currency rather than parsed in place.
            u = ((Currency) ((ExtendedSoapSerializationEnvelope) envelope).get(soapObject.e("u"), Currency.class));
        }
        if (soapObject.i("d")) {
            Object value = soapObject.e("d");
            if (value != null && value.getClass().equals(p.class)) {
                p primitive = (p) value;
                if (primitive.toString() != null) {
                    d = primitive.toString();
                }
            } else if (value != null && value instanceof String) {
                d = (String) value;
            }
        }
    }

    public int getPropertyCount() {
        return 3;
    }

    public Object getProperty(int index) {
        if (index == 0) {
            // v is sent as its decimal text with scale kept, e.g. 12.50 becomes "12.50". A null v
            // yields p.NullSkip instead of null.
            return v != null ? v.toString() : p.NullSkip;
        }
        if (index == 1) {
            return u;
        }
        if (index == 2) {
            return d;
        }
        return null;
    }

    public void setProperty(int i, Object o) {
    }

    public void getPropertyInfo(int index, Hashtable properties, n info) {
        if (index == 0) {
            info.e = n.STRING_CLASS;
            info.a = "v";
            info.b = "";
        }
        if (index == 1) {
            info.e = Currency.class;
            info.a = "u";
            info.b = "";
        }
        if (index == 2) {
            info.e = n.STRING_CLASS;
            info.a = "d";
            info.b = "";
        }
    }
}
