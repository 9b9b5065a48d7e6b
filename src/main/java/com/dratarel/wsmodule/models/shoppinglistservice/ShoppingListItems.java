/*
 * Keeps the items of a shopping list as a Vector that ksoap2 can write as repeated item elements
 * and rebuild from a SoapObject. Writing exposes the vector directly: the count is its size and
 * index i returns element i. Reading walks the source's children in order and appends each
 * converted item.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ShoppingListItems extends Vector<ShoppingListItem> implements KvmSerializable {
    @Override
    public Object getProperty(int index) {
        return this.get(index);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    public ShoppingListItems() {
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
                                PropertyInfo info) {
        // The same name and type are given for every index, so each element goes out as an item
        // element of type ShoppingListItem.
        info.name = "item";
        info.type = ShoppingListItem.class;
        info.namespace = "";
    }

    /**
     * A null source returns early and leaves an empty list; any other source must be a SoapObject.
     */
    public ShoppingListItems(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;
        SoapObject __soapBody = (SoapObject) pObjSrc;
        int __length = __soapBody.getPropertyCount();
        for (int i = 0; i < __length; i++) {
            // Only AttributeContainer children are converted through pEnvelope.get and cast to ShoppingListItem.
            // Other children are skipped.
            if (__soapBody.getProperty(i) != null && __soapBody.getProperty(i) instanceof AttributeContainer)
                this.add((ShoppingListItem) pEnvelope
                        .get((AttributeContainer) __soapBody.getProperty(i), ShoppingListItem.class));
        }
    }

}
