package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Every element is written under the same name "item", whatever its index.
 */
public class ShoppingListItems extends Vector<ShoppingListItem> implements g {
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
                                n info) {
        info.a = "item";
        info.e = ShoppingListItem.class;
        info.b = "";
    }

    public ShoppingListItems(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;
        o __soapBody = (o) pObjSrc;
        int __length = __soapBody.getPropertyCount();
        for (int i = 0; i < __length; i++) {
            // Only a_2 children are converted through pEnvelope.get and cast to ShoppingListItem.
            // Other children are skipped.
            if (__soapBody.getProperty(i) != null && __soapBody.getProperty(i) instanceof a_2)
                this.add((ShoppingListItem) pEnvelope
                        .get((a_2) __soapBody.getProperty(i), ShoppingListItem.class));
        }
    }

}
