package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Vector of loyalty retailer countries, one property per element.
 */
public class LoyaltyRetailerCountries extends Vector<LoyaltyRetailerCountry>
		implements g { 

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
			n soapProperty) {
		soapProperty.a = "retailerCountry";
		soapProperty.e = LoyaltyRetailerCountry.class;
		soapProperty.b = "";
	}
	
	public void setProperty(int i, Object o) { }
	
	/**
	 * Copies id, retailerName, countryAlpha2 and logoImageId into plain RetailerCountry objects,
	 * dropping bonusPrograms. Order is kept, and an empty list gives an empty result.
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
	 * A null source leaves the list empty. Null and non-a_2 elements are skipped.
	 */
	@SuppressWarnings("unchecked")
	LoyaltyRetailerCountries(Object o, ExtendedSoapSerializationEnvelope envelope) {
		if(o == null)
			return;
		o soapObject = (o) o;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			
			Object tempObj = (Object) soapObject.getProperty(i);
			if(tempObj != null)
			{
				if (tempObj instanceof a_2) {
					add((LoyaltyRetailerCountry)envelope.get((a_2)soapObject.getProperty(i), LoyaltyRetailerCountry.class));
				}
			}
			
		}
	}
}
