/*
 * Holds a list of Mobile records that ksoap2 sends as repeated "m" elements. Size and items come
 * straight from the Vector. The public constructor walks the children of a SoapObject and converts
 * each one to a Mobile through envelope.get.
 */
package com.dratarel.wsmodule.models.provisioningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class GUMResponse extends Vector<Mobile> implements KvmSerializable
{
	public GUMResponse()
	{
	}

	@Override
	public Object getProperty(int index)
	{
		return super.get(index);
	}

	@Override
	public int getPropertyCount()
	{
		return super.size();
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, PropertyInfo info)
	{
		// Every index shares this name and type, since all items are Mobile elements.
		info.name = "m";
		info.type = Mobile.class;
		info.namespace = "";
	}

	/**
	 * Ignored, so items are added only by the constructor or the Vector methods.
	 */
	@Override
	public void setProperty(int index, Object value)
	{
	}

	public GUMResponse(Object object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (object == null)
		{
			return;
		}

		SoapObject property = (SoapObject)object;
		int count = property.getPropertyCount();

		for (int index = 0; index < count; index++)
		{
			Object anyType = property.getProperty(index);

			// Entries that are null or not AttributeContainer are dropped, so the result can be shorter than the
			// incoming count.
			if ((anyType != null) && (anyType instanceof AttributeContainer))
			{
				// The cast assumes envelope.get returns a Mobile for Mobile.class.
				this.add((Mobile)envelope.get((AttributeContainer)property.getProperty(index), Mobile.class));
			}
		}
	}
}
