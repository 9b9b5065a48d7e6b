package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

public class PaymentMethods extends Vector<PaymentMethod> implements g {

    public PaymentMethods() {}

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException outside 0 to size()-1.
     */
    public Object getProperty(int index) { return get(index); }

    public int getPropertyCount() { return size(); }

    public void getPropertyInfo(int i, Hashtable p, n info) {
        info.a = "paymentMethod";
        info.e = PaymentMethod.class;
        info.b = "";
    }

    public void setProperty(int i, Object val) {}

    public PaymentMethods(Object obj, ExtendedSoapSerializationEnvelope mEnvelope) {
        if (obj == null) {
            return;
        }
        o soapCallBody = (o) obj;
        int propertyCount = soapCallBody.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            // Null entries and entries that are not a_2 are skipped.
            Object prop = soapCallBody.getProperty(i);
            if (prop != null && prop instanceof a_2) {
                a_2 soo = (a_2)soapCallBody.getProperty(i);
                // Each entry's toString text goes through PaymentMethod.fromString, so unmatched
                // text adds a null element.
                add(PaymentMethod.fromString(soo.toString()));
            }
        }
    }
}
