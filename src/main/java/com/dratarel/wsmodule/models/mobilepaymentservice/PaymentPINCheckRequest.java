package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Request holding only the payment PIN. It stores no padding mode, so an incoming paddingMode
 * attribute is ignored.
 */
public class PaymentPINCheckRequest extends a_2 implements g, Serializable {
    private String paymentPIN;

    public PaymentPINCheckRequest() {
    }

    PaymentPINCheckRequest(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            o soapCallBody = (o) obj;
            if (soapCallBody.i("paymentPIN")) {
                Object value = soapCallBody.e("paymentPIN");
                if (value != null && value.getClass().equals(p.class)) {
                    p nullValueMarker = (p) value;
                    if (nullValueMarker.toString() != null) {
                        this.paymentPIN = nullValueMarker.toString();
                    }
                } else if (value != null && value instanceof String) {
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
            p nullValueMarker = new p("", "", this.paymentPIN);
            // Always sends PADDING_5 as the padding mode, since the class has no field to choose
            // another.
            nullValueMarker.addAttribute("paddingMode", PaddingMode.PADDING_5.name());
            return nullValueMarker;
        } else {
            // Any index other than 0 yields null.
            return null;
        }
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, n soapProperty) {
        if (index == 0) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "paymentPIN";
            soapProperty.b = "";
        }

    }

    public void setPaymentPIN(String paymentPIN) {
        this.paymentPIN = paymentPIN;
    }

    @Override
    public void setProperty(int index, Object object) {
    }
}
