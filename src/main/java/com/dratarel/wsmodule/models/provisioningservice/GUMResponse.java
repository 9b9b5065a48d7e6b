package com.dratarel.wsmodule.models.provisioningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * SOAP array of Mobile, with every element described as "m". getProperty goes through Vector.get,
 * so an out-of-range index throws instead of returning null.
 */
public class GUMResponse extends Vector<Mobile> implements g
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
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, n info)
	{
		info.a = "m";
		info.e = Mobile.class;
		info.b = "";
	}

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

		o property = (o)object;
		int count = property.getPropertyCount();

		for (int index = 0; index < count; index++)
		{
			Object anyType = property.getProperty(index);

			// Entries that are null or not a_2 are dropped, so the result can be shorter than the
			// incoming count.
			if ((anyType != null) && (anyType instanceof a_2))
			{
				this.add((Mobile)envelope.get((a_2)property.getProperty(index), Mobile.class));
			}
		}
	}
}
