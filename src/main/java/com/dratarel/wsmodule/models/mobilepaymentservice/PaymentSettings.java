/*
 * Holds a user's payment settings as three SOAP properties: a status, a count of failed payment
 * authentications and a flag for whether a payment PIN is set. getProperty and getPropertyInfo
 * expose them at the fixed indices 0 to 2 for writing. The package-private constructor reads them
 * back by element name from a SoapObject, accepting either raw text primitives or values that are
 * already typed.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymentSettings extends AttributeContainer implements KvmSerializable, Serializable {

    public PaymentSettings() {
        super();
    }

    public Integer getPaymentAuthenticationFailuresCount() {
        return paymentAuthenticationFailuresCount;
    }

    public UserPaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    @Override
    public Object getProperty(int paramInt) {
        // Index 0 is the status, 1 the failure count and 2 the PIN flag, and any other index
        // returns null. Unlike the other models here, a null field is returned as null rather than
        // as NullSkip.
        switch (paramInt) {
            case 0:
                return paymentStatus;
            case 1:
                return paymentAuthenticationFailuresCount;
            case 2:
                return paymentPinSet;
        }

        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int paramInt, Hashtable paramHashtable,
                                PropertyInfo paramPropertyInfo) {
        switch (paramInt) {
            case 0:
                paramPropertyInfo.type = UserPaymentStatus.class;
                paramPropertyInfo.name = "paymentStatus";
                paramPropertyInfo.namespace = "";
                break;
            case 1:
                paramPropertyInfo.type = PropertyInfo.INTEGER_CLASS;
                paramPropertyInfo.name = "paymentAuthenticationFailuresCount";
                paramPropertyInfo.namespace = "";
                break;
            case 2:
                paramPropertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                // The wire name is paymentPINSet with capitals, while the field and its accessors
                // use paymentPinSet; the constructor reads the capitalised name.
                paramPropertyInfo.name = "paymentPINSet";
                paramPropertyInfo.namespace = "";
                break;
        }

    }

    public Boolean isPaymentPinSet() {
        return paymentPinSet;
    }

    /**
     * Ignored, because values come in through the envelope constructor.
     */
    @Override
    public void setProperty(int paramInt, Object paramObject) {
    }

    public void setPaymentAuthenticationFailuresCount(
            Integer paymentAuthenticationFailuresCount) {
        this.paymentAuthenticationFailuresCount = paymentAuthenticationFailuresCount;
    }

    public void setPaymentPINSet(Boolean paymentPinSet) {
        this.paymentPinSet = paymentPinSet;
    }

    public void setPaymentStatus(UserPaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * paramObject must be a SoapObject or null, otherwise the cast throws ClassCastException.
     */
    PaymentSettings(Object paramObject,
                    ExtendedSoapSerializationEnvelope envelope) {
        super();

        if (paramObject == null) {
            return;
        }

        SoapObject wrapper = ((SoapObject) paramObject);

        if (wrapper.hasProperty("paymentStatus")) {
            Object obj = wrapper.getProperty("paymentStatus");

            // The exact-class test sends only a plain SoapPrimitive down the text path. A subclass
            // of it or a typed value goes to the instanceof branch, and anything else leaves the
            // field null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;

                if (j.toString() != null) {
                    this.paymentStatus = UserPaymentStatus.fromString(j.toString());
                }
            } else if (obj != null && obj instanceof UserPaymentStatus) {
                this.paymentStatus = (UserPaymentStatus) obj;
            }
        }

        if (wrapper.hasProperty("paymentAuthenticationFailuresCount")) {
            Object obj = wrapper.getProperty("paymentAuthenticationFailuresCount");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;

                if (j.toString() != null) {
                    // Integer.parseInt turns "3" into 3, but it throws NumberFormatException on
                    // empty or non-numeric text, which aborts construction.
                    this.paymentAuthenticationFailuresCount = Integer.parseInt(j.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                this.paymentAuthenticationFailuresCount = (Integer) obj;
            }
        }

        if (wrapper.hasProperty("paymentPINSet")) {
            Object obj = wrapper.getProperty("paymentPINSet");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;

                if (j.toString() != null) {
                    // Boolean.valueOf gives true only for "true" in any letter case, so any other
                    // text, including "1", gives false.
                    this.paymentPinSet = Boolean.valueOf(j.toString());
                }
            } else if (obj != null && obj instanceof Boolean) {
                this.paymentPinSet = (Boolean) obj;
            }
        }

    }

    /**
     * All three fields are boxed and stay null when their element is absent.
     */
    private UserPaymentStatus paymentStatus;

    private Boolean paymentPinSet;

    private Integer paymentAuthenticationFailuresCount;
}
