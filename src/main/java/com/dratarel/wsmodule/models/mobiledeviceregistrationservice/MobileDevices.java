/*
 * Keeps an ordered list of MobileDevice and exposes it to ksoap2 as a repeated element: each list
 * position is one property, and all are named mobileDevice. The constructor fills the list from
 * the children of a parsed SoapObject, in their order.
 */
package com.dratarel.wsmodule.models.mobiledeviceregistrationservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class MobileDevices extends Vector<MobileDevice> implements KvmSerializable {

    public MobileDevices() {
    }

    public Object getProperty(int index) {
        // An index outside the list throws ArrayIndexOutOfBoundsException from Vector.get.
        return get(index);
    }

    public int getPropertyCount() {
        return size();
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        // Ignores the index, so every entry gets the same name and type.
        info.name = "mobileDevice";
        info.type = MobileDevice.class;
        info.namespace = "";
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    MobileDevices(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null)
            return;
        SoapObject soap = (SoapObject) soapObject;
        int size = soap.getPropertyCount();

        // Every complex child element is deserialized into a MobileDevice
        for (int i0 = 0; i0 < size; i0++) {
            Object obj = soap.getProperty(i0);
            // Children that are not AttributeContainer, such as primitive values, are skipped, so
            // the list can be shorter than size.
            if (obj != null && obj instanceof AttributeContainer) {
                AttributeContainer j = (AttributeContainer) soap.getProperty(i0);
                // The envelope converts the child, and the cast throws ClassCastException if it
                // returns anything other than a MobileDevice.
                this.add((MobileDevice) __envelope.get(j, MobileDevice.class));
            }
        }

    }
}
