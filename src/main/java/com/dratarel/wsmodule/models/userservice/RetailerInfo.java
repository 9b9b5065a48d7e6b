/*
 * Carries a retailer's id and name for SOAP exchange through ksoap2's KvmSerializable protocol,
 * with index 0 for id and index 1 for name kept in step across getProperty, getPropertyInfo and
 * getPropertyCount. Its public constructor reads both values from a parsed SoapObject, taking text
 * from a SoapPrimitive or a value that is already typed.
 */
package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class RetailerInfo extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * Starts at 0 rather than null, so an instance built without an id element, or from a null
	 * soapObject, still reports 0.
	 */
	public Integer id = 0;
	public String name;

	public RetailerInfo()
	{
	}

	public Object getProperty(int propertyIndex)
	{
		if (propertyIndex == 0) return this.id;
		if (propertyIndex == 1) return this.name;
		return null;
	}

	public void getPropertyInfo(int propertyIndex, Hashtable props, PropertyInfo propertyInfo)
	{
		if (propertyIndex == 0)
		{
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			propertyInfo.name = "id";
			propertyInfo.namespace = "";
		}
		if (propertyIndex == 1)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "name";
			propertyInfo.namespace = "";
		}
	}

	public int getPropertyCount()
	{
		return 2;
	}

    public void setProperty(int propertyIndex, Object value)
    {
    }

	public RetailerInfo(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null) { return; }
		SoapObject call = (SoapObject)soapObject;
		if (call.hasProperty("id"))
		{
			Object j = call.getProperty("id");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null)
                {
                    // Text "7" sets id to 7, while non-numeric text throws NumberFormatException
                    // out of the constructor.
                    this.id = Integer.parseInt(j.toString());
                }
			}
			else if (j != null && j instanceof Integer)
			{
				this.id = (Integer)j;
			}
		}
		if (call.hasProperty("name"))
		{
			Object j = call.getProperty("name");
			// Only an exact SoapPrimitive class match takes the text path; any other non-String
			// value leaves name unset.
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null) this.name = j.toString();
			}
			else if (j != null && j instanceof String)
			{
				this.name = (String)j;
			}
		}
	}
}
