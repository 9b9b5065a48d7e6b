/*
 * Maps a receipt discount between a ksoap2 SoapObject and three public fields: an amount v, a
 * Currency u and a text d. The two-argument constructor reads a field only when the incoming
 * object has a property of that name, so an absent property leaves its field null. To send the
 * object, ksoap2 goes through indices 0 to getPropertyCount() minus one. At each index it calls
 * getPropertyInfo for the name and type and getProperty for the value, so the three methods must
 * agree on the same index order.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Currency;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

public class AbstractJAXBReceiptDiscount extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * The fields are public and have no accessors, so callers read and assign them directly, and
     * any of them may be null after parsing.
     */
    public BigDecimal v;
    public Currency u;
    public String d;

    public AbstractJAXBReceiptDiscount() {
    }

    /**
     * A null argument leaves every field null. Any other argument is cast to SoapObject, so an argument of
     * another type throws ClassCastException.
     */
    public AbstractJAXBReceiptDiscount(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        SoapObject soapObject = ((SoapObject) unwrapped);
        if (soapObject.hasProperty("v")) {
            Object value = soapObject.getProperty("v");
            // getClass().equals matches SoapPrimitive exactly, not subclasses. new BigDecimal throws
            // NumberFormatException on non-numeric text.
            if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null) {
                    v = new BigDecimal(primitive.toString());
                }
            } else if (value != null && value instanceof BigDecimal) {
                v = (BigDecimal) value;
            }
        }
        if (soapObject.hasProperty("u")) {
            // The envelope's get builds u from the property with Currency.class, and the result is
            // cast to Currency, so a differently typed result throws ClassCastException. Unlike v
            // and d, no null or type check is done before the call.
            u = ((Currency) ((ExtendedSoapSerializationEnvelope) envelope).get(soapObject.getProperty("u"), Currency.class));
        }
        if (soapObject.hasProperty("d")) {
            Object value = soapObject.getProperty("d");
            if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null) {
                    d = primitive.toString();
                }
            } else if (value != null && value instanceof String) {
                d = (String) value;
            }
        }
    }

    /**
     * The count of 3 matches indices 0 to 2 in getProperty and getPropertyInfo, so adding or
     * removing a field means changing all three methods together.
     */
    public int getPropertyCount() {
        return 3;
    }

    public Object getProperty(int index) {
        if (index == 0) {
            // v is sent as its decimal text with scale kept, e.g. 12.50 becomes "12.50". A null v
            // yields SoapPrimitive.NullSkip instead of null.
            return v != null ? v.toString() : SoapPrimitive.NullSkip;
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

    /**
     * For any index other than 0, 1 or 2, info is left untouched, which matches getProperty
     * returning null for such indices.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "v";
            info.namespace = "";
        }
        if (index == 1) {
            info.type = Currency.class;
            info.name = "u";
            info.namespace = "";
        }
        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "d";
            info.namespace = "";
        }
    }
}
