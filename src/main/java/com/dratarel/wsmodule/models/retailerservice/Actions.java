package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Every element is written under the same name "action", whatever its index.
 */
public class Actions extends Vector<Action> implements g {

    public Actions() {}

    public Object getProperty(int i) {
		// A null element is written as p.NullNilElement. An index outside 0..size()-1 throws
		// ArrayIndexOutOfBoundsException.
		return (this.get(i) != null)? this.get(i) : p.NullNilElement;
    }

    public int getPropertyCount() {
		return size();
    }

    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
		soapProperty.a = "action";
		soapProperty.e = Action.class;
		soapProperty.b = "";
    }

    public void setProperty(int i, Object o) {

    }

    public Actions(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;

        o root = (o)input;

        int size = root.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object obj = root.getProperty(i);
            // Children that are not a_2 are dropped, so size() can end up below
            // root.getPropertyCount().
            if (obj != null && obj instanceof a_2)
            {
                this.add((Action)output.get((a_2)root.getProperty(i), Action.class));
            }
        }
    }
}
