package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List form of the registrations. Each element is one property, and all elements share the same
 * name and type.
 */
@SuppressWarnings("serial")
public class PaymentProviderTenderRegistrations extends Vector<PaymentProviderTenderRegistration> implements g
{
    public PaymentProviderTenderRegistrations() {}

    public Object getProperty(int paramInt) {
        // Vector.get throws for an index outside 0..size()-1.
        return (Object)get(paramInt);
    }

    public int getPropertyCount() {
        return size();
    }

    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, n propertyInfo) {
        propertyInfo.a = "paymentProviderTenderRegistration";
        propertyInfo.e = PaymentProviderTenderRegistration.class;
        propertyInfo.b = "";
    }

    public void setProperty(int paramInt, Object paramObject) {
    }

    PaymentProviderTenderRegistrations(Object paramSoapObject, ExtendedSoapSerializationEnvelope envelopeBuilder) {
        if (paramSoapObject == null) {
            return;
        }
        o localSoapObject = (o)paramSoapObject;
        int k = localSoapObject.getPropertyCount();
        // Source entries that are null or not a_2 are skipped, so the list can be shorter than the
        // source count.
        for (int i = 0; i < k; i++)
            if ((localSoapObject.getProperty(i) != null) && ((localSoapObject.getProperty(i) instanceof a_2)))
                add((PaymentProviderTenderRegistration)envelopeBuilder.get((a_2)localSoapObject.getProperty(i), PaymentProviderTenderRegistration.class));
    }
}
