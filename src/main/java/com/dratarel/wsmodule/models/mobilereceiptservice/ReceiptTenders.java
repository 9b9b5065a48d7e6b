package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Collection of ReceiptTender items written as one repeated "receiptTenders" property per element.
 * Index i maps straight to element i, so getPropertyCount always equals size().
 */
public class ReceiptTenders extends Vector<ReceiptTender> implements g {
    public ReceiptTenders() {
    }

    public Object getProperty(int i) {
        return get(i);
    }

    public int getPropertyCount() {
        return size();
    }

    public void getPropertyInfo(int i, Hashtable hashtable, n info) {
        info.a = "receiptTenders";
        info.e = ReceiptTender.class;
        info.b = "";
    }

    public void setProperty(int i, Object obj) {
    }

    ReceiptTenders(Object objBase, final ExtendedSoapSerializationEnvelope env) {
        if (objBase == null) {
            return;
        }
        o obj = (o) objBase;
        int size = obj.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object propertyObj = obj.getProperty(i);
            // Entries that are null or not an a_2 are skipped, so the list can end up shorter than
            // the source property count.
            if (propertyObj != null && propertyObj instanceof a_2) {
                this.add((ReceiptTender) env.get((a_2)obj.getProperty(i), ReceiptTender.class));
            }
        }
    }
}
