/*
 * Serves as a SOAP array of PaymentProviderTender by extending Vector, so the list's size and
 * positions are its KvmSerializable properties. For outgoing data, each index maps to the element
 * at that position, each one named paymentProviderTender. For incoming data, the parsing
 * constructor walks the SoapObject's children and lets the envelope build each entry.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class PaymentProviderTenders extends Vector<PaymentProviderTender> implements KvmSerializable {

    /*
     * Constructor
     */

    public PaymentProviderTenders() {
        super();
    }

    @Override
    public Object getProperty(int propertyIndex) {

        // An index outside 0 to size()-1 makes Vector.get throw ArrayIndexOutOfBoundsException.
        return this.get(propertyIndex);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) {
        // The same name and type apply to every index, so each item is written as a repeated
        // paymentProviderTender element.
        propertyInfo.type = PaymentProviderTender.class;
        propertyInfo.name = "paymentProviderTender";
        propertyInfo.namespace = "";
    }

    public PaymentProviderTenders(Object mdo, ExtendedSoapSerializationEnvelope enveloper) {
        if (mdo == null)
            return;
        SoapObject soapObject = (SoapObject) mdo;

        // count is read once before the loop. Each accepted child is passed to the envelope's get
        // with PaymentProviderTender.class and added in the order it arrives.
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            Object j = soapObject.getProperty(i);
            // Null entries and entries that are not AttributeContainer are skipped. The list can then be shorter
            // than the incoming property count, and positions no longer match.
            if (j != null && j instanceof AttributeContainer)
                this.add((PaymentProviderTender) enveloper.get((AttributeContainer) soapObject.getProperty(i), PaymentProviderTender.class));

        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

}
