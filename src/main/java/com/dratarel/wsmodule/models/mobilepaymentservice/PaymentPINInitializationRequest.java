/*
 * Holds a payment PIN and its PaddingMode, encoded as one property whose value is a SoapPrimitive
 * with a paddingMode attribute. Decoding reads the PIN text and, when the attribute is present,
 * the mode. Encoding rebuilds the wrapper on every getProperty call and uses the PADDING_5 name
 * when no mode is set. As a result, a decode-then-encode round trip keeps an explicit mode but
 * turns a missing one into PADDING_5.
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

public class PaymentPINInitializationRequest extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Null means no mode was chosen, and the encoded attribute then carries the PADDING_5 name
     * instead.
     */
    private PaddingMode paddingMode = null;
    private String paymentPIN;

    public PaymentPINInitializationRequest() {
    }

    PaymentPINInitializationRequest(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty("paymentPIN")) {
                Object value = soapCallBody.getProperty("paymentPIN");
                if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive nullValueMarker = (SoapPrimitive) value;
                    if (nullValueMarker.toString() != null) {
                        this.paymentPIN = nullValueMarker.toString();
                    }

                    // The mode is read only when the PIN arrives as SoapPrimitive; a plain String leaves it
                    // null.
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

    public String getPaymentPin() {
        return this.paymentPIN;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            // The wrapper's own namespace and name are empty. The element name comes from
            // getPropertyInfo.
            SoapPrimitive nullValueMarker = new SoapPrimitive("", "", this.paymentPIN);
            // A mode that was set is attached as the enum object, while the default is attached as
            // a name string.
            nullValueMarker.addAttribute("paddingMode", (Object)(this.paddingMode == null ? PaddingMode.PADDING_5.name() : this.paddingMode));
            return nullValueMarker;
        } else {
            return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Exactly one property, the wrapped PIN. Both index switches handle only 0.
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo soapProperty) {
        if (index == 0) {
            // The type is SoapPrimitive, matching the wrapper with the attribute that getProperty
            // returns for index 0.
            soapProperty.type = SoapPrimitive.class;
            soapProperty.name = "paymentPIN";
            soapProperty.namespace = "";
        }

    }

    /**
     * Passing null restores the PADDING_5 default on the next encoding.
     */
    public void setPaddingMode(PaddingMode paddingMode) {
        this.paddingMode = paddingMode;
    }

    public void setPaymentPin(String paymentPIN) {
        this.paymentPIN = paymentPIN;
    }

    @Override
    public void setProperty(int index, Object object) {
    }
}
