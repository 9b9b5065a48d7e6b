/*
 * Extends a retailer-country record with its bonus programs, which become the last ksoap2 property
 * after the inherited ones. Two lookups walk the bonus programs to find a customer loyalty card
 * id: one matches a provider identifier, the other matches a program id to this record's id.
 * transform strips the bonus programs to give a plain RetailerCountry. The package-private
 * constructor lets the superclass read the inherited fields before it reads bonusPrograms.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.loyaltyservice.LoyaltyProvider;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.Hashtable;

public class LoyaltyRetailerCountry extends RetailerCountry implements KvmSerializable, Serializable
{

	private BonusPrograms bonusPrograms;
	
	public LoyaltyRetailerCountry() {
		super();
	}

	public BonusPrograms getBonusPrograms() {
		return bonusPrograms;
	}

	/**
	 * Returns the card id of the first program whose identifier is == to the argument. It returns
	 * null when there are no programs or no match.
	 */
	public Integer getCustomerLoyaltyCardIdForIdentifier(LoyaltyProvider identifier) {
		BonusPrograms bps = getBonusPrograms();
		
		if(bps != null)
			for(int i = 0, size = bps.size(); i < size; i++)
			{
				BonusProgram bp = bps.get(i);
				if(bp != null && bp.getIdentifier() == identifier)
					return bp.getCustomerLoyaltyCard().getId();
			}
		
		return null;
	}
	
	/**
	 * Returns the card id of the first program whose id equals this record's id, compared as int
	 * values. It returns null when bonusPrograms is null or nothing matches.
	 */
	public Integer getDefaultCustomerLoyaltyCardIdForRetailerCountry() {
		BonusPrograms bps = getBonusPrograms();
		Integer rcId = getId();
		
		if(bps != null)
			for(int i = 0, size = bps.size(); i < size; i++)
			{
				BonusProgram bp = bps.get(i);
				if(bp != null && bp.getId().intValue() == rcId.intValue())
					return bp.getCustomerLoyaltyCard().getId();
			}
		
		return null;
	}
	
	@Override
	public Object getProperty(int i) {
		// The added property sits right after the inherited ones. If the superclass has 4
		// properties, index 4 is bonusPrograms and indexes 0 to 3 go to super.
		if (i == 0 + super.getPropertyCount()) {
			return bonusPrograms;
		}
		return super.getProperty(i);
	}

	@Override
	public int getPropertyCount() {
		return 1 + super.getPropertyCount();
	}

	@Override
	public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo soapProperty) {
		if (i == 0 + super.getPropertyCount()) {
			soapProperty.type = PropertyInfo.VECTOR_CLASS;
			soapProperty.name = "bonusPrograms";
			soapProperty.namespace = "";
		}
		super.getPropertyInfo(i, properties, soapProperty);
	}

	public void setBonusPrograms(BonusPrograms bonusPrograms) {
		this.bonusPrograms = bonusPrograms;
	}

	public RetailerCountry transform() {
		RetailerCountry c = new RetailerCountry();
		
		c.setId(this.getId());
		c.setRetailerName(this.getRetailerName());
		c.setCountryAlpha2(this.getCountryAlpha2());
		c.setLogoImageId(this.getLogoImageId());
		
		return c;
	}
	
	LoyaltyRetailerCountry(Object o, ExtendedSoapSerializationEnvelope envelope) {
		super(o, envelope);
		// The superclass constructor has already run with the same source, so a null source leaves
		// every field unset.
		if(o == null)
			return;
		SoapObject soapObject = (SoapObject) o;
		// Without a bonusPrograms element the field stays null, which both lookup methods treat as
		// no match.
		if(soapObject.hasProperty("bonusPrograms"))
		{
			Object objBonusPrograms = soapObject.getProperty("bonusPrograms");
			this.bonusPrograms = new BonusPrograms(objBonusPrograms, envelope);
		}
	}

	@Override
	public void setProperty(int i, Object o) { }
}
