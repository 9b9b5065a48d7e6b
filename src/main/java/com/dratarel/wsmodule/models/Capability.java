/*
 * Describes one capability by name, description and visibility, mapped to SOAP through ksoap2 and
 * to Android Parcels. For SOAP output, slots 0 to 2 of getProperty and getPropertyInfo line up as
 * name, description and visible, and the two-argument constructor reads the same elements back
 * from a SoapObject. For Parcels, writeToParcel and the Parcel constructor handle the three fields
 * in the same order.
 */
package com.dratarel.wsmodule.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class Capability extends AttributeContainer implements KvmSerializable, Serializable, Parcelable
{
	/**
	 * Android uses this to rebuild entries from a Parcel, including the entries inside a
	 * Capabilities list.
	 */
	public static final Parcelable.Creator<Capability> CREATOR = new Parcelable.Creator<Capability>() {
		@Override public Capability createFromParcel(Parcel source) {
			return new Capability(source);
		}
		@Override public Capability[] newArray(int size) {
			return new Capability[size];
		}
	};
	private String  name;
	private String  description;
	private Boolean visible;

	public Capability ()
	{
	}

	public String getDescription ()
	{
		return description;
	}

	public String getName ()
	{
		return name;
	}

	@Override
	public Object getProperty (int index)
	{
		// name and visible are returned even when null, and only description is skipped when
		// absent. Indices outside 0 to 2 yield null.
		if (index == 0)
		{
			return name;
		}
		if (index == 1)
		{
			// NullSkip leaves the element out of the request
			if (description == null)
				return SoapPrimitive.NullSkip;
			return description;
		}
		if (index == 2)
		{
			return visible;
		}
		return null;
	}

	@Override
	public int getPropertyCount ()
	{
		return 3;
	}

	@SuppressWarnings ("rawtypes")
	@Override
	public void getPropertyInfo (int index, Hashtable table, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "name";
			info.namespace = "";
		}
		if (index == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "description";
			info.namespace = "";
		}
		if (index == 2)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "visible";
			info.namespace = "";
		}
	}

	public Boolean isVisible ()
	{
		return visible;
	}

	public void setDescription (String description)
	{
		this.description = description;
	}

	public void setName (String name)
	{
		this.name = name;
	}

	public void setVisible (Boolean visible)
	{
		this.visible = visible;
	}

	@Override
	public void setProperty (int index, Object value)
	{

	}

	@Override public int describeContents()
	{
		return 0;
	}

	/**
	 * The field order here must match the Parcel constructor exactly. writeValue is used for
	 * visible so that a null Boolean survives the round trip.
	 */
	@Override public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(name);
		dest.writeString(description);
		dest.writeValue(visible);
	}

	/**
	 * Null input gives an object with all fields null. A missing element, or a value of an
	 * unexpected type, leaves its field null.
	 */
	Capability(Object soap_object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soap_object == null)
			return;
		SoapObject obj = (SoapObject) soap_object;
		if (obj.hasProperty("name"))
		{
			Object j = obj.getProperty("name");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
				{
					name = j2.toString();
				}
			}
			else if (j != null && j instanceof String)
			{
				name = (String) j;
			}

		}
		if (obj.hasProperty("description"))
		{
			Object j = obj.getProperty("description");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
				{
					description = j2.toString();
				}
			}
			else if (j != null && j instanceof String)
			{
				description = (String) j;
			}

		}
		if (obj.hasProperty("visible"))
		{
			Object j = obj.getProperty("visible");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
				{
					// Boolean.valueOf is true only for "true" in any letter case, so text such as
					// "1" or "yes" yields false.
					visible = Boolean.valueOf(j2.toString());
				}
			}
			else if (j != null && j instanceof Boolean)
			{
				visible = (Boolean) j;
			}

		}
	}

	protected Capability(Parcel in) {
		this.name = in.readString();
		this.description = in.readString();
		// readValue restores the boxed Boolean, or the null, that writeValue stored.
		this.visible = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}
}
