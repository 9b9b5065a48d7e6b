/*
 * Holds a list of FormattedReceiptItem objects and exposes it to KSOAP2 as a KvmSerializable,
 * where property i is element i and the count is the list size. The package-private constructor
 * fills the list from a SoapObject by converting each child entry through envelope.get.
 */
package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class FormattedReceiptItems extends Vector<FormattedReceiptItem> implements KvmSerializable {

    public FormattedReceiptItems() {
    }

    @Override
    public Object getProperty(int i) {
        return super.get(i);
    }

    @Override
    public int getPropertyCount() {
        return super.size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
        // Every index gets the same name and type, so each element is described as a repeated
        // lineItems entry.
        info.name="lineItems";
        info.type=FormattedReceiptItem.class;
        info.namespace = "";
    }

    @Override
    public void setProperty(int i, Object value) {

    }

    FormattedReceiptItems(Object source, ExtendedSoapSerializationEnvelope envelope){
        if (source==null)
            return;
        // A source that is not a SoapObject throws ClassCastException here.
        SoapObject obj = (SoapObject)source;
        int nObjects = obj.getPropertyCount();
        // Source order is kept. Null entries and entries that are not an AttributeContainer are skipped, and a
        // null source gives an empty list.
        for (int i=0;i<nObjects;i++) {
            Object oj=obj.getProperty(i);
            if (oj!=null) {
                if (oj instanceof AttributeContainer) {
                    // The result of envelope.get is cast, so a value of another type throws
                    // ClassCastException.
                    FormattedReceiptItem item = (FormattedReceiptItem)envelope.get((AttributeContainer)obj.getProperty(i),FormattedReceiptItem.class);
                    this.add(item);
                }
            }
        }
    }
}
