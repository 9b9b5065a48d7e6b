/*
 * Wraps an ordered list of MetaDataElement entries so that ksoap2 can serialize it as a sequence
 * of identically tagged children. The KvmSerializable methods map directly onto the Vector's size
 * and get. The package-private constructor rebuilds the list from a SoapObject by converting each
 * child through the envelope.
 */
package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class MetaDataElements extends Vector<MetaDataElement> implements KvmSerializable {

    /**
     * Every element is written under this one tag, because getPropertyInfo ignores its index.
     */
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
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = META_DATA_ELEMENT_TAG;
        info.type = MetaDataElement.class;
        info.namespace = "";
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    /**
     * Null input yields an empty list. Only AttributeContainer children are kept, each converted through the
     * envelope, and their order is preserved.
     */
    MetaDataElements(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
        if (objReceived == null) return;
        // A non-null argument must be a SoapObject, or this cast throws ClassCastException.
        SoapObject subMasterRecord = (SoapObject) objReceived;
        int c = subMasterRecord.getPropertyCount();
        for (int i = 0; i < c; i++) {
            Object prop = subMasterRecord.getProperty(i);
            if (prop != null && prop instanceof AttributeContainer) {
                this.add(((MetaDataElement) envelope.get((AttributeContainer) subMasterRecord.getProperty(i), MetaDataElement.class)));
            }
        }
    }
}
