package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of receipt lines exposed straight from the Vector, so the property count always equals
 * size() and index i is element i.
 */
public class FormattedReceiptItems extends Vector<FormattedReceiptItem> implements g {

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
    public void getPropertyInfo(int i, Hashtable properties, n info) {
        // Every element gets the same name and type, whatever its index.
        info.a="lineItems";
        info.e=FormattedReceiptItem.class;
        info.b = "";
    }

    @Override
    public void setProperty(int i, Object value) {

    }

    FormattedReceiptItems(Object source, ExtendedSoapSerializationEnvelope envelope){
        if (source==null)
            return;
        o obj = (o)source;
        int nObjects = obj.getPropertyCount();
        // Source order is kept. Null entries and entries that are not an a_2 are skipped, and a
        // null source gives an empty list.
        for (int i=0;i<nObjects;i++) {
            Object oj=obj.getProperty(i);
            if (oj!=null) {
                if (oj instanceof a_2) {
                    FormattedReceiptItem item = (FormattedReceiptItem)envelope.get((a_2)obj.getProperty(i),FormattedReceiptItem.class);
                    this.add(item);
                }
            }
        }
    }
}
