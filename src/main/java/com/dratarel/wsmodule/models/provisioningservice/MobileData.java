/*
 * Holds a phone's name, number and serial number for ksoap2 SOAP exchange. getPropertyCount,
 * getPropertyInfo and getProperty expose the three strings at indices 0 to 2, in the order
 * phoneName, phoneNumber, serialNumber. The public constructor fills the same fields from a
 * SoapObject by element name. Each value is taken from a SoapPrimitive's text or used directly
 * when it is already a String. Elements of any other type are skipped.
 */
package com.dratarel.wsmodule.models.provisioningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class MobileData extends AttributeContainer implements KvmSerializable, Serializable
{
	public String phoneName;
	public String phoneNumber;
	public String serialNumber;

	public MobileData()
	{
	}

	@Override
	public Object getProperty(int index)
	{
		if (index == 0)
		{
			return this.phoneName != null ? this.phoneName : SoapPrimitive.NullSkip;
		}

		if (index == 1)
		{
			// phoneNumber is passed through even when null, while phoneName and serialNumber
			// become SoapPrimitive.NullSkip so their elements are left out.
			return this.phoneNumber;
		}

		if (index == 2)
		{
			return this.serialNumber != null ? this.serialNumber : SoapPrimitive.NullSkip;
		}

		// An index outside 0 to 2 yields null.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, PropertyInfo info)
	{
		// Index order and names must match getProperty and the element names read in the
		// constructor.
		if (index == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "phoneName";
			info.namespace = "";
		}

		if (index == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "phoneNumber";
			info.namespace = "";
		}

		if (index == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "serialNumber";
			info.namespace = "";
		}
	}

	/**
	 * Ignored, so values arrive only through the parsing constructor or by assigning the public
	 * fields.
	 */
	@Override
	public void setProperty(int index, Object value)
	{
	}

	/**
	 * A null object leaves all three fields null, and so does an absent element. A non-null object
	 * must be a SoapObject, or the cast throws ClassCastException.
	 */
	public MobileData(Object object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (object == null)
		{
			return;
		}

		SoapObject property = (SoapObject)object;
		Object anyType;
		SoapPrimitive marker;

		if (property.hasProperty("phoneName"))
		{
			anyType = property.getProperty("phoneName");

			// The exact class test sends a plain SoapPrimitive to the text branch, while any other
			// object must already be a String to be used.
			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.phoneName = marker.toString();
				}
			}else

			if ((anyType != null) && (anyType instanceof String))
			{
				this.phoneName = (String)anyType;
			}
		}

		if (property.hasProperty("phoneNumber"))
		{
			anyType = property.getProperty("phoneNumber");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.phoneNumber = marker.toString();
				}
			}else

			if ((anyType != null) && (anyType instanceof String))
			{
				this.phoneNumber = (String)anyType;
			}
		}

		if (property.hasProperty("serialNumber"))
		{
			anyType = property.getProperty("serialNumber");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.serialNumber = marker.toString();
				}
			}else

			if ((anyType != null) && (anyType instanceof String))
			{
				this.serialNumber = (String)anyType;
			}
		}
	}
}
