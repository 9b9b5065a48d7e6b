package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Collection of Receipt items written as repeated "receipts" properties. getProperty(i) returns
 * element i, so the count always equals size().
 */
public class ReceiptsList extends Vector<Receipt> implements g {
    public ReceiptsList() {
    }

    public Object getProperty(int i) {
        return get(i);
    }

    public int getPropertyCount() {
        return size();
    }

    public void getPropertyInfo(int i, Hashtable hashtable, n info) {
        info.a = "receipts";
        info.e = ReceiptsList.class;
        info.b = "";
    }

    public void setProperty(int i, Object obj) {
    }

    ReceiptsList(Object objBase, final ExtendedSoapSerializationEnvelope env) {
        if (objBase == null) {
            return;
        }
        o obj = (o) objBase;
        int size = obj.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object propertyObj = obj.getProperty(i);
            // Null or non-a_2 entries are dropped, so list indices need not match the source
            // indices.
            if (propertyObj != null && propertyObj instanceof a_2) {
                this.add((Receipt) env.get((a_2)obj.getProperty(i), Receipt.class));
            }
        }
    }
}
