/*
 * Holds a currency symbol and a flag for whether it sits left of the amount, and moves both
 * through ksoap2 as a string element and a boolean element. getPropertyCount, getPropertyInfo and
 * getProperty must stay aligned on these two indices. Input comes through the package-private
 * constructor, since setProperty ignores its arguments.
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

public class ReceiptCurrency extends AttributeContainer implements KvmSerializable, Serializable {
    private String symbol;
    /**
     * Boxed, so it can be null; a null value is sent as it is rather than skipped.
     */
    private Boolean positionLeft;

    public ReceiptCurrency() {
    }

    /**
     * Unlike the optional fields of Receipt, null values are returned as they are, not as
     * SoapPrimitive.NullSkip.
     */
    @Override
    public Object getProperty(int i) {
        if (i == 0) return this.symbol;
        if (i == 1) return this.positionLeft;
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "symbol";
            propertyInfo.namespace = "";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "positionLeft";
            propertyInfo.namespace = "";
        }
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Returns the boxed value, so callers must handle null before unboxing it.
     */
    public Boolean isPositionLeft() {
        return positionLeft;
    }

    /**
     * Writes positionLeft, the value that isPositionLeft returns.
     */
    public void setLeftSymbol(Boolean positionLeft) {
        this.positionLeft = positionLeft;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Discards values passed by index; instances are filled by the constructor below or by the
     * setters.
     */
    @Override
    public void setProperty(int i, Object obj) {

    }

    /**
     * A null obj leaves both fields null, and anything other than a SoapObject throws
     * ClassCastException at the cast. Each key is optional and is read either from a
     * SoapPrimitive's text or from a value that already has the field's type.
     */
    ReceiptCurrency(Object obj, ExtendedSoapSerializationEnvelope soapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        SoapObject soapCallBody = (SoapObject) obj;
        if (soapCallBody.hasProperty("symbol")) {
            obj = soapCallBody.getProperty("symbol");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull = (SoapPrimitive) obj;
                if (ksoapnull.toString() != null) {
                    this.symbol = ksoapnull.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.symbol = (String) obj;
            }
        }
        if (soapCallBody.hasProperty("positionLeft")) {
            obj = soapCallBody.getProperty("positionLeft");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull2 = (SoapPrimitive) obj;
                if (ksoapnull2.toString() != null) {
                    // Only "true" in any letter case gives true; any other text gives false.
                    this.positionLeft = Boolean.valueOf(ksoapnull2.toString());
                }
            } else if (obj != null && (obj instanceof Boolean)) {
                this.positionLeft = (Boolean) obj;
            }
        }
    }
}
