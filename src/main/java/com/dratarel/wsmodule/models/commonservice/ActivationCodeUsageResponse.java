/*
 * Holds the reply to an activation-code usage call: the kind of object the code maps to and a
 * creation token. ksoap2 reads it by index through getPropertyCount, getProperty and
 * getPropertyInfo, which agree on the order 0 objectType and 1 objectCreationToken. The
 * package-private constructor fills it from a received SoapObject by element name, and setProperty
 * discards its input.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class ActivationCodeUsageResponse extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable, Serializable {

	private ActivationCodeObjectType objectType;
	private String objectCreationToken;

	public ActivationCodeUsageResponse() {
		super();
	}

	public String getObjectCreationToken() {
		return objectCreationToken;
	}

	public ActivationCodeObjectType getObjectType() {
		return objectType;
	}

	/**
	 * Index 0 is objectType and index 1 is objectCreationToken, matching getPropertyInfo. Any
	 * other index gives null.
	 */
	@Override
	public Object getProperty(int index) {
		switch (index) {
		case 0:
			return objectType;
		case 1:
			return objectCreationToken;
		}
		return null;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = ActivationCodeObjectType.class;
			info.name = "objectType";
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "objectCreationToken";
			info.namespace = "";
			break;
		}
	}

	@Override
	public void setProperty(int index, Object paramObject) {
	}
	
	public void setObjectCreationToken(String objectCreationToken) {
		this.objectCreationToken = objectCreationToken;
	}

	public void setObjectType(ActivationCodeObjectType objectType) {
		this.objectType = objectType;
	}
	
	/**
	 * A null input leaves both fields null. Each field is set only when its element is present and
	 * holds an accepted type.
	 */
	ActivationCodeUsageResponse(Object pInput, ExtendedSoapSerializationEnvelope pEnvelope) {
		if (pInput == null) {
			return;
		}
		SoapObject vAssociation = (SoapObject) pInput;
		if (vAssociation.hasProperty("objectType")) {
			Object vObj = vAssociation.getProperty("objectType");
			if (vObj != null && vObj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive mw = (SoapPrimitive) vObj;
				if (mw.toString() != null) {
					// The element text is turned into the enum by
					// ActivationCodeObjectType.fromString, and that method decides what happens
					// with unknown text.
					this.objectType = ActivationCodeObjectType.fromString(mw.toString());
				}
			} else if (vObj != null && vObj instanceof ActivationCodeObjectType) {
				// A value that has already been decoded as the enum is stored as it is.
				this.objectType = (ActivationCodeObjectType) vObj;
			}
		}
		if (vAssociation.hasProperty("objectCreationToken")) {
			Object vObj = vAssociation.getProperty("objectCreationToken");
			// The token is kept exactly as received, from either a SoapPrimitive wrapper's text or a String.
			// Any other type leaves it null.
			if (vObj != null && vObj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive mw = (SoapPrimitive) vObj;
				if (mw.toString() != null) {
					this.objectCreationToken = mw.toString();
				}
			} else if (vObj != null && vObj instanceof String) {
				this.objectCreationToken = (String) vObj;
			}
		}
	}

	@Override
	public int getPropertyCount() {
		// This count must equal the number of indexes that getProperty and getPropertyInfo handle.
		return 2;
	}
}
