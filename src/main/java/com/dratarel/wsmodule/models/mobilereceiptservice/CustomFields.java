package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

public class CustomFields extends Vector<ReceiptCustomField> implements g {

    public CustomFields() {
    }

    @Override
    public Object getProperty(int propertyIndex) {
        return this.get(propertyIndex);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable metaProps, n propertyInfo) {
        propertyInfo.a = "customField";
        propertyInfo.e = ReceiptCustomField.class;
        propertyInfo.b = "";
    }

    /**
     * A null parent leaves the list empty, and a parent that is not an o throws
     * ClassCastException. Children keep their order, but null and non-a_2 children are dropped.
     */
    CustomFields(Object parent, ExtendedSoapSerializationEnvelope mEnvelope) {
        if (parent == null) {
            return;
        }
        o owner = (o) parent;
        int cnt = owner.getPropertyCount();
        for (int i = 0; i < cnt; i++) {
            if (owner.getProperty(i) != null && (owner.getProperty(i) instanceof a_2)) {
                a_2 soapObject = (a_2) owner.getProperty(i);
                ReceiptCustomField element = (ReceiptCustomField) mEnvelope.get(soapObject, ReceiptCustomField.class);
                this.add(element);
            }
        }
    }

}
