/*
 * Holds the outcome of a PIN validation as one ValidationViolation, mapped to a single ksoap2
 * property named violation. The constructor turns the element text into the enum through
 * ValidationViolation.fromString, or takes an already decoded enum as is. getProperty returns the
 * enum object itself for encoding.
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

public class PaymentPINValidationResponse extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Null when the body has no violation element, or when its value is neither a SoapPrimitive
     * nor a ValidationViolation.
     */
    private ValidationViolation violation;

    public PaymentPINValidationResponse() {
    }

    PaymentPINValidationResponse(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty("violation")) {
                Object value = soapCallBody.getProperty("violation");
                if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive nullValueMarker = (SoapPrimitive) value;
                    if (nullValueMarker.toString() != null) {
                        // How text maps to constants, and what happens for unknown text, is
                        // decided by fromString.
                        this.violation = ValidationViolation.fromString(nullValueMarker.toString());
                    }
                } else if (value != null && value instanceof ValidationViolation) {
                    this.violation = (ValidationViolation) value;
                }
            }

        }
    }

    @Override
    public Object getProperty(int index) {
        // Only index 0 is defined. Any other index yields null.
        return index == 0 ? this.violation : null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo soapProperty) {
        if (index == 0) {
            // Declared with the enum's own class as its type, not a string type, consistent with
            // getProperty returning the enum itself.
            soapProperty.type = ValidationViolation.class;
            soapProperty.name = "violation";
            soapProperty.namespace = "";
        }

    }

    public ValidationViolation getViolation() {
        return this.violation;
    }

    @Override
    public void setProperty(int index, Object object) {
    }

    public void setViolation(ValidationViolation violation) {
        this.violation = violation;
    }
}
