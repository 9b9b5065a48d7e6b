/*
 * Describes one payment partnership: a retailer country id, a PaymentProvider and a
 * SupportedPaymentTenders object. These are exposed to ksoap2 as three properties at fixed indices
 * 0, 1 and 2. The package-private constructor reads the two simple fields from element text. It
 * hands the tenders element to the envelope's get for nested decoding. On encoding, the provider
 * goes out as its enum name, while the id and the tenders object are returned as held.
 * PaymentPartnerships builds its list entries from this class through the same envelope.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.PaymentProvider;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymentPartnership extends AttributeContainer implements KvmSerializable, Serializable {
    private PaymentProvider paymentProvider;
    private Integer retailerCountryId;
    private SupportedPaymentTenders supportedPaymentTenders;

    public PaymentPartnership() {
    }

    PaymentPartnership(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty("retailerCountryId")) {
                Object value = soapCallBody.getProperty("retailerCountryId");
                if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive nullValueMarker = (SoapPrimitive) value;
                    if (nullValueMarker.toString() != null) {
                        // Integer.parseInt throws NumberFormatException for text that is not a
                        // number or does not fit an int, such as 12a or 3000000000. That exception
                        // propagates out of the constructor.
                        this.retailerCountryId = Integer.parseInt(nullValueMarker.toString());
                    }
                } else if (value != null && value instanceof Integer) {
                    this.retailerCountryId = (Integer) value;
                }
            }

            if (soapCallBody.hasProperty("paymentProvider")) {
                Object value = soapCallBody.getProperty("paymentProvider");
                if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive nullValueMarker2 = (SoapPrimitive) value;
                    if (nullValueMarker2.toString() != null) {
                        // Decoding goes through PaymentProvider.fromName, while getProperty
                        // encodes the field with name().
                        this.paymentProvider = PaymentProvider.fromName(nullValueMarker2.toString());
                    }
                } else if (value != null && value instanceof PaymentProvider) {
                    this.paymentProvider = (PaymentProvider) value;
                }
            }

            if (soapCallBody.hasProperty("supportedPaymentTenders")) {
                // Only the element's presence is checked here. The raw property, of whatever type,
                // goes to the envelope, which builds the nested SupportedPaymentTenders, and the
                // cast expects exactly that class back.
                this.supportedPaymentTenders = (SupportedPaymentTenders) extendedSoapSerializationEnvelope.get(soapCallBody.getProperty("supportedPaymentTenders"), SupportedPaymentTenders.class);
            }

        }
    }

    public PaymentProvider getPaymentProvider() {
        return this.paymentProvider;
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                // The Integer is returned as held, matching the INTEGER_CLASS type declared for
                // index 0.
                return this.retailerCountryId;
            case 1:
                // The enum is sent as its name string, matching the STRING_CLASS type declared for
                // index 1. A null provider stays null.
                return this.paymentProvider == null ? null : this.paymentProvider.name();
            case 2:
                // Returned as the nested object, not as text, so its own properties are encoded
                // beneath this element.
                return this.supportedPaymentTenders;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Three properties. The switches in getProperty and getPropertyInfo must cover the same
        // indices, 0 to 2.
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo soapProperty) {
        switch(index) {
            case 0:
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                soapProperty.name = "retailerCountryId";
                soapProperty.namespace = "";
                return;
            case 1:
                soapProperty.type = PropertyInfo.STRING_CLASS;
                soapProperty.name = "paymentProvider";
                soapProperty.namespace = "";
                return;
            case 2:
                // Declared by its own class, since getProperty returns the object itself rather
                // than text.
                soapProperty.type = SupportedPaymentTenders.class;
                soapProperty.name = "supportedPaymentTenders";
                soapProperty.namespace = "";
            default:
        }
    }

    public Integer getRetailerCountryId() {
        return this.retailerCountryId;
    }

    public SupportedPaymentTenders getSupportedPaymentTenders() {
        return this.supportedPaymentTenders;
    }

    public void setPaymentProvider(PaymentProvider paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    @Override
    public void setProperty(int index, Object object) {
    }

    public void setRetailerCountryId(Integer retailerCountryId) {
        this.retailerCountryId = retailerCountryId;
    }

    public void setSupportedPaymentTenders(SupportedPaymentTenders supportedPaymentTenders) {
        this.supportedPaymentTenders = supportedPaymentTenders;
    }
}
