/*
 * Collects CouponActivationRequest objects into a list that ksoap2 sends as repeated
 * loyaltyCouponActivationRequest elements. Parsing converts each complex child of the incoming
 * SoapObject through the envelope. Serialization reads the Vector back by index up to its size.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;
import java.util.Vector;

public class CouponActivationRequests extends Vector<CouponActivationRequest> implements KvmSerializable {

    public CouponActivationRequests() {
    }

    /**
     * A null argument yields an empty list, and an argument that is not a SoapObject throws
     * ClassCastException.
     */
    public CouponActivationRequests(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        SoapObject soapObject = ((SoapObject) unwrapped);
        // Children are visited in document order, so list positions follow the order of the
        // response.
        int propertyCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            final Object property = soapObject.getProperty(i);
            if (property != null && property instanceof AttributeContainer) {
                // Entries that are not AttributeContainer are skipped, so the list may be shorter than the
                // input's property count.
                add((CouponActivationRequest) envelope.get((AttributeContainer) soapObject.getProperty(i), CouponActivationRequest.class));
            }
        }
    }

    public Object getProperty(int index) {
        // A null element is replaced by SoapPrimitive.NullNilElement rather than returned as null.
        return get(index) != null ? get(index) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return size();
    }

    public void setProperty(int i, Object o) {
    }

    /**
     * Every element gets the same name and type whatever the index i is, which suits a list of
     * uniform entries.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo si) {
        si.name = "loyaltyCouponActivationRequest";
        si.type = CouponActivationRequest.class;
        si.namespace = "";
    }
}
