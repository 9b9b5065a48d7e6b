/*
 * A ksoap2-serializable list of Apps, where each element is written as one repeated child named
 * app. Writing exposes the list size as the property count and returns each element by index.
 * Reading walks the children of a SoapObject and asks the envelope to turn each one into an Apps.
 */
package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class UsedApps extends Vector<Apps> implements KvmSerializable {

    public UsedApps() { }

    @Override
    public Object getProperty(int i) {
        // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus
        // one.
        return get(i);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        // Every index gets the same name and type, since all elements are Apps.
        soapProperty.name = "app";
        soapProperty.type = Apps.class;
        soapProperty.namespace = "";
    }

    public UsedApps(Object element, ExtendedSoapSerializationEnvelope envelope) {
        if(element == null) return;
        SoapObject root = (SoapObject)element;
        int propertiesCount = root.getPropertyCount();
        // Children keep their order. Only AttributeContainer values are converted to Apps, and other or null
        // children are skipped.
        for(int i = 0; i < propertiesCount; i++ ) {
            Object obj = root.getProperty(i);
            if(obj != null && obj instanceof AttributeContainer) {
                // Conversion is left to the envelope, with Apps as the target class.
                Apps vpFriend = (Apps)envelope.get((AttributeContainer)root.getProperty(i), Apps.class);
                this.add(vpFriend);
            }
        }
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
