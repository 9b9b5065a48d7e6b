package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;

/**
 * Each element is written as "stampCard" of type StampCard. getProperty has no range check of its
 * own, so Vector.get throws ArrayIndexOutOfBoundsException for a bad index.
 */
public class StampCardList extends java.util.Vector<StampCard> implements g {

    public StampCardList() {
    }

    @Override
    public Object getProperty(int index) {
        return get(index);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, n info) {
        info.a = "stampCard";
        info.e = StampCard.class;
        info.b = "";
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    /**
     * A null obj gives an empty list. Children that are a_2 are converted by the envelope and kept
     * in their received order, and all other children are dropped.
     */
    StampCardList(Object obj, ExtendedSoapSerializationEnvelope soapEnv) {
        if (obj == null) {
            return;
        }
        o j = (o)obj;
        for (int i = 0; i < j.getPropertyCount(); i++) {
            Object obj1 = j.getProperty(i);
            if (obj1 != null && obj1 instanceof a_2) {
                this.add((StampCard)soapEnv.get((a_2)j.getProperty(i),
                                                StampCard.class));
            }
        }
    }
}
