/*
 * Keeps a list of Capability entries that ksoap2 writes as repeated "capability" elements and
 * rebuilds from a response through the envelope. It is also Parcelable: writeToParcel writes the
 * whole list, and CREATOR calls the Parcel constructor to read it back, with each entry recreated
 * from its own parcel form.
 */
package com.dratarel.wsmodule.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class Capabilities extends Vector<Capability> implements KvmSerializable, Parcelable
{
	public static final Parcelable.Creator<Capabilities> CREATOR = new Parcelable.Creator<Capabilities>() {
		@Override public Capabilities createFromParcel(Parcel source) {
			return new Capabilities(source);
		}
		@Override public Capabilities[] newArray(int size) {
			return new Capabilities[size];
		}
	};

	public Capabilities()
	{
	}

	@Override
	public Object getProperty(int location)
	{
		return get(location);
	}

	@Override
	public int getPropertyCount()
	{
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo properties)
	{
		properties.name = "capability";
		properties.type = Capability.class;
		properties.namespace = "";
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * writeList writes each Capability as a Parcelable value, so the Parcel constructor must use
	 * readList to match.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeList(this);
	}

	/**
	 * Null input yields an empty list. Children that are not AttributeContainer are skipped, so
	 * the list can be shorter than the child count.
	 */
	public Capabilities(Object soap_object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soap_object == null)
		{
			return;
		}
		SoapObject j = (SoapObject) soap_object;
		int len = j.getPropertyCount();
		for (int i = 0; i < len; i++)
		{
			if (j.getProperty(i) != null && j.getProperty(i) instanceof AttributeContainer)
			{
				add((Capability) envelope.get((AttributeContainer) j.getProperty(i), Capability.class));
			}
		}
	}

	/**
	 * Capability's class loader lets the Parcel locate that class when it recreates each entry.
	 */
	protected Capabilities(Parcel in) {
		in.readList(this, Capability.class.getClassLoader());
	}
}
