/*
 * Holds a list of MetaDataElement entries that ksoap2 sees as one property per entry, each named
 * metaDataElement, and builds that list from the child elements of a SoapObject. The list order
 * follows the child order, with unusable children left out.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class MetaDataElements extends Vector<MetaDataElement> implements KvmSerializable {
    /**
     * Delegates to Vector.get, so an index outside 0 to size minus 1 throws
     * ArrayIndexOutOfBoundsException instead of returning null.
     */
    public Object getProperty(int i) {
        return get(i);
    }

    public int getPropertyCount() {
        return size();
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * Every index gets the same name and type, since each entry is a MetaDataElement.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        soapProperty.name = "metaDataElement";
        soapProperty.type = MetaDataElement.class;
        soapProperty.namespace = "";
    }

    public MetaDataElements() {
    }
    MetaDataElements(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            int propertyCount = soapCallBody.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                Object property = soapCallBody.getProperty(i);
                // Entries that are not AttributeContainer instances, including null, are skipped, so the list can
                // be shorter than the property count.
                if (property != null && (property instanceof AttributeContainer)) {
                    // Each child is converted by the envelope's get with MetaDataElement as the
                    // target, and the result is cast, so a result of another type throws
                    // ClassCastException.
                    add((MetaDataElement) extendedSoapSerializationEnvelope.get((AttributeContainer) soapCallBody.getProperty(i), MetaDataElement.class));
                }
            }
        }
    }
}
