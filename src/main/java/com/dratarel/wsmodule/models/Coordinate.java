/*
 * Carries a latitude and a longitude as BigDecimal and maps them to and from SOAP through ksoap2.
 * The values go out as BigDecimal text and come back by parsing that text, so no step converts
 * them to double.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

public class Coordinate extends AttributeContainer implements KvmSerializable, Serializable
{
	private BigDecimal latitude;
	private BigDecimal longitude;

	public Coordinate ()
	{
	}

	public BigDecimal getLatitude ()
	{
		return latitude;
	}

	public BigDecimal getLongitude ()
	{
		return longitude;
	}

	@Override
	public Object getProperty (int index)
	{

		// coordinates travel as strings; NullSkip leaves the element out
		if (index == 0)
		{
			if (latitude != null)
				return latitude.toString();
			return SoapPrimitive.NullSkip;
		}
		if (index == 1)
		{
			if (longitude != null)
				return longitude.toString();
			return SoapPrimitive.NullSkip;
		}
		return null;
	}

	/**
	 * Two slots, 0 for latitude and 1 for longitude, matching getProperty and getPropertyInfo.
	 */
	@Override
	public int getPropertyCount ()
	{
		return 2;
	}

	/**
	 * Both slots are declared STRING_CLASS because getProperty sends text rather than the
	 * BigDecimal itself.
	 */
	@SuppressWarnings ("rawtypes")
	@Override
	public void getPropertyInfo (int index, Hashtable table, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "latitude";
			info.namespace = "";
		}
		if (index == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "longitude";
			info.namespace = "";
		}
	}

	public void setLatitude (BigDecimal latitude)
	{
		this.latitude = latitude;
	}

	public void setLongitude (BigDecimal longitude)
	{
		this.longitude = longitude;
	}

	@Override
	public void setProperty (int index, Object value)
	{
	}

	/**
	 * Null input leaves both fields null. Text "52.5200" gives a latitude of 52.5200 with scale 4.
	 * Text that is not a decimal number makes new BigDecimal throw NumberFormatException. A value
	 * that is already a BigDecimal is taken as is, and any other type is ignored.
	 */
	Coordinate (Object soap_object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soap_object == null)
			return;
		SoapObject obj = (SoapObject) soap_object;
		if (obj.hasProperty ("latitude"))
		{
			Object j = obj.getProperty ("latitude");
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString () != null)
					latitude = new BigDecimal (j2.toString ());
			}
			else if (j != null && j instanceof BigDecimal)
			{
				latitude = (BigDecimal) j;
			}

		}
		if (obj.hasProperty ("longitude"))
		{
			Object j = obj.getProperty ("longitude");
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString () != null)
					longitude = new BigDecimal (j2.toString ());
			}
			else if (j != null && j instanceof BigDecimal)
			{
				longitude = (BigDecimal) j;
			}

		}
	}

}
