/*
 * A list of RetailerCountry entries that ksoap2 serializes as repeated retailerCountry elements.
 * Every index-based method reads the underlying Vector, so the reported count equals size(). The
 * constructor builds the list from a response SoapObject. OfferFinderRetailerCountries.transform
 * fills it through the no-argument constructor and add.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class RetailerCountries extends Vector<RetailerCountry> implements KvmSerializable {

    public RetailerCountries() {}

    /**
     * There is no bounds check: an index outside 0 to size()-1 throws from Vector.get.
     */
    public Object getProperty(int index) {
        return get(index);
    }
    public int getPropertyCount() { return size(); }

    /**
     * Every index reports the same element name and type; i is not used.
     */
    public void getPropertyInfo(int i, Hashtable p, PropertyInfo info) {
        info.name = "retailerCountry";
        info.type = RetailerCountry.class;
        info.namespace = "";
    }

    public void setProperty(int i, Object val) {}

    /**
     * A null obj gives an empty list. Entries that are null or not AttributeContainer are skipped; the rest are
     * converted by mEnvelope.get into RetailerCountry, in source order.
     */
    public RetailerCountries(Object obj, ExtendedSoapSerializationEnvelope mEnvelope) {
        if (obj == null) {
            return;
        }
        SoapObject soapCallBody = (SoapObject) obj;
        int propertyCount = soapCallBody.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            Object prop = soapCallBody.getProperty(i);
            if (prop != null && prop instanceof AttributeContainer) {
                AttributeContainer soo = (AttributeContainer) soapCallBody.getProperty(i);
                // The envelope's result is cast to RetailerCountry, so get must return that type
                // for this element or the cast throws ClassCastException.
                RetailerCountry temp = (RetailerCountry) mEnvelope.get(soo, RetailerCountry.class);
                add(temp);
            }
        }
    }
}
