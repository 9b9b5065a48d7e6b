/*
 * Wraps the coupon list of a response under the single element "desiredCoupons". Serialization
 * exposes one slot holding the Coupons list, and parsing builds that list from the matching
 * element.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;

public class GetAllCouponsResponse implements KvmSerializable
{

	private Coupons coupons;

	private final static String DESIRED_COUPONS_SOAP_KEY = "desiredCoupons";

	public GetAllCouponsResponse ()
	{

	}

	public Coupons getCoupons ()
	{
		return coupons;
	}

	/**
	 * Every index returns the list, since there is only one slot.
	 */
	@Override
	public Object getProperty (int index)
	{
		return coupons;
	}

	@Override
	public int getPropertyCount ()
	{
		return 1;
	}

	@SuppressWarnings ("rawtypes")
	@Override
	public void getPropertyInfo (int index, Hashtable table, PropertyInfo info)
	{
		info.type = Coupons.class;
		info.name = DESIRED_COUPONS_SOAP_KEY;
		info.namespace = "";
	}

	public void setCoupons (Coupons c)
	{
		coupons = c;
	}

	@Override
	public void setProperty (int index, Object value)
	{
	}

	/**
	 * Null input or a missing desiredCoupons element leaves coupons null rather than an empty
	 * list, so callers of getCoupons must handle null.
	 */
	GetAllCouponsResponse (Object soap_object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soap_object == null)
			return;
		SoapObject obj = (SoapObject) soap_object;
		if (obj.hasProperty (DESIRED_COUPONS_SOAP_KEY))
			coupons = new Coupons (obj.getProperty (DESIRED_COUPONS_SOAP_KEY), envelope);
	}

}
