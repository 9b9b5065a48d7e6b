/*
 * Carries the three fields of an activation-code usage call between Java objects and SOAP messages
 * through ksoap2. For sending, getPropertyCount, getProperty and getPropertyInfo expose the fields
 * by index 0 to 2. Those indexes must agree across all three methods so that each value is written
 * under its own name and type. For receiving, the package-private constructor reads a SoapObject
 * by element name and leaves missing fields null. setProperty discards its input, so fields are
 * filled only by the setters or that constructor.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.MobileContext;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class ActivationCodeUsageRequest extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable, Serializable {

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

	/**
	 * Index order must match getPropertyInfo and getPropertyCount. An index outside 0 to 2 yields
	 * null.
	 */
	@Override
	public Object getProperty(int index) {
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
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = MobileContext.class;
			info.name = "mobileContext";
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "retailerCountryId";
			info.namespace = "";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "activationCode";
			info.namespace = "";
			break;
		}
	}

	public Integer getRetailerCountryId() {
		return retailerCountryId;
	}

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
	 * Builds the object from a received SoapObject, and a null input gives an object whose fields
	 * are all null. Each field is read only when its name is present, so a missing element leaves
	 * that field null instead of failing.
	 */
	ActivationCodeUsageRequest(Object pInput, ExtendedSoapSerializationEnvelope pEnvelope) {
		if (pInput == null) {
			return;
		}
		SoapObject vAssociation = (SoapObject) pInput;
		if (vAssociation.hasProperty("mobileContext")) {
			// The nested mobileContext is converted by the envelope's get, with MobileContext as
			// the target class, and the result is cast.
			this.mobileContext = (MobileContext)pEnvelope.get(
					vAssociation.getProperty("mobileContext"), MobileContext.class);
		}
		if (vAssociation.hasProperty("retailerCountryId")) {
			Object vObj = vAssociation.getProperty("retailerCountryId");
			// The value can arrive either as a SoapPrimitive wrapper, whose text is parsed, or as an Integer
			// already.
			if (vObj != null && vObj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive mw = (SoapPrimitive) vObj;
				if (mw.toString() != null) {
					// parseInt throws NumberFormatException for text that is not a decimal
					// integer; for example "12" becomes 12, but "abc" fails.
					this.retailerCountryId = Integer.parseInt(mw.toString());
				}
			} else if (vObj != null && vObj instanceof Integer) {
				this.retailerCountryId = (Integer) vObj;
			}
		}
		if (vAssociation.hasProperty("activationCode")) {
			Object vObj = vAssociation.getProperty("activationCode");
			if (vObj != null && vObj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive mw = (SoapPrimitive) vObj;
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
