package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

public class RetailerCountriesForShopsRequest extends Vector<RetailerCountryForShopsRequest> implements g {

    public RetailerCountriesForShopsRequest() {}

    public Object getProperty(int index) {
        return get(index);
    }

    public int getPropertyCount() { return size(); }

    /**
     * The same description applies to every index, so i and p are not read.
     */
    public void getPropertyInfo(int i, Hashtable p, n info) {
        info.a = "retailerCountry";
        info.e = RetailerCountryForShopsRequest.class;
        info.b = "";
    }

    public void setProperty(int i, Object val) {}

    /**
     * Null obj leaves the list empty. Null entries and those that are not a_2 are dropped, so
     * size() can be below propertyCount.
     */
    public RetailerCountriesForShopsRequest(Object obj, ExtendedSoapSerializationEnvelope mEnvelope) {
        if (obj == null) {
            return;
        }
        o soapCallBody = (o) obj;
        int propertyCount = soapCallBody.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            Object prop = soapCallBody.getProperty(i);
            if (prop != null && prop instanceof a_2) {
                a_2 soo = (a_2) soapCallBody.getProperty(i);
                RetailerCountryForShopsRequest temp = (RetailerCountryForShopsRequest) mEnvelope.get(soo, RetailerCountryForShopsRequest.class);
                add(temp);
            }
        }
    }
}
