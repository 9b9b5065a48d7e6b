/*
 * Holds a currency symbol and a leftSymbol flag, mapped to SOAP through ksoap2 under the element
 * names "s" for symbol and "l" for leftSymbol. getProperty and getPropertyInfo use slot 0 for the
 * symbol and slot 1 for the flag, and the two-argument constructor reads the same two names back.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class Currency extends AttributeContainer implements KvmSerializable, Serializable
{
	private String symbol;
	private Boolean leftSymbol;

	public Currency ()
	{
	}

	public Boolean getLeftSymbol ()
	{
		return leftSymbol;
	}

	/**
	 * Both values are returned even when null, with no NullSkip. An index other than 0 or 1 yields
	 * null.
	 */
	@Override
	public Object getProperty (int index)
	{

		if (index == 0)
		{
			return symbol;
		}
		if (index == 1)
		{
			return leftSymbol;
		}
		return null;
	}

	@Override
	public int getPropertyCount ()
	{
		return 2;
	}

	@SuppressWarnings ("rawtypes")
	@Override
	public void getPropertyInfo (int index, Hashtable table, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "s";
			info.namespace = "";
		}
		if (index == 1)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "l";
			info.namespace = "";
		}
	}

	public String getSymbol ()
	{
		return symbol;
	}

	public void setLeftSymbol (Boolean leftSymbol)
	{
		this.leftSymbol = leftSymbol;
	}

	public void setSymbol (String symbol)
	{
		this.symbol = symbol;
	}

	@Override
	public void setProperty (int index, Object value)
	{
	}

	/**
	 * The element names read here must match those declared in getPropertyInfo, and null input
	 * leaves both fields null. For "l", Boolean.valueOf gives true only for "true" in any letter
	 * case, so "0" or "yes" yields false.
	 */
	public Currency (Object soap_object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soap_object == null)
			return;
		SoapObject obj = (SoapObject) soap_object;
		if (obj.hasProperty ("s"))
		{
			Object j = obj.getProperty ("s");
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString () != null)
					symbol = j2.toString ();
			}
			else if (j != null && j instanceof String)
			{
				symbol = (String) j;
			}

		}
		if (obj.hasProperty ("l"))
		{
			Object j = obj.getProperty ("l");
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString () != null)
					leftSymbol = Boolean.valueOf (j2.toString ());
			}
			else if (j != null && j instanceof Boolean)
			{
				leftSymbol = (Boolean) j;
			}

		}
	}

}
