/*
 * Holds the payment provider, tender, user identifier and retailer country id for a payment
 * registration call, in a form ksoap2 can write and read. For output, getPropertyCount reports
 * four slots, getPropertyInfo names and types each one, and getProperty supplies its value. For
 * input, the two-argument constructor reads the same element names from a SoapObject. The data
 * request subclass reuses these four indexes unchanged.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.PaymentProvider;
import com.dratarel.wsmodule.models.PaymentTender;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Base class of the payment user registration request for mobile clients.
 */
public class AbstractPaymentProviderTenderRegistrationBase extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Sent by its enum name() and parsed back with PaymentProvider.fromName.
     */
    private PaymentProvider paymentProvider;
    /**
     * Sent by name() but parsed with PaymentTender.fromString, so a round trip relies on
     * fromString accepting name() text.
     */
    private PaymentTender paymentTender;
    private String userIdentifier;
    /**
     * Boxed so that an absent element can stay null. Written as an integer property, not a string.
     */
    private Integer retailerCountryId;

    public AbstractPaymentProviderTenderRegistrationBase() {
        // Default constructor.
    }

    public PaymentProvider getPaymentProvider() {
        return paymentProvider;
    }

    public PaymentTender getPaymentTender() {
        return paymentTender;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            PaymentProvider o = (paymentProvider != null) ? this.paymentProvider : null;
            return (o != null) ? o.name() : null;
        }
        if (index == 1) {
            PaymentTender o = (paymentTender != null) ? this.paymentTender : null;
            return (o != null) ? o.name() : null;
        }
        if (index == 2) {
            return userIdentifier;
        }
        if (index == 3) {
            return retailerCountryId;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "paymentProvider";
            info.namespace = "";
        }

        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "paymentTender";
            info.namespace = "";
        }

        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "userIdentifier";
            info.namespace = "";
        }

        if (index == 3) {
            // This is the only slot that is not a string. It is typed INTEGER_CLASS so that the
            // Integer returned by getProperty at index 3 is described as a number.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "retailerCountryId";
            info.namespace = "";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        // setting properties is not supported
    }

    public Integer getRetailerCountryId() {
        return retailerCountryId;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setPaymentProvider(PaymentProvider paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public void setPaymentTender(PaymentTender paymentTender) {
        this.paymentTender = paymentTender;
    }

    public void setRetailerCountryId(Integer retailerCountryId) {
        this.retailerCountryId = retailerCountryId;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    /**
     * A null baseObject leaves every field null, and an argument that is not a SoapObject fails
     * the cast. Elements are read only when present, and the envelope is not used.
     */
    public AbstractPaymentProviderTenderRegistrationBase(Object baseObject, ExtendedSoapSerializationEnvelope envelope) {
        if (baseObject == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) baseObject;
        if (soapObject.hasProperty("paymentProvider")) {
            Object obj = soapObject.getProperty("paymentProvider");

            // Exact class match on SoapPrimitive. A PaymentProvider that has already been
            // converted is taken directly, and any other value leaves the field null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                paymentProvider = primitive.toString() != null ? PaymentProvider.fromName(primitive.toString()) : null;
            } else if (obj != null && obj instanceof PaymentProvider) {
                paymentProvider = (PaymentProvider) obj;
            }
        }

        if (soapObject.hasProperty("paymentTender")) {
            Object obj = soapObject.getProperty("paymentTender");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                paymentTender = primitive.toString() != null ? PaymentTender.fromString(primitive.toString()) : null;
            } else if (obj != null && obj instanceof PaymentTender) {
                paymentTender = (PaymentTender) obj;
            }
        }

        if (soapObject.hasProperty("userIdentifier")) {
            Object obj = soapObject.getProperty("userIdentifier");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                userIdentifier = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                userIdentifier = (String) obj;
            }
        }

        if (soapObject.hasProperty("retailerCountryId")) {
            Object obj = soapObject.getProperty("retailerCountryId");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                // The text is parsed with Integer.parseInt, so "12" gives 12. An empty or
                // non-numeric value throws NumberFormatException out of the constructor, leaving
                // the object unbuilt.
                retailerCountryId = primitive.toString() != null ? Integer.parseInt(primitive.toString()) : null;
            } else if (obj != null && obj instanceof Integer) {
                retailerCountryId = (Integer) obj;
            }
        }
    }

}
