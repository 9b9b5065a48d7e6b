/*
 * A list of RetailerOfferGroup that ksoap2 serializes as a sequence of "retailerOfferGroup"
 * elements, one per entry, in list order. The property count is the list size and each index maps
 * to the element at that position. The package-private constructor rebuilds the list from a
 * SoapObject by asking the envelope to convert each child.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class RetailerOfferGroups extends Vector<RetailerOfferGroup>
        implements KvmSerializable
{
    public RetailerOfferGroups()
    {
    }

    @Override
    public Object getProperty(int i)
    {
        // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException from Vector.get.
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
        // The same name and type serve every index, since all entries are of one kind.
        propertyInfo.name = "retailerOfferGroup";
        propertyInfo.type = RetailerOfferGroup.class;
        propertyInfo.namespace = "";
    }

    @Override
    public void setProperty(int i, Object obj)
    {
    }


    /**
     * A null source yields an empty list.
     */
    RetailerOfferGroups(Object source, ExtendedSoapSerializationEnvelope envelope)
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
            // Null children and children that are not AttributeContainer instances are skipped.
            // Each remaining child is converted by envelope.get into a RetailerOfferGroup and
            // appended, so source order is kept.
            if ((property != null) && ((property instanceof AttributeContainer))) {
                add((RetailerOfferGroup)envelope.get((AttributeContainer)((SoapObject)soapObject).getProperty(j), RetailerOfferGroup.class));
            }
            j += 1;
        }
    }
}
