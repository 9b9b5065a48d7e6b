/*
 * A list of Integer shop ids that ksoap2 writes as repeated "retailerShopId" elements, one per
 * entry in list order. The public constructor rebuilds the list from a SoapObject. It parses the
 * text of each child, so an id list arriving from the wire becomes plain Integer values.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class RetailerShopIds extends Vector<Integer> implements KvmSerializable
{

    public RetailerShopIds()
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
        return size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        propertyInfo.name = "retailerShopId";
        propertyInfo.type = Integer.class;
        propertyInfo.namespace = "";
    }

    @Override
    public void setProperty(int i, Object obj)
    {
    }

    /**
     * A null source yields an empty list. A source of any other class than SoapObject throws
     * ClassCastException.
     */
    public RetailerShopIds(Object source, ExtendedSoapSerializationEnvelope envelope)
    {
        if (source == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) source;
        int j = soapObject.getPropertyCount();
        int i = 0;
        while (i < j)
        {
            Object property = soapObject.getProperty(i);
            // Only AttributeContainer children are read, and nulls and other kinds are skipped.
            // The child's toString text is parsed, so "15" adds 15. Non-numeric text throws
            // NumberFormatException and aborts the constructor.
            if ((property != null) && ((property instanceof AttributeContainer))) {
                add(Integer.parseInt(((AttributeContainer)soapObject.getProperty(i)).toString()));
            }
            i += 1;
        }
    }
}
