package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of PaymentPartnership that serializes itself element by element; the count always equals
 * the size.
 */
public class PaymentPartnerships extends Vector<PaymentPartnership> implements g {
    public PaymentPartnerships() {
    }

    /**
     * A null body gives an empty list. Only a_2 entries are converted and others are dropped.
     */
    PaymentPartnerships(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            o soapCallBody = (o) obj;
            int propertyCount = soapCallBody.getPropertyCount();

            for(int i = 0; i < propertyCount; ++i) {
                Object property = soapCallBody.getProperty(i);
                if (property != null && property instanceof a_2) {
                    PaymentPartnership paymentPartnership = (PaymentPartnership)extendedSoapSerializationEnvelope.get((a_2)soapCallBody.getProperty(i), PaymentPartnership.class);
                    this.add(paymentPartnership);
                }
            }

        }
    }

    @Override
    public Object getProperty(int index) {
        // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1.
        return this.get(index);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, n soapProperty) {
        soapProperty.a = "paymentPartnership";
        soapProperty.e = PaymentPartnership.class;
        soapProperty.b = "";
    }

    @Override
    public void setProperty(int index, Object object) {
    }
}
