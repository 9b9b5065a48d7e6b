package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A list whose entries are each written as a "metaDataElement" element of type MetaDataElement, in
 * list order.
 */
public class MetaDataElements extends Vector<MetaDataElement> implements g {

    private final String META_DATA_ELEMENT_TAG = "metaDataElement";

    public MetaDataElements() {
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
    public void getPropertyInfo(int index, Hashtable properties, n info) {
        info.a = META_DATA_ELEMENT_TAG;
        info.e = MetaDataElement.class;
        info.b = "";
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    /**
     * Null input yields an empty list. Only a_2 children are kept, each converted through the
     * envelope, and their order is preserved.
     */
    MetaDataElements(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
        if (objReceived == null) return;
        o subMasterRecord = (o) objReceived;
        int c = subMasterRecord.getPropertyCount();
        for (int i = 0; i < c; i++) {
            Object prop = subMasterRecord.getProperty(i);
            if (prop != null && prop instanceof a_2) {
                this.add(((MetaDataElement) envelope.get((a_2) subMasterRecord.getProperty(i), MetaDataElement.class)));
            }
        }
    }
}
