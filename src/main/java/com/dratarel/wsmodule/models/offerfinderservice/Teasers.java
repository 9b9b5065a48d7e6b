package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * SOAP array of Teaser. Every element is described as "teaser" of type Teaser, whatever the index.
 */
public class Teasers extends Vector<Teaser> implements g
{
	public Teasers()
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
		info.a = "teaser";
		info.e = Teaser.class;
		info.b = "";
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}

	Teasers(Object object, ExtendedSoapSerializationEnvelope envelope)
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

			// Entries that are null or not a_2 are skipped, so the list can end up shorter than
			// the incoming property count.
			if ((anyType != null) && (anyType instanceof a_2))
			{
				this.add((Teaser)envelope.get((a_2)property.getProperty(index), Teaser.class));
			}
		}
	}
}
