/*
 * Serializes a list of PaymentProviderTenderRegistration entries for ksoap2. Each element of this
 * Vector is one property, and every index gets the same element name and type. The package-private
 * constructor rebuilds the list from a received SoapObject, converting each usable child through
 * envelopeBuilder.get.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

@SuppressWarnings("serial")
public class PaymentProviderTenderRegistrations extends Vector<PaymentProviderTenderRegistration> implements KvmSerializable
{
    public PaymentProviderTenderRegistrations() {}

    public Object getProperty(int paramInt) {
        // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size() - 1.
        return get(paramInt);
    }

    public int getPropertyCount() {
        // One property per stored entry, so an empty list serializes no child elements.
        return size();
    }

    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, PropertyInfo propertyInfo) {
        // Every index gets this same element name and type, as the repeated child of the list.
        propertyInfo.name = "paymentProviderTenderRegistration";
        propertyInfo.type = PaymentProviderTenderRegistration.class;
        propertyInfo.namespace = "";
    }

    public void setProperty(int paramInt, Object paramObject) {
    }

    /**
     * For example, a source with three children whose middle one is null yields a list of two,
     * holding the first and third in their original order.
     */
    PaymentProviderTenderRegistrations(Object paramSoapObject, ExtendedSoapSerializationEnvelope envelopeBuilder) {
        if (paramSoapObject == null) {
            return;
        }
        SoapObject localSoapObject = (SoapObject)paramSoapObject;
        int k = localSoapObject.getPropertyCount();
        // Source entries that are null or not AttributeContainer are skipped, so the list can be shorter than the
        // source count.
        for (int i = 0; i < k; i++)
            if ((localSoapObject.getProperty(i) != null) && ((localSoapObject.getProperty(i) instanceof AttributeContainer)))
                add((PaymentProviderTenderRegistration)envelopeBuilder.get((AttributeContainer)localSoapObject.getProperty(i), PaymentProviderTenderRegistration.class));
    }
}
