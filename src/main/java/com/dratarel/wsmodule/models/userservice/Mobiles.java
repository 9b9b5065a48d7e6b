package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Serialises each MobileInfo as a "mobile" element. The count equals size(), so an empty list
 * writes no children.
 */
@SuppressWarnings("serial")
public class Mobiles extends Vector<MobileInfo> implements g {
    public Mobiles() {
    }

    @Override
    public Object getProperty(int index) {
        return this.get(index);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable properties, n info) {
        info.a = "mobile";
        info.e = MobileInfo.class;
        info.b = "";
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    /**
     * Returns an empty list for null input and keeps only a_2 children, converting each through
     * the envelope.
     */
    public Mobiles(Object e, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (e == null) return;
        o master = (o) e;
        int c = master.getPropertyCount();
        for (int i = 0; i < c; i++) {
            Object o = master.getProperty(i);
            if (o != null && o instanceof a_2)
                this.add(((MobileInfo) extendedSoapSerializationEnvelope.get((a_2) master.getProperty(i), MobileInfo.class)));
        }
    }
}
