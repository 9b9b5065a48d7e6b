/*
 * Carries the result of adding a mobile device. The public constructor takes the "registration"
 * child of a SoapObject and has envelope.get build a MobileDeviceResponse from it. getProperty and
 * getPropertyInfo expose that one field at index 0 for serialization.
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
 * SOAP wrapper holding a single "registration" element. A null registration is sent as SoapPrimitive.NullSkip,
 * so the element is left out.
 */
public class AddMobileResponse extends AttributeContainer implements KvmSerializable, Serializable
{
	public MobileDeviceResponse registration;

	public AddMobileResponse()
	{
	}

	@Override
	public Object getProperty(int index)
	{
		if (index == 0)
		{
			return this.registration != null ? this.registration : SoapPrimitive.NullSkip;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 1;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = MobileDeviceResponse.class;
			info.name = "registration";
			info.namespace = "";
		}
	}

	/**
	 * Ignored, so registration is filled only by the parsing constructor or by direct assignment.
	 */
	@Override
	public void setProperty(int index, Object value)
	{
	}

	/**
	 * A null object, or one without a "registration" element, leaves registration null. A non-null
	 * object must be a SoapObject, or the cast throws.
	 */
	public AddMobileResponse(Object object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (object == null)
		{
			return;
		}

		SoapObject property = (SoapObject)object;

		if (property.hasProperty("registration"))
		{
			this.registration = (MobileDeviceResponse)envelope.get(property.getProperty("registration"), MobileDeviceResponse.class);
		}
	}
}
