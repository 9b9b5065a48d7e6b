/*
 * A list of Integer shop ids that ksoap2 writes as repeated "shopId" elements, one per entry in
 * list order. Index-based property access delegates to the underlying Vector. The public
 * constructor parses each child's text from a SoapObject back into an Integer.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ShopIds extends Vector<Integer> implements KvmSerializable
{

    public ShopIds()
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
        propertyInfo.name = "shopId";
        propertyInfo.type = Integer.class;
        propertyInfo.namespace = "";
    }

    @Override
    public void setProperty(int i, Object obj)
    {
    }


    /**
     * A null source yields an empty list, and a source that is not a SoapObject throws
     * ClassCastException.
     */
    public ShopIds(Object source, ExtendedSoapSerializationEnvelope envelope)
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
            // Only AttributeContainer children are read, and null children are skipped. Text "8"
            // adds 8, while non-numeric text throws NumberFormatException and aborts construction.
            if ((property != null) && ((property instanceof AttributeContainer))) {
                add(Integer.parseInt(((AttributeContainer)soapObject.getProperty(i)).toString()));
            }
            i += 1;
        }
    }

}
