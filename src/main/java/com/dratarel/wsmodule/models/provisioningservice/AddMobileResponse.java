package com.dratarel.wsmodule.models.provisioningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * SOAP wrapper holding a single "registration" element. A null registration is sent as p.NullSkip,
 * so the element is left out.
 */
public class AddMobileResponse extends a_2 implements g, Serializable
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
			return this.registration != null ? this.registration : p.NullSkip;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 1;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, n info)
	{
		if (index == 0)
		{
			info.e = MobileDeviceResponse.class;
			info.a = "registration";
			info.b = "";
		}
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}

	public AddMobileResponse(Object object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (object == null)
		{
			return;
		}

		o property = (o)object;

		// When the element is missing, registration stays null. Otherwise decoding is left to the
		// envelope, and the result must be a MobileDeviceResponse or the cast throws.
		if (property.i("registration"))
		{
			this.registration = (MobileDeviceResponse)envelope.get(property.e("registration"), MobileDeviceResponse.class);
		}
	}
}
