/*
 * A list of Receipt objects that ksoap2 serializes as repeated receipts elements, with one
 * property per list entry. The package-private constructor builds the list from a parsed
 * SoapObject by converting each child through the envelope's get method. The public constructor
 * starts empty for filling by hand.
 */
package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ReceiptsList extends Vector<Receipt> implements KvmSerializable {
    public ReceiptsList() {
    }

    /**
     * Property index equals list position; an index at or past size() makes Vector throw
     * ArrayIndexOutOfBoundsException.
     */
    public Object getProperty(int i) {
        return get(i);
    }

    public int getPropertyCount() {
        return size();
    }

    /**
     * The index is ignored, since every entry is written as another receipts element of type
     * Receipt.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
        info.name = "receipts";
        info.type = Receipt.class;
        info.namespace = "";
    }

    public void setProperty(int i, Object obj) {
    }

    ReceiptsList(Object objBase, final ExtendedSoapSerializationEnvelope env) {
        // A null source leaves the list empty.
        if (objBase == null) {
            return;
        }
        SoapObject obj = (SoapObject) objBase;
        int size = obj.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object propertyObj = obj.getProperty(i);
            // Null or non-AttributeContainer entries are dropped, so list indices need not match the source
            // indices.
            if (propertyObj != null && propertyObj instanceof AttributeContainer) {
                this.add((Receipt) env.get((AttributeContainer)obj.getProperty(i), Receipt.class));
            }
        }
    }
}
