/*
 * Holds a device registration result made of a Mobile and a list of invalid inputs. The public
 * constructor reads both from a SoapObject. The mobile is built through envelope.get, while the
 * list is built by the InvalidInputs constructor. getProperty and getPropertyInfo emit them at
 * indices 0 and 1, with mobile first.
 */
package com.dratarel.wsmodule.models.provisioningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.InvalidInputs;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Registration result holding a Mobile and a list of invalid inputs. Either may be null, in which
 * case it is sent as SoapPrimitive.NullSkip and left out.
 */
public class MobileDeviceResponse extends AttributeContainer implements KvmSerializable, Serializable
{
	public Mobile mobile;
	public InvalidInputs invalidInputItems;

	public MobileDeviceResponse()
	{
	}

	@Override
	public Object getProperty(int index)
	{
		if (index == 0)
		{
			return this.mobile != null ? this.mobile : SoapPrimitive.NullSkip;
		}

		if (index == 1)
		{
			return this.invalidInputItems != null ? this.invalidInputItems : SoapPrimitive.NullSkip;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = Mobile.class;
			info.name = "mobile";
			info.namespace = "";
		}

		if (index == 1)
		{
			// The list is described as a vector type, not by its own class.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "invalidInputItems";
			info.namespace = "";
		}
	}

	/**
	 * Ignored, so fields come only from the parsing constructor or by direct assignment.
	 */
	@Override
	public void setProperty(int index, Object value)
	{
	}

	/**
	 * A null object, or a missing element, leaves that field null. A non-null object must be a
	 * SoapObject.
	 */
	public MobileDeviceResponse(Object object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (object == null)
		{
			return;
		}

		SoapObject property = (SoapObject)object;
		Object anyType;

		if (property.hasProperty("mobile"))
		{
			this.mobile = (Mobile)envelope.get(property.getProperty("mobile"), Mobile.class);
		}

		if (property.hasProperty("invalidInputItems"))
		{
			anyType = property.getProperty("invalidInputItems");
			// Whatever value the element holds is passed to the InvalidInputs constructor with the
			// same envelope, so that constructor decides how a null value or an unexpected shape
			// is treated.
			this.invalidInputItems = new InvalidInputs(anyType, envelope);
		}
	}
}
