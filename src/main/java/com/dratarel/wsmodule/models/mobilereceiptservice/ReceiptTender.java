package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.offerfinderservice.ObjectType;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * One tender of a receipt: an amount, a tender type and a name. All three are sent as strings.
 */
public class ReceiptTender extends a_2 implements g, Serializable {
    private BigDecimal amount;
    private TenderType tenderType;
    private String tenderName;

    public ReceiptTender() {
    }

    /**
     * amount is sent through BigDecimal.toString, so 5.00 stays "5.00". tenderType is sent as its
     * enum constant name. Any null field becomes p.NullSkip, and indices beyond 2 return null.
     */
    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            return this.amount != null ? this.amount.toString() : p.NullSkip;
        }
        if (i == 1) {
            return this.tenderType != null ? this.tenderType.name() : p.NullSkip;
        }
        if (i == 2) {
            return this.tenderName != null ? this.tenderName : p.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    /**
     * All three are declared as strings, matching the text forms getProperty returns.
     */
    @Override
    public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable hashtable, n propertyInfo) {
        if (i == 0) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "amount";
            propertyInfo.b = "";
        } else if (i == 1) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "tenderType";
            propertyInfo.b = "";
        } else if (i == 2) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "tenderName";
            propertyInfo.b = "";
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

    @Override
    public void setProperty(int i, Object obj) {
    }

    /**
     * A null obj leaves all fields null. Missing keys leave their field null.
     */
    ReceiptTender(Object obj, ExtendedSoapSerializationEnvelope soapSerializationEnvelope) {
        if (obj != null) {
            o soapCallBody = (o) obj;
            if (soapCallBody.i("amount")) {
                obj = soapCallBody.e("amount");
                if (obj != null && obj.getClass().equals(p.class)) {
                    p ksoapnull = (p) obj;
                    if (ksoapnull.toString() != null) {
                        // new BigDecimal keeps the sent scale. It throws NumberFormatException on
                        // text such as "5,00", which aborts the construction.
                        this.amount = new BigDecimal(ksoapnull.toString());
                    }
                } else if (obj != null && (obj instanceof BigDecimal)) {
                    this.amount = (BigDecimal) obj;
                }
            }
            if (soapCallBody.i("tenderType")) {
                obj = soapCallBody.e("tenderType");
                if (obj != null && obj.getClass().equals(p.class)) {
                    p ksoapnull2 = (p) obj;
                    if (ksoapnull2.toString() != null) {
                        // The text is mapped through TenderType.fromString, not valueOf, so that
                        // method decides how unknown names are handled.
                        this.tenderType = TenderType.fromString(ksoapnull2.toString());
                    }
                } else if (obj != null && (obj instanceof ObjectType)) {
                    this.tenderType = (TenderType) obj;
                }
            }
            if (soapCallBody.i("tenderName")) {
                obj = soapCallBody.e("tenderName");
                if (obj != null && obj.getClass().equals(p.class)) {
                    p ksoapnull3 = (p) obj;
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
