/*
 * Holds a single payment PIN and encodes it as the only property, wrapped in a SoapPrimitive that
 * carries a paddingMode attribute. The package-private constructor reads the PIN from a SoapObject
 * body as text. No mode is stored or read, so every encoding attaches the PADDING_5 name.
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

public class PaymentPINCheckRequest extends AttributeContainer implements KvmSerializable, Serializable {
    private String paymentPIN;

    public PaymentPINCheckRequest() {
    }

    PaymentPINCheckRequest(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty("paymentPIN")) {
                Object value = soapCallBody.getProperty("paymentPIN");
                if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive nullValueMarker = (SoapPrimitive) value;
                    if (nullValueMarker.toString() != null) {
                        // Any paddingMode attribute on the incoming value is ignored.
                        this.paymentPIN = nullValueMarker.toString();
                    }
                } else if (value != null && value instanceof String) {
                    // A plain String is taken as is. Any other type leaves the PIN null.
                    this.paymentPIN = (String) value;
                }
            }

        }
    }

    public String getPaymentPIN() {
        return this.paymentPIN;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            // A new wrapper is built on each call, so a later setPaymentPIN shows up in the next
            // encoding. A null PIN still produces a wrapper.
            SoapPrimitive nullValueMarker = new SoapPrimitive("", "", this.paymentPIN);
            nullValueMarker.addAttribute("paddingMode", PaddingMode.PADDING_5.name());
            return nullValueMarker;
        } else {
            // Any index other than 0 gives null.
            return null;
        }
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo soapProperty) {
        if (index == 0) {
            // Only index 0 is described. Any other index leaves soapProperty as it was passed in.
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "paymentPIN";
            soapProperty.namespace = "";
        }

    }

    public void setPaymentPIN(String paymentPIN) {
        this.paymentPIN = paymentPIN;
    }

    @Override
    public void setProperty(int index, Object object) {
    }
}
