/*
 * Holds a retailer's numeric id and card number and maps them to and from SOAP through ksoap2's
 * KvmSerializable protocol. For output, getPropertyCount bounds the indexes, and getProperty and
 * getPropertyInfo must agree that index 0 is id and index 1 is cardNumber. The package-private
 * constructor fills the fields from a parsed SoapObject, taking either SoapPrimitive text or an
 * already typed value.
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

public class Retailer extends AttributeContainer implements KvmSerializable, Serializable
{
	private Integer id;
	private String cardNumber;

	public Retailer()
	{
	}
	public String getCardNumber()
	{
		return this.cardNumber;
	}

	public Integer getId()
	{
		return this.id;
	}

	/**
	 * Any index other than 0 or 1 returns null.
	 */
	public Object getProperty(int propertyIndex)
	{
		if (propertyIndex == 0) return this.id;
		if (propertyIndex == 1) return this.cardNumber;
		return null;
	}

	public void getPropertyInfo(int propertyIndex, Hashtable props, PropertyInfo propertyInfo)
	{
		// Indexes other than 0 and 1 leave propertyInfo exactly as passed in.
		if (propertyIndex == 0)
		{
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			propertyInfo.name = "id";
			propertyInfo.namespace = "";
		}
		if (propertyIndex == 1)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "cardNumber";
			propertyInfo.namespace = "";
		}
	}

	public int getPropertyCount()
	{
		return 2;
	}

	public void setCardNumber(String pCardNumber)
	{
		this.cardNumber = pCardNumber;
	}

	public void setId(Integer pId)
	{
		this.id = pId;
	}

    public void setProperty(int propertyIndex, Object value)
    {
    }

	/**
	 * A null soapObject leaves both fields null, and a missing child element leaves its own field
	 * null.
	 */
	Retailer(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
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
                    // Text "42" gives 42, but text that is not a base-10 integer, such as "12a",
                    // makes Integer.parseInt throw NumberFormatException out of the constructor.
                    this.id = Integer.parseInt(j.toString());
                }
			}
			else if (j != null && j instanceof Integer)
			{
				this.id = (Integer)j;
			}
		}
		if (call.hasProperty("cardNumber"))
		{
			Object j = call.getProperty("cardNumber");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null) this.cardNumber = j.toString();
			}
			else if (j != null && j instanceof String)
			{
				this.cardNumber = (String)j;
			}
		}
	}
}
