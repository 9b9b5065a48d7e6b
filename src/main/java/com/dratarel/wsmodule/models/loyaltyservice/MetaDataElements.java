package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Every element is described under the same name "metaDataElement". The count is the list size,
 * and indexes follow list order.
 */
public class MetaDataElements extends Vector<MetaDataElement> implements g {
    public Object getProperty(int i) {
        return get(i);
    }

    public int getPropertyCount() {
        return size();
    }

    public void setProperty(int i, Object obj) {
    }

    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        soapProperty.a = "metaDataElement";
        soapProperty.e = MetaDataElement.class;
        soapProperty.b = "";
    }

    public MetaDataElements() {
    }
    MetaDataElements(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            o soapCallBody = (o) obj;
            int propertyCount = soapCallBody.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                Object property = soapCallBody.getProperty(i);
                // Entries that are not a_2 instances, including null, are skipped, so the list can
                // be shorter than the property count.
                if (property != null && (property instanceof a_2)) {
                    add((MetaDataElement) extendedSoapSerializationEnvelope.get((a_2) soapCallBody.getProperty(i), MetaDataElement.class));
                }
            }
        }
    }
}
