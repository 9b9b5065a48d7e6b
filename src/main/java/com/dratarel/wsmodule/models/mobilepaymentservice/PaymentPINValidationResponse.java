package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.offerfinderservice.ObjectType;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Response carrying a single ValidationViolation at index 0.
 */
public class PaymentPINValidationResponse extends a_2 implements g, Serializable {
    private ValidationViolation violation;

    public PaymentPINValidationResponse() {
    }

    PaymentPINValidationResponse(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            o soapCallBody = (o) obj;
            if (soapCallBody.i("violation")) {
                Object value = soapCallBody.e("violation");
                // Text values are converted through ValidationViolation.fromString, which decides
                // the result for text it does not know.
                if (value != null && value.getClass().equals(p.class)) {
                    p nullValueMarker = (p) value;
                    if (nullValueMarker.toString() != null) {
                        this.violation = ValidationViolation.fromString(nullValueMarker.toString());
                    }
                } else if (value != null && value instanceof ObjectType) {
                    this.violation = (ValidationViolation) value;
                }
            }

        }
    }

    @Override
    public Object getProperty(int index) {
        // Any index other than 0 yields null.
        return index == 0 ? this.violation : null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, n soapProperty) {
        if (index == 0) {
            soapProperty.e = ValidationViolation.class;
            soapProperty.a = "violation";
            soapProperty.b = "";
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
