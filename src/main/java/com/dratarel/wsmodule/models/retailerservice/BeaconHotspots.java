/*
 * Ordered list of Hotspot items that ksoap2 writes as repeated beaconHotspots elements, in list
 * order. The two-argument constructor builds it from a SoapObject's children by asking the
 * envelope to convert each one to a Hotspot.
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

public class BeaconHotspots extends Vector<Hotspot> implements KvmSerializable {

    public BeaconHotspots() {}

    public Object getProperty(int i) {
		// A null item becomes SoapPrimitive.NullNilElement. An index past size()-1 throws
		// ArrayIndexOutOfBoundsException.
		return (this.get(i) != null)? this.get(i) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
		return size();
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
		// Every item shares this name and type, so the element name is beaconHotspots for each
		// Hotspot rather than a per-item name.
		soapProperty.name = "beaconHotspots";
		soapProperty.type = Hotspot.class;
		soapProperty.namespace = "";
    }

    public void setProperty(int i, Object o) {

    }

    public BeaconHotspots(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;

        // Non-SoapObject input throws ClassCastException.
        SoapObject root = (SoapObject)input;

        int size = root.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object obj = root.getProperty(i);
            // Only AttributeContainer children are converted, and the others are dropped without notice.
            if (obj != null && obj instanceof AttributeContainer)
            {
                // The envelope's result is cast to Hotspot, so another type throws
                // ClassCastException and stops the loop.
                this.add((Hotspot)output.get((AttributeContainer)root.getProperty(i), Hotspot.class));
            }
        }
    }
}
