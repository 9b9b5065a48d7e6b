/*
 * Holds Offer objects and serves as a ksoap2 array. Each element is one property named "o" and
 * typed Offer, so getProperty and getPropertyCount just index and size the Vector. The response
 * constructor walks a SoapObject's children, converts each complex child through envelope.get with
 * Offer.class, and appends it in order.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class OffersList extends Vector<Offer> implements KvmSerializable {

	public OffersList() {
		super();
	}

	@Override
	public Object getProperty(int index) {
		return get(index);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.name = "o";
		info.type = Offer.class;
		info.namespace = "";
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	// Reads the offers from a SOAP response object
	public OffersList(Object o, ExtendedSoapSerializationEnvelope envelope) {

		if (o == null)
			return;

		SoapObject soapObject = (SoapObject) o;

		final int count = soapObject.getPropertyCount();

		for (int i = 0; i < count; ++i) {

			// Null or primitive children are skipped, so the list can be shorter than the
			// response's child count.
			if ((soapObject.getProperty(i) != null) && (soapObject.getProperty(i) instanceof AttributeContainer)) {
				add((Offer) envelope.get((AttributeContainer) soapObject.getProperty(i), Offer.class));
			}

		}

	}

}
