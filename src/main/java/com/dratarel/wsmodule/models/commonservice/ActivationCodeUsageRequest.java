package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.MobileContext;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Request model with three properties. The index order is 0 mobileContext, 1 retailerCountryId, 2
 * activationCode. getProperty, getPropertyInfo and getPropertyCount must keep that same order.
 */
public class ActivationCodeUsageRequest extends f.d.e.a_2 implements g, Serializable {

	private MobileContext mobileContext;
	private Integer retailerCountryId;
	private String activationCode;

	public ActivationCodeUsageRequest() {
		super();
	}

	public String getActivationCode() {
		return activationCode;
	}

	public MobileContext getMobileContext() {
		return mobileContext;
	}

	@Override
	public Object getProperty(int index) {
		// Any index outside 0..2 returns null.
		switch (index) {
		case 0:
			return mobileContext;
		case 1:
			return retailerCountryId;
		case 2:
			return activationCode;
		}
		return null;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable ht, n info) {
		switch (index) {
		case 0:
			info.e = n.STRING_CLASS;
			info.a = "mobileContext";
			info.b = "";
			break;
		case 1:
			info.e = n.INTEGER_CLASS;
			info.a = "retailerCountryId";
			info.b = "";
			break;
		case 2:
			info.e = n.STRING_CLASS;
			info.a = "activationCode";
			info.b = "";
			break;
		}
	}

	public Integer getRetailerCountryId() {
		return retailerCountryId;
	}

	/**
	 * Incoming values are not stored here. The package-private constructor below fills the fields
	 * instead.
	 */
	@Override
	public void setProperty(int index, Object paramObject) {
	}
	
	public void setActivationCode(String activationCode) {
		this.activationCode = activationCode;
	}

	public void setMobileContext(MobileContext mobileContext) {
		this.mobileContext = mobileContext;
	}

	public void setRetailerCountryId(Integer retailerCountryId) {
		this.retailerCountryId = retailerCountryId;
	}
	
	/**
	 * Builds the request from a parsed input. A null input leaves every field null, and a field
	 * whose key is absent also stays null.
	 */
	ActivationCodeUsageRequest(Object pInput, ExtendedSoapSerializationEnvelope pEnvelope) {
		if (pInput == null) {
			return;
		}
		o vAssociation = (o) pInput;
		if (vAssociation.i("mobileContext")) {
			this.mobileContext = (MobileContext)pEnvelope.get(
					vAssociation.e("mobileContext"), MobileContext.class);
		}
		if (vAssociation.i("retailerCountryId")) {
			Object vObj = vAssociation.e("retailerCountryId");
			// The value can arrive either as a p wrapper, whose text is parsed, or as an Integer
			// already.
			if (vObj != null && vObj.getClass().equals(p.class)) {
				p mw = (p) vObj;
				if (mw.toString() != null) {
					// Non-numeric text such as "12a" makes Integer.parseInt throw
					// NumberFormatException and ends construction.
					this.retailerCountryId = Integer.parseInt(mw.toString());
				}
			} else if (vObj != null && vObj instanceof Integer) {
				this.retailerCountryId = (Integer) vObj;
			}
		}
		if (vAssociation.i("activationCode")) {
			Object vObj = vAssociation.e("activationCode");
			if (vObj != null && vObj.getClass().equals(p.class)) {
				p mw = (p) vObj;
				if (mw.toString() != null) {
					this.activationCode = mw.toString();
				}
			} else if (vObj != null && vObj instanceof String) {
				this.activationCode = (String) vObj;
			}
		}
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}
}
