/*
 * Wraps a single PaymentProviderTenderRegistration as the one property of a ksoap2 response
 * object. Unlike the string-based models, its only slot is typed with the
 * PaymentProviderTenderRegistration class, so it is written and read as a nested complex element
 * rather than as text. Parsing hands the raw child element and the target class to the envelope's
 * get method and casts what comes back.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Base class of the payment user registration response for mobile clients.
 */
public class AbstractPaymentProviderTenderRegistrationResponse extends AttributeContainer implements KvmSerializable, Serializable {

    private PaymentProviderTenderRegistration paymentProviderTenderRegistration;

    public AbstractPaymentProviderTenderRegistrationResponse() {

    }

    public PaymentProviderTenderRegistration getPaymentProviderTenderRegistration() {
        return paymentProviderTenderRegistration;
    }

    @Override
    public Object getProperty(int index) {
        // Returns the nested object itself, null included. There is no NullSkip substitution here.
        if (index == 0) {
            return paymentProviderTenderRegistration;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PaymentProviderTenderRegistration.class;
            info.name = "paymentProviderTenderRegistration";
            info.namespace = "";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        // setting properties is not supported
    }

    public void setPaymentProviderTenderRegistration(PaymentProviderTenderRegistration paymentProviderTenderRegistration) {
        this.paymentProviderTenderRegistration = paymentProviderTenderRegistration;
    }

    /**
     * Package-private, so only code in this package builds it from a SoapObject. A null baseObject
     * or an absent child element leaves the registration null. A result from envelope.get that is
     * not a PaymentProviderTenderRegistration would fail the cast.
     */
    AbstractPaymentProviderTenderRegistrationResponse(Object baseObject, ExtendedSoapSerializationEnvelope envelope) {
        if (baseObject == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) baseObject;
        if (soapObject.hasProperty("paymentProviderTenderRegistration")) {
            paymentProviderTenderRegistration = (PaymentProviderTenderRegistration) envelope.get(soapObject.getProperty("paymentProviderTenderRegistration"), PaymentProviderTenderRegistration.class);
        }
    }

}
