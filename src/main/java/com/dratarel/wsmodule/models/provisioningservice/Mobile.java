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
 * Three properties, with index order shared by getProperty, getPropertyInfo and the parsing
 * constructor. Only s is replaced by p.NullSkip when null.
 */
public class Mobile extends a_2 implements g, Serializable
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
			// i and n are returned even when null, unlike s.
			return this.i;
		}

		if (index == 1)
		{
			return this.n;
		}

		if (index == 2)
		{
			return this.s != null ? this.s : p.NullSkip;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 3;
	}

	// the field n hides the type n in expressions, so its constants are qualified
	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, n info)
	{
		if (index == 0)
		{
			info.e = f.d.e.n.INTEGER_CLASS;
			info.a = "i";
			info.b = "";
		}

		if (index == 1)
		{
			info.e = f.d.e.n.STRING_CLASS;
			info.a = "n";
			info.b = "";
		}

		if (index == 2)
		{
			info.e = f.d.e.n.STRING_CLASS;
			info.a = "s";
			info.b = "";
		}
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}

	public Mobile(Object object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (object == null)
		{
			return;
		}

		o property = (o)object;
		Object anyType;
		p marker;

		if (property.i("i"))
		{
			anyType = property.e("i");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

				if (marker.toString() != null)
				{
					// Integer.parseInt throws NumberFormatException on non-numeric text, which
					// aborts construction.
					this.i = Integer.parseInt(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof Integer))
			{
				this.i = (Integer)anyType;
			}
		}

		if (property.i("n"))
		{
			anyType = property.e("n");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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

		if (property.i("s"))
		{
			anyType = property.e("s");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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
