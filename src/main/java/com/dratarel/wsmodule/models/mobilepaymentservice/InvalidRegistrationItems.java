/*
 * Holds a list of InvalidRegistrationItem values and exposes it to ksoap2 as a KvmSerializable
 * whose properties are the list entries. The package-private constructor fills the list from a
 * SoapObject body. It does this by handing each child to the envelope's get for conversion. The
 * KvmSerializable getters then return the same entries by position during encoding.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Because this is a Vector, element index and property index are the same, so the order of add
 * calls sets the order of elements on the wire.
 */
public class InvalidRegistrationItems extends Vector<InvalidRegistrationItem> implements KvmSerializable {
    public InvalidRegistrationItems() {
    }

    /**
     * A null body yields an empty list. Entries that are not AttributeContainer instances are skipped, so the
     * list can be shorter than the body's property count.
     */
    InvalidRegistrationItems(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            int propertyCount = soapCallBody.getPropertyCount();

            for(int i = 0; i < propertyCount; ++i) {
                Object property = soapCallBody.getProperty(i);
                if (property != null && property instanceof AttributeContainer) {
                    // The envelope's get builds the item from the child. The cast throws
                    // ClassCastException if get returns any other class.
                    InvalidRegistrationItem invalidRegistrationItem = (InvalidRegistrationItem)extendedSoapSerializationEnvelope.get((AttributeContainer)soapCallBody.getProperty(i), InvalidRegistrationItem.class);
                    this.add(invalidRegistrationItem);
                }
            }

        }
    }

    @Override
    public Object getProperty(int index) {
        // An index outside 0 to size()-1 makes Vector.get throw ArrayIndexOutOfBoundsException
        // instead of returning null.
        return this.get(index);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo soapProperty) {
        // The index is ignored: every entry gets the same element name, type and empty namespace,
        // since all entries share one class.
        soapProperty.name = "invalidRegistrationItem";
        soapProperty.type = InvalidRegistrationItem.class;
        soapProperty.namespace = "";
    }

    @Override
    public void setProperty(int index, Object object) {
    }
}
