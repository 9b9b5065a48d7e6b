/*
 * Lists coupons so ksoap2 writes them as repeated elements named "c", one per entry. It rebuilds
 * the list from a response by passing each child object to the envelope with Coupon.class.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class Coupons extends Vector<Coupon> implements KvmSerializable
{
	public Coupons ()
	{
	}

	@Override
	public Object getProperty (int location)
	{
		return get (location);
	}

	@Override
	public int getPropertyCount ()
	{
		return size ();
	}

	@SuppressWarnings ("rawtypes")
	@Override
	public void getPropertyInfo (int index, Hashtable table, PropertyInfo properties)
	{
		properties.name = "c";
		properties.type = Coupon.class;
		properties.namespace = "";
	}

	@Override
	public void setProperty (int index, Object value)
	{
	}

	/**
	 * GetAllCouponsResponse calls this for its desiredCoupons element, and null input yields an
	 * empty list. Children that are not AttributeContainer are skipped.
	 */
	public Coupons (Object soap_object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soap_object == null)
			return;
		SoapObject j = (SoapObject) soap_object;
		int len = j.getPropertyCount ();
		for (int i = 0; i < len; i++)
			if (j.getProperty (i) != null && j.getProperty (i) instanceof AttributeContainer)
			{
				add ((Coupon) envelope.get ((AttributeContainer) j.getProperty (i), Coupon.class));
			}
	}

}
