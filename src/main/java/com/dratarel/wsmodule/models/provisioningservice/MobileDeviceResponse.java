package com.dratarel.wsmodule.models.provisioningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.InvalidInputs;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Registration result holding a Mobile and a list of invalid inputs. Either may be null, in which
 * case it is sent as p.NullSkip and left out.
 */
public class MobileDeviceResponse extends a_2 implements g, Serializable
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
			return this.mobile != null ? this.mobile : p.NullSkip;
		}

		if (index == 1)
		{
			return this.invalidInputItems != null ? this.invalidInputItems : p.NullSkip;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, n info)
	{
		if (index == 0)
		{
			info.e = Mobile.class;
			info.a = "mobile";
			info.b = "";
		}

		if (index == 1)
		{
			// This is declared as a vector type, while Mobile at index 0 is declared with its own
			// class.
			info.e = n.VECTOR_CLASS;
			info.a = "invalidInputItems";
			info.b = "";
		}
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}

	public MobileDeviceResponse(Object object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (object == null)
		{
			return;
		}

		o property = (o)object;
		Object anyType;

		if (property.i("mobile"))
		{
			this.mobile = (Mobile)envelope.get(property.e("mobile"), Mobile.class);
		}

		if (property.i("invalidInputItems"))
		{
			// The raw element is passed straight to InvalidInputs rather than decoded through
			// envelope.get as mobile is. A missing element leaves the field null.
			anyType = property.e("invalidInputItems");
			this.invalidInputItems = new InvalidInputs(anyType, envelope);
		}
	}
}
