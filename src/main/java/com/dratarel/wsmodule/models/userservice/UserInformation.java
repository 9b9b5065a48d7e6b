/*
 * Wraps a single MetaDataElements value for SOAP exchange through ksoap2's KvmSerializable
 * protocol and exposes it as property 0, named metaDataElements. The package-private constructor
 * reads that child from a parsed SoapObject and lets the envelope build the MetaDataElements
 * instance.
 */
package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.Hashtable;

public class UserInformation extends AttributeContainer implements KvmSerializable, Serializable
{
	private final String META_DATA_ELEMENTS_KEY = "metaDataElements";
	private MetaDataElements metaDataElements;

	public UserInformation()
	{
	}
	public MetaDataElements getMetaDataElements()
	{
		return this.metaDataElements;
	}

	public Object getProperty(int propertyIndex)
	{
		// Indexes other than 0 return null, which matches a property count of 1.
		if (propertyIndex == 0) return this.metaDataElements;
		return null;
	}

	public void getPropertyInfo(int propertyIndex, Hashtable props, PropertyInfo propertyInfo)
	{
		if (propertyIndex == 0)
		{
			propertyInfo.type = MetaDataElements.class;
			propertyInfo.name = "metaDataElements";
			propertyInfo.namespace = "";
		}
	}

	public int getPropertyCount()
	{
		return 1;
	}

	public void setMetaDataElements(MetaDataElements pMetaDataElements)
	{
		this.metaDataElements = pMetaDataElements;
	}

    public void setProperty(int propertyIndex, Object value)
    {
    }

	UserInformation(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null) { return; }
		SoapObject call = (SoapObject)soapObject;
		// When the element is absent, or soapObject is null, metaDataElements stays null;
		// otherwise the child goes to envelope.get with no type check, and the result is cast to
		// MetaDataElements.
		if (call.hasProperty("metaDataElements"))
			this.metaDataElements = (MetaDataElements)envelope.get(call.getProperty("metaDataElements"), MetaDataElements.class);
	}
}
