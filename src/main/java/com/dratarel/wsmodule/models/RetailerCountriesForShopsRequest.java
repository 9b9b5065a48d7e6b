/*
 * A list of RetailerCountryForShopsRequest entries that ksoap2 serializes as repeated
 * retailerCountry elements, the same element name RetailerCountries uses. Each index-based method
 * reads the underlying Vector. The constructor builds the list from a SoapObject by handing each
 * container child to the envelope for conversion.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class RetailerCountriesForShopsRequest extends Vector<RetailerCountryForShopsRequest> implements KvmSerializable {

    public RetailerCountriesForShopsRequest() {}

    /**
     * Throws for an index outside 0 to size()-1 rather than returning null.
     */
    public Object getProperty(int index) {
        return get(index);
    }

    public int getPropertyCount() { return size(); }

    /**
     * Only the element type differs from RetailerCountries; the name and namespace are the same
     * for every index.
     */
    public void getPropertyInfo(int i, Hashtable p, PropertyInfo info) {
        info.name = "retailerCountry";
        info.type = RetailerCountryForShopsRequest.class;
        info.namespace = "";
    }

    public void setProperty(int i, Object val) {}

    /**
     * Null obj leaves the list empty. Null entries and those that are not AttributeContainer are dropped, so
     * size() can be below propertyCount.
     */
    public RetailerCountriesForShopsRequest(Object obj, ExtendedSoapSerializationEnvelope mEnvelope) {
        if (obj == null) {
            return;
        }
        SoapObject soapCallBody = (SoapObject) obj;
        int propertyCount = soapCallBody.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            Object prop = soapCallBody.getProperty(i);
            if (prop != null && prop instanceof AttributeContainer) {
                AttributeContainer soo = (AttributeContainer) soapCallBody.getProperty(i);
                // If the envelope returns any type other than RetailerCountryForShopsRequest, the
                // cast throws ClassCastException.
                RetailerCountryForShopsRequest temp = (RetailerCountryForShopsRequest) mEnvelope.get(soo, RetailerCountryForShopsRequest.class);
                add(temp);
            }
        }
    }
}
