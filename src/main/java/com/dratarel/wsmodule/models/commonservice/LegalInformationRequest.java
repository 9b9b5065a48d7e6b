/*
 * Carries the parameters of a legal-information lookup: preferred language, retailer country id
 * and the legal keyword. ksoap2 reads it by index 0 to 2 through getProperty and getPropertyInfo,
 * and the keyword is sent as its enum name under a string type. The package-private constructor
 * rebuilds it from a received SoapObject using the same key constants.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class LegalInformationRequest extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable, Serializable {
	private static final String PREFERRED_LANGUAGE_SOAP_KEY = "preferredLanguage";
	private static final String RETAILER_COUNTRY_ID_SOAP_KEY = "retailerCountryId";
	private static final String LEGAL_KEYWORD_SOAP_KEY = "legalKeyword";

	private String preferredLanguage;
	/**
	 * This is a primitive int, so it is 0 until set and is always sent. legalKeyword, by contrast,
	 * can be skipped.
	 */
	private int retailerCountryId;
	private LegalKeyword legalKeyword;

	public LegalInformationRequest() {
		super();
	}

	public String getLegalKeyword() {
		return legalKeyword.name();
	}

	public String getPreferredLanguage() {
		return preferredLanguage;
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
		case 0:
			return preferredLanguage;
		case 1:
			// The int is autoboxed to Integer to match the INTEGER_CLASS type declared for index
			// 1.
			return retailerCountryId;
		case 2:
			// legalKeyword is sent as its enum name. When it is unset, SoapPrimitive.NullSkip is returned in
			// place of null.
			return legalKeyword != null ? legalKeyword.name() : SoapPrimitive.NullSkip;
		}
		return null;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = PREFERRED_LANGUAGE_SOAP_KEY;
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = RETAILER_COUNTRY_ID_SOAP_KEY;
			info.namespace = "";
			break;
		case 2:
			info.name = LEGAL_KEYWORD_SOAP_KEY;
			info.type = PropertyInfo.STRING_CLASS;
			info.namespace = "";
			break;
		}
	}

	public int getRetailerCountryId() {
		return retailerCountryId;
	}

	@Override
	public void setProperty(int index, Object paramObject) {
		// Nothing to do
	}

	public void setLegalKeyword(LegalKeyword legalKeyword) {
		this.legalKeyword = legalKeyword;
	}

	public void setPreferredLanguage(String preferredLanguage) {
		this.preferredLanguage = preferredLanguage;
	}

	public void setRetailerCountryId(int retailerCountryId) {
		this.retailerCountryId = retailerCountryId;
	}

	/**
	 * A null input returns with the defaults: null strings, a null keyword and a country id of 0.
	 */
	LegalInformationRequest(Object pInput, ExtendedSoapSerializationEnvelope envelope) {
		if (pInput == null) {
			return;
		}
		SoapObject association = (SoapObject) pInput;
		if (association.hasProperty(PREFERRED_LANGUAGE_SOAP_KEY)) {
			// This cast requires the property to already be a String object, whereas legalKeyword
			// is read as text.
			this.preferredLanguage = (String) association.getProperty(PREFERRED_LANGUAGE_SOAP_KEY);
		}
		if (association.hasProperty(RETAILER_COUNTRY_ID_SOAP_KEY)) {
			// The property must be a non-null Integer, because it is unboxed into the int field.
			this.retailerCountryId = (Integer) association.getProperty(RETAILER_COUNTRY_ID_SOAP_KEY);
		}
		if (association.hasProperty(LEGAL_KEYWORD_SOAP_KEY)) {
			String legalKeywordString = association.getPropertyAsString(LEGAL_KEYWORD_SOAP_KEY);
			// The keyword text is mapped to the enum by LegalKeyword.fromString.
			this.legalKeyword = LegalKeyword.fromString(legalKeywordString);
		}
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}
}
