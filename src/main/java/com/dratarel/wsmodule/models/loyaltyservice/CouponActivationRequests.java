package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The list is the payload. Each element is emitted under the name
 * "loyaltyCouponActivationRequest".
 */
public class CouponActivationRequests extends Vector<CouponActivationRequest> implements g {

    public CouponActivationRequests() {
    }

    public CouponActivationRequests(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        o soapObject = ((o) unwrapped);
        int propertyCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            final Object property = soapObject.getProperty(i);
            if (property != null && property instanceof a_2) {
                // Entries that are not a_2 are skipped, so the list may be shorter than the
                // input's property count.
                add((CouponActivationRequest) envelope.get((a_2) soapObject.getProperty(i), CouponActivationRequest.class));
            }
        }
    }

    public Object getProperty(int index) {
        // A null element is replaced by p.NullNilElement rather than returned as null.
        return get(index) != null ? get(index) : p.NullNilElement;
    }

    public int getPropertyCount() {
        return size();
    }

    public void setProperty(int i, Object o) {
    }

    public void getPropertyInfo(int i, Hashtable hashtable, n si) {
        si.a = "loyaltyCouponActivationRequest";
        si.e = CouponActivationRequest.class;
        si.b = "";
    }
}
