/*
 * Lists Structure entries as a SOAP array. Outgoing, getPropertyCount and getProperty expose the
 * vector's elements, each named "structure". Incoming, the constructor walks a SoapObject's
 * children, skips any child that is null or not an AttributeContainer, and has the envelope
 * convert the rest into Structure objects in document order.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Class that represents a structures object.
 * 
 */
public class Structures extends Vector<Structure> implements KvmSerializable
{

	/**
	 * Empty constructor
	 */
	public Structures()
	{
	}

	public Object getProperty(int index)
	{
		return get(index);
	}

	public int getPropertyCount()
	{
		return size();
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		// Every index gets the same element name and type, so the array repeats "structure"
		// elements.
		info.name = "structure";
		info.type = Structure.class;
		info.namespace = "";
	}

	public void setProperty(int index, Object value)
	{

	}

	Structures(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
			return;

		SoapObject call = (SoapObject) soapObject;
		int count = call.getPropertyCount();
		for (int i = 0; i < count; ++i)
		{
			Object o = call.getProperty(i);
			// Primitive children cannot become a Structure. For example, children of object, text,
			// object yield two entries.
			if (o == null || !(o instanceof AttributeContainer))
				continue;

			// The envelope performs the conversion, and its result is cast to Structure before
			// being appended in order.
			add((Structure) envelope.get((AttributeContainer) call.getProperty(i), Structure.class));
		}
	}
}
