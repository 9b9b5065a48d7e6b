/*
 * A list of LoyaltyRetailerCountry entries that ksoap2 can serialize as unqualified
 * retailerCountry elements. The package-private constructor fills it from a SOAP response.
 * transform copies it into a plain RetailerCountries list and drops the loyalty-specific bonus
 * programs.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class LoyaltyRetailerCountries extends Vector<LoyaltyRetailerCountry>
		implements KvmSerializable { 

	public LoyaltyRetailerCountries() {
		super();
	}

	@Override
	public Object getProperty(int i) {
		return get(i);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable properties,
			PropertyInfo soapProperty) {
		// Every index gets the same description.
		soapProperty.name = "retailerCountry";
		soapProperty.type = LoyaltyRetailerCountry.class;
		soapProperty.namespace = "";
	}
	
	public void setProperty(int i, Object o) { }
	
	/**
	 * Builds a new list in the same order. Each entry is a new RetailerCountry that copies only
	 * the id, retailer name, country code and logo image id.
	 */
	public RetailerCountries transform() {
		RetailerCountries returnList = new RetailerCountries();
		for(LoyaltyRetailerCountry c: this) {
			RetailerCountry s = new RetailerCountry();
			s.setId(c.getId());
			s.setRetailerName(c.getRetailerName());
			s.setCountryAlpha2(c.getCountryAlpha2());
			s.setLogoImageId(c.getLogoImageId());
			returnList.add(s);
		}
		return returnList;
	}
	
	/**
	 * A null source leaves the list empty. Null and non-AttributeContainer elements are skipped.
	 */
	@SuppressWarnings("unchecked")
	LoyaltyRetailerCountries(Object o, ExtendedSoapSerializationEnvelope envelope) {
		if(o == null)
			return;
		SoapObject soapObject = (SoapObject) o;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			
			Object tempObj = soapObject.getProperty(i);
			if(tempObj != null)
			{
				if (tempObj instanceof AttributeContainer) {
					// envelope.get converts each element into a LoyaltyRetailerCountry.
					add((LoyaltyRetailerCountry)envelope.get((AttributeContainer)soapObject.getProperty(i), LoyaltyRetailerCountry.class));
				}
			}
			
		}
	}
}
