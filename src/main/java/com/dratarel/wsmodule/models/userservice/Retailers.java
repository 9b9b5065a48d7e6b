/*
 * Represents a list of Retailer entries as a Vector that ksoap2 serializes element by element,
 * with the count equal to the list size. The constructor rebuilds the list from a parsed
 * SoapObject's children.
 */
package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class Retailers extends Vector<Retailer> implements KvmSerializable
{
	public Retailers()
	{
	}

	public Object getProperty(int propertyIndex)
	{
		// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size()-1.
		return this.get(propertyIndex);
	}

	public int getPropertyCount()
	{
		return this.size();
	}

	public void getPropertyInfo(int propertyIndex, Hashtable props, PropertyInfo propertyInfo)
	{
		// Every index gets the same name and type, so the list is sent as repeated retailer
		// elements.
		propertyInfo.name = "retailer";
		propertyInfo.type = Retailer.class;
		propertyInfo.namespace = "";
	}

    public void setProperty(int propertyIndex, Object value)
    {
    }

	Retailers(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null) { return; }
		SoapObject call = (SoapObject)soapObject;
		for (int i = 0, ii = call.getPropertyCount(); i < ii; i++)
		{
			Object j = call.getProperty(i);
			// Children that are not AttributeContainer are skipped; each remaining child is turned
			// into a Retailer by the envelope and appended in order.
			if (j != null && j instanceof AttributeContainer)
				this.add((Retailer)envelope.get((AttributeContainer)call.getProperty(i), Retailer.class));
		}
	}
}
