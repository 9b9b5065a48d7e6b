/*
 * A Vector of Confirmation that ksoap2 serializes as a repeated element. Each list entry is one
 * property, so the property count is the list size, and every entry is written under the same name
 * and type. The parsing constructor walks the received SoapObject's children in order and converts
 * each one through the envelope.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class Confirmations extends Vector<Confirmation> implements KvmSerializable {
    public Confirmations() {
        super();
    }

	@Override
	public Object getProperty(int index) {
        // The index must be below size(), or Vector.get throws ArrayIndexOutOfBoundsException.
        return get(index);
    }

    @Override
	public int getPropertyCount() {
        return size();
    }

    @Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo info) {
        // Every index gets the same name and type, because all entries are Confirmation objects.
        info.name = "confirmation";
        info.type = Confirmation.class;
        info.namespace = "";
    }

    @Override
	public void setProperty(int index, Object value) {
    }

    public Confirmations(Object association, ExtendedSoapSerializationEnvelope envelope) {
        super();

        if (association == null)
            return;

        SoapObject assoc = (SoapObject) association;
        for (int i = 0; i < assoc.getPropertyCount(); i++) {
            Object vAssociation = assoc.getProperty(i);
            // Null entries and entries that are not AttributeContainer are skipped, so the list can be shorter
            // than the input's property count.
            if (vAssociation != null && vAssociation instanceof org.ksoap2.serialization.AttributeContainer) {
            	add((Confirmation) envelope.get((org.ksoap2.serialization.AttributeContainer) vAssociation, Confirmation.class));
            }
        }
    }
}
