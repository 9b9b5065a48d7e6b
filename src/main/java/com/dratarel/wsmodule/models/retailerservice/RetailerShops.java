package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of shops. Property index i is element i, and every element is described as "retailerShop"
 * whatever the index.
 */
public class RetailerShops extends Vector<RetailerShop> implements g {

    public RetailerShops() {
    }

    @Override
    public Object getProperty(int i) {
        return this.get(i);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, n property) {
        property.a = "retailerShop";
        property.e = RetailerShop.class;
        property.b = "";
    }

    @Override
    public void setProperty(int i, Object o) {
        // do nothing
    }

    /**
     * A null body gives an empty list.
     */
    RetailerShops(final Object object, final ExtendedSoapSerializationEnvelope eenvelope) {
        if(object == null) return;

        o body = (o) object;
        // Null entries and entries that are not a_2 are skipped. The rest are converted with
        // eenvelope.get in body order, so list positions can differ from body indexes.
        for(int i=0; i<body.getPropertyCount(); i++) {
            if(body.getProperty(i) == null) continue;
            if(!(body.getProperty(i) instanceof a_2)) continue;

            Object o = eenvelope.get((a_2) body.getProperty(i), RetailerShop.class);
            this.add((RetailerShop) o);
        }

    }
}
