/*
 * A list of ReceiptTender objects that ksoap2 serializes as one receiptTenders element per entry,
 * each entry being one property. The package-private constructor fills the list from a parsed
 * SoapObject by passing each child to the envelope's get method for conversion. The public
 * constructor leaves the list empty so it can be built by hand.
 */
package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ReceiptTenders extends Vector<ReceiptTender> implements KvmSerializable {
    public ReceiptTenders() {
    }

    /**
     * Index i maps straight to list position, so it must be below size() or Vector throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object getProperty(int i) {
        return get(i);
    }

    public int getPropertyCount() {
        return size();
    }

    /**
     * Every index gets the same name and type, because each entry is another repeated
     * receiptTenders element.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
        info.name = "receiptTenders";
        info.type = ReceiptTender.class;
        info.namespace = "";
    }

    public void setProperty(int i, Object obj) {
    }

    ReceiptTenders(Object objBase, final ExtendedSoapSerializationEnvelope env) {
        // A null source gives an empty list rather than an error.
        if (objBase == null) {
            return;
        }
        SoapObject obj = (SoapObject) objBase;
        int size = obj.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object propertyObj = obj.getProperty(i);
            // Entries that are null or not an AttributeContainer are skipped, so the list can end up shorter than
            // the source property count.
            if (propertyObj != null && propertyObj instanceof AttributeContainer) {
                this.add((ReceiptTender) env.get((AttributeContainer)obj.getProperty(i), ReceiptTender.class));
            }
        }
    }
}
