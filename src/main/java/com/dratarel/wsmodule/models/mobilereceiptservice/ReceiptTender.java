/*
 * Holds an amount, a tender type and a tender name, and sends all three as strings, so
 * getPropertyInfo declares STRING_CLASS for each. On input the amount is parsed back into a
 * BigDecimal and the type goes through TenderType.fromString. getPropertyCount, getPropertyInfo
 * and getProperty must agree on index order. The package-private constructor is the only place
 * wire data is read, because setProperty ignores its input.
 */
package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

public class ReceiptTender extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Parsed back with the BigDecimal string constructor, so scale is kept: "5.00" returns as
     * 5.00, not 5.
     */
    private BigDecimal amount;
    /**
     * Travels as the constant's name() and comes back through TenderType.fromString, so a value
     * only survives the round trip if fromString accepts that spelling.
     */
    private TenderType tenderType;
    private String tenderName;

    public ReceiptTender() {
    }

    /**
     * amount is sent through BigDecimal.toString, so 5.00 stays "5.00". tenderType is sent as its
     * enum constant name. Any null field becomes SoapPrimitive.NullSkip, and indices beyond 2 return null.
     */
    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            return this.amount != null ? this.amount.toString() : SoapPrimitive.NullSkip;
        }
        if (i == 1) {
            return this.tenderType != null ? this.tenderType.name() : SoapPrimitive.NullSkip;
        }
        if (i == 2) {
            return this.tenderName != null ? this.tenderName : SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "amount";
            propertyInfo.namespace = "";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "tenderType";
            propertyInfo.namespace = "";
        } else if (i == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "tenderName";
            propertyInfo.namespace = "";
        }
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getTenderName() {
        return this.tenderName;
    }

    public TenderType getTenderType() {
        return this.tenderType;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setTenderName(String tenderName) {
        this.tenderName = tenderName;
    }

    public void setTenderType(TenderType tenderType) {
        this.tenderType = tenderType;
    }

    /**
     * Ignores its arguments; values are set through the setters or the constructor.
     */
    @Override
    public void setProperty(int i, Object obj) {
    }

    ReceiptTender(Object obj, ExtendedSoapSerializationEnvelope soapSerializationEnvelope) {
        if (obj != null) {
            // A null obj leaves all three fields null, and an argument that is not a SoapObject
            // throws ClassCastException.
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty("amount")) {
                obj = soapCallBody.getProperty("amount");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive ksoapnull = (SoapPrimitive) obj;
                    if (ksoapnull.toString() != null) {
                        // Non-numeric text throws NumberFormatException out of the constructor, so
                        // no tender is built.
                        this.amount = new BigDecimal(ksoapnull.toString());
                    }
                } else if (obj != null && (obj instanceof BigDecimal)) {
                    this.amount = (BigDecimal) obj;
                }
            }
            if (soapCallBody.hasProperty("tenderType")) {
                obj = soapCallBody.getProperty("tenderType");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive ksoapnull2 = (SoapPrimitive) obj;
                    if (ksoapnull2.toString() != null) {
                        // Whatever TenderType.fromString returns for the text is stored as is.
                        this.tenderType = TenderType.fromString(ksoapnull2.toString());
                    }
                } else if (obj != null && (obj instanceof TenderType)) {
                    this.tenderType = (TenderType) obj;
                }
            }
            if (soapCallBody.hasProperty("tenderName")) {
                obj = soapCallBody.getProperty("tenderName");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive ksoapnull3 = (SoapPrimitive) obj;
                    if (ksoapnull3.toString() != null) {
                        this.tenderName = ksoapnull3.toString();
                    }
                } else if (obj != null && (obj instanceof String)) {
                    this.tenderName = (String) obj;
                }
            }
        }
    }
}
