/*
 * Carries a transaction limit, a clearance limit and a currency across SOAP. getPropertyCount,
 * getProperty and getPropertyInfo agree on three indices: 0 is trxLimit, 1 is clearanceLimit and 2
 * is currency. Outgoing amounts are sent as text. The package-private constructor reads the same
 * three tags back from a SoapObject, parsing amount text into BigDecimal and passing the currency
 * to the envelope.
 */
package com.dratarel.wsmodule.models.userservice;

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

@SuppressWarnings("serial")
public class GlobalPaymentLimits extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Both amounts stay null until a setter or the parsing constructor assigns them; no default
     * amount is applied.
     */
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
            // not 12.5. An unset limit yields SoapPrimitive.NullSkip instead of null.
            object = (trxLimit != null) ? trxLimit.toString() : SoapPrimitive.NullSkip;
        }
        if (idx == 1) {
            object = (clearanceLimit != null) ? clearanceLimit.toString() : SoapPrimitive.NullSkip;
        }
        // Unlike the amounts, a null currency is returned as null rather than replaced by
        // NullSkip.
        if (idx == 2) {
            object = currency;
        }
        return object;
    }

    public void getPropertyInfo(int idx, Hashtable h, PropertyInfo info) {
        // The amounts are declared as strings to match the text that getProperty returns for
        // indices 0 and 1. Indices outside 0 to 2 leave info untouched.
        if (idx == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "trxLimit";
            info.namespace = "";
        }
        if (idx == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "clearanceLimit";
            info.namespace = "";
        }
        if (idx == 2) {
            info.type = Currency.class;
            info.name = "currency";
            info.namespace = "";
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
        SoapObject master = (SoapObject) objReceived;
        if (master.hasProperty("trxLimit")) {
            Object obj = master.getProperty("trxLimit");

            // This is an exact class match, so a subclass of SoapPrimitive skips this branch. Text
            // such as "250.00" becomes a BigDecimal with scale 2, while non-numeric text throws
            // NumberFormatException out of the constructor.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if (((SoapPrimitive) obj).toString() != null) {
                    this.trxLimit = new BigDecimal(((SoapPrimitive) obj).toString());
                }
            } else if (obj != null && obj instanceof BigDecimal) {
                this.trxLimit = (BigDecimal) obj;
            }
        }
        if (master.hasProperty("clearanceLimit")) {
            Object obj = master.getProperty("clearanceLimit");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if (((SoapPrimitive) obj).toString() != null) {
                    this.clearanceLimit = new BigDecimal(((SoapPrimitive) obj).toString());
                }
            } else if (obj != null && obj instanceof BigDecimal) {
                this.clearanceLimit = (BigDecimal) obj;
            }
        }
        if (master.hasProperty("currency")) {
            // The envelope converts the currency with Currency as the target class, whatever form
            // the received value takes.
            this.currency = (Currency) envelope.get(master.getProperty("currency"), Currency.class);
        }
    }

    public int getPropertyCount() {
        // This count must match the indices 0 to 2 handled by getProperty and getPropertyInfo.
        return 3;
    }

    public void setProperty(int index, Object value) {

    }
}
