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
 * Device details sent as three strings in a fixed index order, which getProperty, getPropertyInfo
 * and the constructor must keep in step.
 */
public class MobileData extends a_2 implements g, Serializable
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
			return this.phoneName != null ? this.phoneName : p.NullSkip;
		}

		if (index == 1)
		{
			// phoneNumber is passed through even when null, while phoneName and serialNumber
			// become p.NullSkip so their elements are left out.
			return this.phoneNumber;
		}

		if (index == 2)
		{
			return this.serialNumber != null ? this.serialNumber : p.NullSkip;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, n info)
	{
		if (index == 0)
		{
			info.e = n.STRING_CLASS;
			info.a = "phoneName";
			info.b = "";
		}

		if (index == 1)
		{
			info.e = n.STRING_CLASS;
			info.a = "phoneNumber";
			info.b = "";
		}

		if (index == 2)
		{
			info.e = n.STRING_CLASS;
			info.a = "serialNumber";
			info.b = "";
		}
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}

	public MobileData(Object object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (object == null)
		{
			return;
		}

		o property = (o)object;
		Object anyType;
		p marker;

		if (property.i("phoneName"))
		{
			anyType = property.e("phoneName");

			// Only an exact p is converted from its text, and a value already a String is taken
			// directly. Anything else leaves the field null, as does a missing element.
			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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

		if (property.i("phoneNumber"))
		{
			anyType = property.e("phoneNumber");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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

		if (property.i("serialNumber"))
		{
			anyType = property.e("serialNumber");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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
