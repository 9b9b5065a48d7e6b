package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Each list element is one property. Its index is its position, and every entry uses the same
 * element name "paymentProviderTender".
 */
public class PaymentProviderTenders extends Vector<PaymentProviderTender> implements g {

    /*
     * Constructor
     */

    public PaymentProviderTenders() {
        super();
    }

    @Override
    public Object getProperty(int propertyIndex) {

        return this.get(propertyIndex);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, n propertyInfo) {
        propertyInfo.e = PaymentProviderTender.class;
        propertyInfo.a = "paymentProviderTender";
        propertyInfo.b = "";
    }

    public PaymentProviderTenders(Object mdo, ExtendedSoapSerializationEnvelope enveloper) {
        if (mdo == null)
            return;
        o soapObject = (o) mdo;

        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            Object j = soapObject.getProperty(i);
            // Null entries and entries that are not a_2 are skipped. The list can then be shorter
            // than the incoming property count, and positions no longer match.
            if (j != null && j instanceof a_2)
                this.add((PaymentProviderTender) enveloper.get((a_2) soapObject.getProperty(i), PaymentProviderTender.class));

        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

}
