/*
 * An ordered Vector of StampCard that ksoap2 serializes as repeated stampCard elements. The
 * package-private constructor fills it from a SoapObject by asking the envelope to convert each
 * child into a StampCard.
 */
package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;

public class StampCardList extends java.util.Vector<StampCard> implements KvmSerializable {

    public StampCardList() {
    }

    @Override
    public Object getProperty(int index) {
        // Vector.get throws ArrayIndexOutOfBoundsException for any index outside 0 to size()-1.
        return get(index);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Every slot shares this name and type, so all elements are written as sibling stampCard
        // elements.
        info.name = "stampCard";
        info.type = StampCard.class;
        info.namespace = "";
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    /**
     * A null obj gives an empty list. Children that are AttributeContainer are converted by the envelope and kept
     * in their received order, and all other children are dropped.
     */
    StampCardList(Object obj, ExtendedSoapSerializationEnvelope soapEnv) {
        if (obj == null) {
            return;
        }
        SoapObject j = (SoapObject)obj;
        for (int i = 0; i < j.getPropertyCount(); i++) {
            Object obj1 = j.getProperty(i);
            if (obj1 != null && obj1 instanceof AttributeContainer) {
                // The envelope's result is cast to StampCard, which throws ClassCastException if
                // some other type comes back.
                this.add((StampCard)soapEnv.get((AttributeContainer)j.getProperty(i),
                                                StampCard.class));
            }
        }
    }
}
