/*
 * Holds OfferFinderRetailerCountrySettings objects and serves as a ksoap2 array. Each element is
 * written as a property named "retailerCountrySettings", with the Vector's size as the property
 * count and get(index) as the value. Reading walks a SoapObject's children in order, converts each
 * AttributeContainer child through envelope.get, and appends the result. setProperty discards
 * anything assigned by index.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class RetailerCountrySettingsGroup
	extends Vector<OfferFinderRetailerCountrySettings>
	implements KvmSerializable {

	public RetailerCountrySettingsGroup() {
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
		info.name = "retailerCountrySettings";
		info.type = OfferFinderRetailerCountrySettings.class;
		info.namespace = "";
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	// Reads the retailer country settings from a SOAP response object
	public RetailerCountrySettingsGroup(Object o, ExtendedSoapSerializationEnvelope envelope) {

		if (o == null)
			return;

		// Non-null input that is not a SoapObject throws ClassCastException.
		SoapObject soapObject = (SoapObject) o;

		final int count = soapObject.getPropertyCount();

		for (int i = 0; i < count; ++i) {

			// Children that are null or not AttributeContainers, such as plain text values, are
			// skipped rather than failing.
			if ((soapObject.getProperty(i) != null) && (soapObject.getProperty(i) instanceof AttributeContainer)) {

				add((OfferFinderRetailerCountrySettings)
					envelope.get(
						(AttributeContainer) soapObject.getProperty(i), OfferFinderRetailerCountrySettings.class));

			}

		}

	}

}
