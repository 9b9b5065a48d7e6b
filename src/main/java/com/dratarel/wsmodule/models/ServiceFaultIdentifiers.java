/*
 * A list of Identifier objects that ksoap2 writes as repeated "identifier" elements, one per entry
 * in list order. ServiceFault uses it for its identifiers slot. The public constructor rebuilds
 * the list by having the envelope convert each child of a SoapObject into an Identifier.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ServiceFaultIdentifiers extends Vector<Identifier>
        implements KvmSerializable
{
    public ServiceFaultIdentifiers()
    {
    }

    @Override
    public Object getProperty(int i)
    {
        // Vector.get throws ArrayIndexOutOfBoundsException for an index outside the list.
        return get(i);
    }

    @Override
    public int getPropertyCount()
    {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        // Every index gets the same element name and type.
        propertyInfo.name = "identifier";
        propertyInfo.type = Identifier.class;
        propertyInfo.namespace = "";
    }


    @Override
    public void setProperty(int i, Object obj)
    {
    }

    /**
     * A null source yields an empty list. This is the result ServiceFault relies on when its
     * "identifiers" element holds no value.
     */
    public ServiceFaultIdentifiers(Object source, ExtendedSoapSerializationEnvelope envelope)
    {
        if (source == null) {
            return;
        }
        Object soapObject = (SoapObject)source;
        int i = ((SoapObject)soapObject).getPropertyCount();
        int j = 0;
        while (j < i)
        {
            Object property = ((SoapObject)soapObject).getProperty(j);
            // Children that are null or not AttributeContainer instances are skipped. Each
            // remaining child is converted by envelope.get and appended in source order.
            if ((property != null) && ((property instanceof AttributeContainer))) {
                add((Identifier)envelope.get((AttributeContainer)((SoapObject)soapObject).getProperty(j), Identifier.class));
            }
            j += 1;
        }
    }
}
