/*
 * Holds ReceiptCustomField items as a list that ksoap2 writes out as repeated "customField"
 * elements, one indexed property per list entry. The package-private constructor builds the list
 * from a parsed SOAP parent and hands each child to the envelope for conversion.
 */
package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class CustomFields extends Vector<ReceiptCustomField> implements KvmSerializable {

    public CustomFields() {
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // Follows Vector.get, so an index outside 0..size()-1 throws
        // ArrayIndexOutOfBoundsException.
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
    public void getPropertyInfo(int propertyIndex, Hashtable metaProps, PropertyInfo propertyInfo) {
        // The metadata ignores propertyIndex, because every entry shares one element name and
        // type.
        propertyInfo.name = "customField";
        propertyInfo.type = ReceiptCustomField.class;
        propertyInfo.namespace = "";
    }

    /**
     * A null parent leaves the list empty, and a parent that is not a SoapObject throws
     * ClassCastException. Children keep their order, but null and non-AttributeContainer children are dropped.
     */
    CustomFields(Object parent, ExtendedSoapSerializationEnvelope mEnvelope) {
        if (parent == null) {
            return;
        }
        SoapObject owner = (SoapObject) parent;
        int cnt = owner.getPropertyCount();
        for (int i = 0; i < cnt; i++) {
            if (owner.getProperty(i) != null && (owner.getProperty(i) instanceof AttributeContainer)) {
                AttributeContainer soapObject = (AttributeContainer) owner.getProperty(i);
                // The envelope turns the child into a ReceiptCustomField, and the cast relies on
                // it returning that type.
                ReceiptCustomField element = (ReceiptCustomField) mEnvelope.get(soapObject, ReceiptCustomField.class);
                this.add(element);
            }
        }
    }

}
