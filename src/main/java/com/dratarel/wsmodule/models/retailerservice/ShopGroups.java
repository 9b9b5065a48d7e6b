/*
 * Holds a list of strings that ksoap2 writes as one "storegroup" element per entry, typed as
 * String, and fills it from the text of a SoapObject body's children. Property indexes equal list
 * positions, so getPropertyCount follows the Vector's size.
 */
package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ShopGroups extends Vector<String> implements KvmSerializable {

    public ShopGroups() {
    }

    @Override
    public Object getProperty(int i) {
        return this.get(i);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo property) {
        // The index is ignored, because all entries share this name and type.
        property.name = "storegroup";
        property.type = String.class;
        property.namespace = "";
    }

    @Override
    public void setProperty(int i, Object o) {
        // do nothing
    }

    public ShopGroups(final Object object, final ExtendedSoapSerializationEnvelope eenvelope) {
        // A null body yields an empty list, and any other value that is not a SoapObject fails the
        // cast with ClassCastException.
        if (object == null) return;

        SoapObject body = (SoapObject) object;
        for (int i = 0; i < body.getPropertyCount(); i++) {
            if (body.getProperty(i) == null) continue;
            // Only AttributeContainer entries are kept, as their toString text, in body order.
            if (!(body.getProperty(i) instanceof AttributeContainer)) continue;

            // Because ksoap2's SoapPrimitive is an AttributeContainer, text children pass the
            // check and add their text.
            this.add(body.getProperty(i).toString());
        }

    }
}
