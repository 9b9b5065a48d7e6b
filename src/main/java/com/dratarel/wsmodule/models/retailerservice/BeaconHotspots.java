package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.util.Hashtable;
import java.util.Vector;

public class BeaconHotspots extends Vector<Hotspot> implements g {

    public BeaconHotspots() {}

    public Object getProperty(int i) {
		// A null item becomes p.NullNilElement. An index past size()-1 throws
		// ArrayIndexOutOfBoundsException.
		return (this.get(i) != null)? this.get(i) : p.NullNilElement;
    }

    public int getPropertyCount() {
		return size();
    }

    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
		// Every item goes out under the name "beaconHotspots" with Hotspot as its type, whatever i
		// is.
		soapProperty.a = "beaconHotspots";
		soapProperty.e = Hotspot.class;
		soapProperty.b = "";
    }

    public void setProperty(int i, Object o) {

    }

    public BeaconHotspots(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;

        o root = (o)input;

        int size = root.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object obj = root.getProperty(i);
            // Only a_2 children are converted, and the others are dropped without notice.
            if (obj != null && obj instanceof a_2)
            {
                this.add((Hotspot)output.get((a_2)root.getProperty(i), Hotspot.class));
            }
        }
    }
}
