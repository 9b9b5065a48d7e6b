/*
 * Holds a list of Hotspot values that ksoap2 writes as one repeated "hotspot" element per entry,
 * and that can be filled from a SoapObject body. Each property index is the list position, so
 * getPropertyCount and getProperty follow the Vector's size and contents.
 */
package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class Hotspots extends Vector<Hotspot> implements KvmSerializable {
    @Override
    public Object getProperty(int i) {
        // An index outside 0 to size minus one throws ArrayIndexOutOfBoundsException from
        // Vector.get.
        return this.get(i);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo property) {
        // The index is ignored, because every entry shares this one name and type.
        property.name = "hotspot";
        property.type = Hotspot.class;
        property.namespace = "";
    }

    @Override
    public void setProperty(int i, Object o) {
        // do nothing
    }

    Hotspots(final Object object, final ExtendedSoapSerializationEnvelope eenvelope) {
        if(object == null) return;

        SoapObject body = (SoapObject) object;
        // Null entries and entries that are not AttributeContainer are skipped. The rest are converted in body
        // order, so list positions can differ from body indexes.
        for(int i=0; i<body.getPropertyCount(); i++) {
            if(body.getProperty(i) == null) continue;
            if(!(body.getProperty(i) instanceof AttributeContainer)) continue;

            Object o = eenvelope.get((AttributeContainer) body.getProperty(i), Hotspot.class);
            // The converted value is cast to Hotspot, so any other class returned by eenvelope.get
            // fails with ClassCastException.
            this.add((Hotspot) o);
        }

    }
}
