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
 * A currency with a symbol and a positionLeft flag, exposed as two indexed properties. The order
 * must be the same in getProperty and getPropertyInfo.
 */
public class ReceiptCurrency extends a_2 implements g, Serializable {
    private String symbol;
    private Boolean positionLeft;

    public ReceiptCurrency() {
    }

    /**
     * Unlike the optional fields of Receipt, null values are returned as they are, not as
     * p.NullSkip.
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
    public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable hashtable, n propertyInfo) {
        if (i == 0) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "symbol";
            propertyInfo.b = "";
        } else if (i == 1) {
            propertyInfo.e = n.BOOLEAN_CLASS;
            propertyInfo.a = "positionLeft";
            propertyInfo.b = "";
        }
    }

    public String getSymbol() {
        return symbol;
    }

    public Boolean isPositionLeft() {
        return positionLeft;
    }

    /**
     * This sets positionLeft despite its name. No setPositionLeft exists.
     */
    public void setLeftSymbol(Boolean positionLeft) {
        this.positionLeft = positionLeft;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public void setProperty(int i, Object obj) {

    }

    /**
     * A null obj leaves both fields null. Missing keys leave their field null.
     */
    ReceiptCurrency(Object obj, ExtendedSoapSerializationEnvelope soapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        o soapCallBody = (o) obj;
        if (soapCallBody.i("symbol")) {
            obj = soapCallBody.e("symbol");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull = (p) obj;
                if (ksoapnull.toString() != null) {
                    this.symbol = ksoapnull.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.symbol = (String) obj;
            }
        }
        if (soapCallBody.i("positionLeft")) {
            obj = soapCallBody.e("positionLeft");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull2 = (p) obj;
                if (ksoapnull2.toString() != null) {
                    // Boolean.valueOf gives true only for "true", ignoring case. Any other text,
                    // including "1", gives false.
                    this.positionLeft = Boolean.valueOf(ksoapnull2.toString());
                }
            } else if (obj != null && (obj instanceof Boolean)) {
                this.positionLeft = (Boolean) obj;
            }
        }
    }
}
