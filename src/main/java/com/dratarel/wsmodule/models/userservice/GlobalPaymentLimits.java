package com.dratarel.wsmodule.models.userservice;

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
 * Three properties in fixed order: trxLimit, clearanceLimit, currency. getProperty,
 * getPropertyInfo and getPropertyCount must agree on these indices.
 */
@SuppressWarnings("serial")
public class GlobalPaymentLimits extends a_2 implements g, Serializable {

    private BigDecimal trxLimit, clearanceLimit;

    private Currency currency;

    public GlobalPaymentLimits() {
    }

    public BigDecimal getClearanceLimit() {
        return clearanceLimit;
    }

    public Currency getCurrency() {
        return currency;
    }

    public Object getProperty(int idx) {
        Object object = null;
        if (idx == 0) {
            // Amounts are sent as BigDecimal text, so scale is kept: 12.50 goes out as "12.50",
            // not 12.5. An unset limit yields p.NullSkip instead of null.
            object = (trxLimit != null) ? trxLimit.toString() : p.NullSkip;
        }
        if (idx == 1) {
            object = (clearanceLimit != null) ? clearanceLimit.toString() : p.NullSkip;
        }
        if (idx == 2) {
            // currency is passed through as is, even when null.
            object = currency;
        }
        return object;
    }

    public void getPropertyInfo(int idx, Hashtable h, n info) {
        if (idx == 0) {
            info.e = n.STRING_CLASS;
            info.a = "trxLimit";
            info.b = "";
        }
        if (idx == 1) {
            info.e = n.STRING_CLASS;
            info.a = "clearanceLimit";
            info.b = "";
        }
        if (idx == 2) {
            info.e = Currency.class;
            info.a = "currency";
            info.b = "";
        }
    }

    public BigDecimal getTrxLimit() {
        return trxLimit;
    }

    public void setClearanceLimit(BigDecimal b) {
        clearanceLimit = b;
    }

    public void setCurrency(Currency b) {
        currency = b;
    }

    public void setTrxLimit(BigDecimal b) {
        trxLimit = b;
    }

    GlobalPaymentLimits(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
        if (objReceived == null) return;
        o master = (o) objReceived;
        // An absent tag leaves the field null. Text that is not a valid number makes the
        // BigDecimal constructor throw NumberFormatException, which escapes this constructor.
        if (master.i("trxLimit")) {
            Object obj = master.e("trxLimit");

            if (obj != null && obj.getClass().equals(p.class)) {
                if (((p) obj).toString() != null) {
                    this.trxLimit = new BigDecimal(((p) obj).toString());
                }
            } else if (obj != null && obj instanceof BigDecimal) {
                // Also accepts a value the envelope has already converted to BigDecimal.
                this.trxLimit = (BigDecimal) obj;
            }
        }
        if (master.i("clearanceLimit")) {
            Object obj = master.e("clearanceLimit");

            if (obj != null && obj.getClass().equals(p.class)) {
                if (((p) obj).toString() != null) {
                    this.clearanceLimit = new BigDecimal(((p) obj).toString());
                }
            } else if (obj != null && obj instanceof BigDecimal) {
                this.clearanceLimit = (BigDecimal) obj;
            }
        }
        if (master.i("currency")) {
            this.currency = (Currency) envelope.get(master.e("currency"), Currency.class);
        }
    }

    public int getPropertyCount() {
        return 3;
    }

    public void setProperty(int index, Object value) {

    }
}
