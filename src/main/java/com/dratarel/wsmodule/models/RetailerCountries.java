package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

public class RetailerCountries extends Vector<RetailerCountry> implements g {

    public RetailerCountries() {}

    public Object getProperty(int index) {
        return get(index);
    }
    public int getPropertyCount() { return size(); }

    /**
     * All elements share one name and type, regardless of i.
     */
    public void getPropertyInfo(int i, Hashtable p, n info) {
        info.a = "retailerCountry";
        info.e = RetailerCountry.class;
        info.b = "";
    }

    public void setProperty(int i, Object val) {}

    /**
     * A null obj gives an empty list. Entries that are null or not a_2 are skipped; the rest are
     * converted by mEnvelope.get into RetailerCountry, in source order.
     */
    public RetailerCountries(Object obj, ExtendedSoapSerializationEnvelope mEnvelope) {
        if (obj == null) {
            return;
        }
        o soapCallBody = (o) obj;
        int propertyCount = soapCallBody.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            Object prop = soapCallBody.getProperty(i);
            if (prop != null && prop instanceof a_2) {
                a_2 soo = (a_2) soapCallBody.getProperty(i);
                RetailerCountry temp = (RetailerCountry) mEnvelope.get(soo, RetailerCountry.class);
                add(temp);
            }
        }
    }
}
