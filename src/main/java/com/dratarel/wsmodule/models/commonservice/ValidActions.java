package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Class that represents a Vector of LegalActions
 * 
 */
public class ValidActions extends Vector<LegalAction> implements KvmSerializable
{
	/**
	 * Empty constructor
	 */
	public ValidActions()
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

	/**
	 * The element name is the schema element name validAction, and it is the same for
	 * every index.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		info.name = "validAction";
		info.type = LegalAction.class;
		info.namespace = "";
	}

	public void setProperty(int index, Object value)
	{

	}

	/**
	 * Unlike Products, no child is skipped here. Every index from 0 to count - 1 is passed through
	 * LegalAction.fromString and added in order.
	 */
	ValidActions(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
			return;

		SoapObject call = (SoapObject) soapObject;
		int count = call.getPropertyCount();
		for (int i = 0; i < count; ++i)
		{
			this.add(LegalAction.fromString(call.getPropertyAsString(i)));
		}
	}
}
