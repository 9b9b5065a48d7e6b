/*
 * Holds a product's name, source, precision and status for SOAP exchange through ksoap2's indexed
 * property interface. getProperty and getPropertyInfo must agree on the order 0 name, 1 source, 2
 * precision and 3 status, all written as strings. The constructor copies only the elements present
 * in a SoapObject. For example, a reply carrying just name and source keeps status at its
 * SUCCESSFUL default and leaves precision null.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * This is an internal class for receiving additional product information
 * from the web service.
 * 
 */
public class ProductInfoResponse extends AttributeContainer implements KvmSerializable, Serializable
{

	/**
	 * Server name of the product
	 */
	public String name;

	/**
	 * Glossary/Basic data source for the product
	 */
	public ProductSource source;

	/**
	 * Precision of the results
	 */
	public ProductPrecision precision;

	/**
	 * Server status code
	 */
	public ProductStatus status = ProductStatus.SUCCESSFUL;

	/**
	 * Empty constructor
	 */
	public ProductInfoResponse()
	{
	}

	public Object getProperty(int index)
	{
		if (index == 0)
		{
			// A null name returns NullSkip, so the element is omitted instead of being written
			// empty.
			return this.name == null ? SoapPrimitive.NullSkip : this.name;
		}
		if (index == 1)
		{
			// Enum values go out as their toString text, matching the STRING_CLASS type declared
			// for this index.
			return this.source != null ? this.source.toString()
					: SoapPrimitive.NullSkip;
		}
		if (index == 2)
		{
			return this.precision != null ? this.precision.toString()
					: SoapPrimitive.NullSkip;
		}
		if (index == 3)
		{
			// Because status starts as SUCCESSFUL, NullSkip is returned here only after a caller
			// has set it to null.
			return this.status != null ? this.status.toString()
					: SoapPrimitive.NullSkip;
		}
		// Indexes outside 0 to 3 yield null. getPropertyCount returns 4, which keeps the
		// serializer inside that range.
		return null;
	}

	public int getPropertyCount()
	{
		return 4;
	}

	public void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info)
	{
		// Each branch here must name the same field that getProperty returns for that index, or
		// values would go out under the wrong element.
		if (index == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "name";
			info.namespace = "";
		}
		if (index == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "source";
			info.namespace = "";
		}
		if (index == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "precision";
			info.namespace = "";
		}
		if (index == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "status";
			info.namespace = "";
		}
	}

	public void setProperty(int index, Object value)
	{

	}

	/**
	 * A non-null argument is cast to SoapObject, so any other type throws ClassCastException. A
	 * null argument leaves all defaults in place.
	 */
	public ProductInfoResponse(Object soapObject,
			ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
		{
			return;
		}
		SoapObject call = (SoapObject) soapObject;
		if (call.hasProperty("name"))
		{
			Object obj = call.getProperty("name");
			// A text value arrives as a SoapPrimitive and is copied through its toString. An
			// object that is already a String is taken directly.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.name = wrapper.toString();
				}
			} else if (obj != null && obj instanceof String)
			{
				this.name = (String) obj;
			}
		}
		if (call.hasProperty("source"))
		{
			Object obj = call.getProperty("source");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					// Text is turned into the enum through ProductSource.fromString. An object
					// that is already a ProductSource is assigned unchanged.
					this.source = ProductSource.fromString(wrapper.toString());
				}
			} else if (obj != null && obj instanceof ProductSource)
			{
				this.source = (ProductSource) obj;
			}
		}
		if (call.hasProperty("precision"))
		{
			Object obj = call.getProperty("precision");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.precision = ProductPrecision.fromString(wrapper
							.toString());
				}
			} else if (obj != null && obj instanceof ProductPrecision)
			{
				this.precision = (ProductPrecision) obj;
			}
		}
		if (call.hasProperty("status"))
		{
			Object obj = call.getProperty("status");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					// A "status" element overwrites the SUCCESSFUL default. Without one, the
					// default stays.
					this.status = ProductStatus.fromString(wrapper.toString());
				}
			} else if (obj != null && obj instanceof ProductStatus)
			{
				this.status = (ProductStatus) obj;
			}
		}
	}
}
