/*
 * Holds a three-field record, with an integer i and strings n and s, and converts it to and from
 * ksoap2 SOAP objects. The public constructor reads the elements named "i", "n" and "s" from a
 * SoapObject. Each element is taken either from a SoapPrimitive's text or from a value already of
 * the right type. The serialization methods return and describe the same fields by index, which is
 * how a GUMResponse or a MobileDeviceResponse carries a Mobile.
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

/**
 * Three properties, with index order shared by getProperty, getPropertyInfo and the parsing
 * constructor. Only s is replaced by SoapPrimitive.NullSkip when null.
 */
public class Mobile extends AttributeContainer implements KvmSerializable, Serializable
{
	public Integer i;
	public String n;
	public String s;

	public Mobile()
	{
	}

	@Override
	public Object getProperty(int index)
	{
		if (index == 0)
		{
			// i and n are handed back even when null, unlike s.
			return this.i;
		}

		if (index == 1)
		{
			return this.n;
		}

		if (index == 2)
		{
			return this.s != null ? this.s : SoapPrimitive.NullSkip;
		}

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
		if (index == 0)
		{
			// This fully qualified name refers to the same PropertyInfo class that is imported.
			info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
			info.name = "i";
			info.namespace = "";
		}

		if (index == 1)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "n";
			info.namespace = "";
		}

		if (index == 2)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "s";
			info.namespace = "";
		}
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}

	/**
	 * A null object, or a missing element, leaves the matching fields null. A non-null object must
	 * be a SoapObject.
	 */
	public Mobile(Object object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (object == null)
		{
			return;
		}

		SoapObject property = (SoapObject)object;
		Object anyType;
		SoapPrimitive marker;

		if (property.hasProperty("i"))
		{
			anyType = property.getProperty("i");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					// Integer.parseInt throws NumberFormatException on text that is not a whole
					// number, such as "x1", and that ends construction.
					this.i = Integer.parseInt(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof Integer))
			{
				this.i = (Integer)anyType;
			}
		}

		if (property.hasProperty("n"))
		{
			anyType = property.getProperty("n");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.n = marker.toString();
				}
			}else

			if ((anyType != null) && (anyType instanceof String))
			{
				this.n = (String)anyType;
			}
		}

		if (property.hasProperty("s"))
		{
			anyType = property.getProperty("s");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.s = marker.toString();
				}
			}else

			if ((anyType != null) && (anyType instanceof String))
			{
				this.s = (String)anyType;
			}
		}
	}
}
