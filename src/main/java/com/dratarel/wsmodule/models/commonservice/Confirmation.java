/*
 * Represents one confirmation, an id paired with a LegalAction, as an element of the Confirmations
 * list. For sending, index 0 is the id as an integer and index 1 is the action's enum name as a
 * string. For receiving, the public constructor reads both fields by the same key constants, so
 * the names used on the wire are defined in one place.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.Hashtable;

public class Confirmation extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable, Serializable {
	private static final String ID_SOAP_KEY = "id";
	private static final String LEGAL_ACTION_SOAP_KEY = "legalAction";

	private Integer id;
	private LegalAction legalAction;

	public Confirmation() {
		super();
	}

	public Integer getId() {
		return id;
	}

	public LegalAction getLegalAction() {
		return legalAction;
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
		case 0:
			return id;
		case 1:
			// The action is sent as its enum name, which matches the STRING_CLASS type declared
			// for index 1.
			return legalAction.name();
		}
		return null;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo info) {
		switch (index) {
		case 0:
			info.name = ID_SOAP_KEY;
			info.type = PropertyInfo.INTEGER_CLASS;
			info.namespace = "";
			break;
		case 1:
			info.name = LEGAL_ACTION_SOAP_KEY;
			info.type = PropertyInfo.STRING_CLASS;
			info.namespace = "";
			break;
		}
	}

	@Override
	public void setProperty(int index, Object paramObject) {
		// Nothing to do
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLegalAction(LegalAction legalAction) {
		this.legalAction = legalAction;
	}

	/**
	 * Both fields are read as text. The id goes through Integer.valueOf, which throws
	 * NumberFormatException on non-numeric text, and the action goes through
	 * LegalAction.fromString.
	 */
	public Confirmation(Object pInput, ExtendedSoapSerializationEnvelope envelope) {
		if (pInput == null)
			return;

		SoapObject association = (SoapObject) pInput;

		if (association.hasProperty(ID_SOAP_KEY)) {
			this.id = Integer.valueOf(association.getPropertyAsString(ID_SOAP_KEY));
		}

		if (association.hasProperty(LEGAL_ACTION_SOAP_KEY)) {
			String legalActionString = association.getPropertyAsString(LEGAL_ACTION_SOAP_KEY);
			this.legalAction = LegalAction.fromString(legalActionString);
		}
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}
}
