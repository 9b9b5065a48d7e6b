/*
 * Holds a list of RetailerShop values that ksoap2 writes as one "retailerShop" element per entry,
 * built from a SoapObject body whose children are each converted by the envelope. Property indexes
 * equal list positions. Because RetailerShop.equals compares only id, Vector methods such as
 * contains or indexOf match shops by id alone.
 */
package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class RetailerShops extends Vector<RetailerShop> implements KvmSerializable {

    public RetailerShops() {
    }

    @Override
    public Object getProperty(int i) {
        // An index outside the list throws ArrayIndexOutOfBoundsException from Vector.get.
        return this.get(i);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo property) {
        property.name = "retailerShop";
        property.type = RetailerShop.class;
        property.namespace = "";
    }

    @Override
    public void setProperty(int i, Object o) {
        // do nothing
    }

    RetailerShops(final Object object, final ExtendedSoapSerializationEnvelope eenvelope) {
        // A null body leaves the list empty.
        if(object == null) return;

        SoapObject body = (SoapObject) object;
        // Null entries and entries that are not AttributeContainer are skipped. The rest are converted with
        // eenvelope.get in body order, so list positions can differ from body indexes.
        for(int i=0; i<body.getPropertyCount(); i++) {
            if(body.getProperty(i) == null) continue;
            if(!(body.getProperty(i) instanceof AttributeContainer)) continue;

            Object o = eenvelope.get((AttributeContainer) body.getProperty(i), RetailerShop.class);
            // A converted value of any other class fails this cast with ClassCastException.
            this.add((RetailerShop) o);
        }

    }
}
