/*
 * Holds a list of PaymentPartnership entries and presents it to ksoap2 as a KvmSerializable whose
 * property i is list element i. Decoding walks the children of a SoapObject body in order and
 * converts each one through the envelope. Encoding reports size() as the count and gives every
 * element the name paymentPartnership.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class PaymentPartnerships extends Vector<PaymentPartnership> implements KvmSerializable {
    public PaymentPartnerships() {
    }

    /**
     * A null body gives an empty list. Only AttributeContainer entries are converted and others are dropped.
     */
    PaymentPartnerships(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            int propertyCount = soapCallBody.getPropertyCount();

            for(int i = 0; i < propertyCount; ++i) {
                Object property = soapCallBody.getProperty(i);
                if (property != null && property instanceof AttributeContainer) {
                    // The envelope's get builds one PaymentPartnership from the child. The cast
                    // throws ClassCastException if get returns another class.
                    PaymentPartnership paymentPartnership = (PaymentPartnership)extendedSoapSerializationEnvelope.get((AttributeContainer)soapCallBody.getProperty(i), PaymentPartnership.class);
                    this.add(paymentPartnership);
                }
            }

        }
    }

    @Override
    public Object getProperty(int index) {
        // An out-of-range index throws from Vector.get instead of returning null.
        return this.get(index);
    }

    @Override
    public int getPropertyCount() {
        // Matches getProperty, so every index from 0 to size()-1 maps to an existing element.
        return this.size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo soapProperty) {
        // The same name and type are used for every index, since all entries are
        // PaymentPartnership.
        soapProperty.name = "paymentPartnership";
        soapProperty.type = PaymentPartnership.class;
        soapProperty.namespace = "";
    }

    @Override
    public void setProperty(int index, Object object) {
    }
}
