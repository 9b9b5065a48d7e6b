/*
 * Wraps a list of BonusProgram so ksoap2 writes it as repeated "bonusProgram" elements, one per
 * entry. It rebuilds the list from a response by handing each child object to the envelope.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class BonusPrograms extends Vector<BonusProgram> implements KvmSerializable
{
	public BonusPrograms ()
	{
	}

	@Override
	public Object getProperty (int location)
	{
		return get (location);
	}

	@Override
	public int getPropertyCount ()
	{
		return size ();
	}

	/**
	 * Every index gets the same description, since all entries share one element name and type.
	 */
	@SuppressWarnings ("rawtypes")
	@Override
	public void getPropertyInfo (int index, Hashtable table, PropertyInfo properties)
	{
		properties.name = "bonusProgram";
		properties.type = BonusProgram.class;
		properties.namespace = "";
	}

	@Override
	public void setProperty (int index, Object value)
	{
	}

	/**
	 * Null input gives an empty list. Children that are not AttributeContainer are skipped, so the
	 * list can be shorter than the child count.
	 */
	BonusPrograms (Object soap_object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soap_object == null)
			return;
		SoapObject j = (SoapObject) soap_object;
		int len = j.getPropertyCount ();
		for (int i = 0; i < len; i++)
			if (j.getProperty (i) != null && j.getProperty (i) instanceof AttributeContainer)
			{
				add ((BonusProgram) envelope.get ((AttributeContainer) j.getProperty (i), BonusProgram.class));
			}
	}

}
