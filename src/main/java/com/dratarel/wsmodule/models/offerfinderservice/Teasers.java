/*
 * Holds a list of Teaser objects that ksoap2 sends as repeated "teaser" elements. The list's own
 * size and items serve as the property count and values. The package-private constructor fills the
 * list from the children of a SoapObject, and each child is converted to a Teaser by envelope.get.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class Teasers extends Vector<Teaser> implements KvmSerializable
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
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, PropertyInfo info)
	{
		// Every index gets the same name and type, because all items are Teaser elements.
		info.name = "teaser";
		info.type = Teaser.class;
		info.namespace = "";
	}

	/**
	 * Ignored, so items enter only through the parsing constructor or the Vector methods.
	 */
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

		SoapObject property = (SoapObject)object;
		int count = property.getPropertyCount();

		for (int index = 0; index < count; index++)
		{
			Object anyType = property.getProperty(index);

			// Entries that are null or not AttributeContainer are skipped, so the list can end up shorter than
			// the incoming property count.
			if ((anyType != null) && (anyType instanceof AttributeContainer))
			{
				// The cast relies on envelope.get returning a Teaser when asked for Teaser.class.
				this.add((Teaser)envelope.get((AttributeContainer)property.getProperty(index), Teaser.class));
			}
		}
	}
}
