/*
 * Ordered list of Action items that ksoap2 writes as one repeated element per item, in list order.
 * The two-argument constructor fills it from the children of a SoapObject by asking the envelope
 * to convert each child to an Action.
 */
package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;
import java.util.Vector;

public class Actions extends Vector<Action> implements KvmSerializable {

    public Actions() {}

    public Object getProperty(int i) {
		// A null element is written as SoapPrimitive.NullNilElement. An index outside 0..size()-1 throws
		// ArrayIndexOutOfBoundsException.
		return (this.get(i) != null)? this.get(i) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
		return size();
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
		// The same name and type are used for every index, so each item is written as an action
		// element holding an Action, and i is not consulted.
		soapProperty.name = "action";
		soapProperty.type = Action.class;
		soapProperty.namespace = "";
    }

    public void setProperty(int i, Object o) {

    }

    public Actions(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;

        // Non-null input that is not a SoapObject throws ClassCastException.
        SoapObject root = (SoapObject)input;

        int size = root.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object obj = root.getProperty(i);
            // Children that are not AttributeContainer are dropped, so size() can end up below
            // root.getPropertyCount().
            if (obj != null && obj instanceof AttributeContainer)
            {
                this.add((Action)output.get((AttributeContainer)root.getProperty(i), Action.class));
            }
        }
    }
}
