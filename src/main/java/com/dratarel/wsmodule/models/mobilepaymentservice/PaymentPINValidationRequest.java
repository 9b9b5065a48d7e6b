/*
 * Models a request that carries one payment PIN plus an optional PaddingMode, mapped to a single
 * ksoap2 property. The package-private constructor fills both fields from a SoapObject body, and
 * it reads the mode only from a paddingMode attribute on a SoapPrimitive PIN. The setters fill the
 * fields for outgoing use. getProperty and getPropertyInfo both answer only index 0, matching the
 * count of 1.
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

public class PaymentPINValidationRequest extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Null until it is set or decoded. While it is null, encoding sends the PADDING_5 name.
     */
    private PaddingMode paddingMode = null;
    private String paymentPIN;

    public PaymentPINValidationRequest() {
    }

    PaymentPINValidationRequest(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty("paymentPIN")) {
                Object value = soapCallBody.getProperty("paymentPIN");
                // The class match is exact, so only a SoapPrimitive itself yields both the PIN and
                // the mode.
                if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive nullValueMarker = (SoapPrimitive) value;
                    if (nullValueMarker.toString() != null) {
                        this.paymentPIN = nullValueMarker.toString();
                    }

                    // The padding mode can only come from a SoapPrimitive value; a String PIN leaves it null.
                    if (nullValueMarker.hasAttribute("paddingMode")) {
                        this.paddingMode = PaddingMode.fromString(nullValueMarker.getAttributeAsString("paddingMode"));
                    }
                } else if (value != null && value instanceof String) {
                    this.paymentPIN = (String) value;
                }
            }

        }
    }

    public PaddingMode getPaddingMode() {
        return this.paddingMode;
    }

    public String getPaymentPIN() {
        return this.paymentPIN;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            // Built fresh on each call from the current fields. A null PIN still produces a
            // wrapper.
            SoapPrimitive nullValueMarker = new SoapPrimitive("", "", this.paymentPIN);
            // Example: with paddingMode unset, the attribute value is the PADDING_5 name string.
            // After setPaddingMode, it is the enum object.
            nullValueMarker.addAttribute("paddingMode", (Object)(this.paddingMode == null ? PaddingMode.PADDING_5.name() : this.paddingMode));
            return nullValueMarker;
        } else {
            // Indices other than 0 return null.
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
            // SoapPrimitive as the type matches what getProperty returns for this index.
            soapProperty.type = SoapPrimitive.class;
            soapProperty.name = "paymentPIN";
            soapProperty.namespace = "";
        }

    }

    public void setPaddingMode(PaddingMode paddingMode) {
        this.paddingMode = paddingMode;
    }

    public void setPaymentPIN(String paymentPIN) {
        this.paymentPIN = paymentPIN;
    }

    @Override
    public void setProperty(int index, Object object) {
    }
}
