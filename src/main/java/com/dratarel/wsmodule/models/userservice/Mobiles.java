/*
 * Holds an ordered list of MobileInfo entries that ksoap2 writes as repeated mobile elements. The
 * count is the list size and each index returns its element. The public constructor rebuilds the
 * list from a received SoapObject, converting each child into a MobileInfo through the envelope.
 */
package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

@SuppressWarnings("serial")
public class Mobiles extends Vector<MobileInfo> implements KvmSerializable {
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
    public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
        // The index is ignored, so all entries share the mobile tag and MobileInfo type.
        info.name = "mobile";
        info.type = MobileInfo.class;
        info.namespace = "";
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    /**
     * Returns an empty list for null input and keeps only AttributeContainer children, converting each through
     * the envelope.
     */
    public Mobiles(Object e, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (e == null) return;
        // A non-null argument that is not a SoapObject throws ClassCastException here.
        SoapObject master = (SoapObject) e;
        int c = master.getPropertyCount();
        for (int i = 0; i < c; i++) {
            Object o = master.getProperty(i);
            if (o != null && o instanceof AttributeContainer)
                this.add(((MobileInfo) extendedSoapSerializationEnvelope.get((AttributeContainer) master.getProperty(i), MobileInfo.class)));
        }
    }
}
