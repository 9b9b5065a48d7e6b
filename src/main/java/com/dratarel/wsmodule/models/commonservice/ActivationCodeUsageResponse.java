package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.offerfinderservice.ObjectType;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Response model with two properties: index 0 is objectType and 1 is objectCreationToken.
 * getProperty, getPropertyInfo and getPropertyCount must use the same order.
 */
public class ActivationCodeUsageResponse extends f.d.e.a_2 implements g, Serializable {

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
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable ht, n info) {
		switch (index) {
		case 0:
			info.e = ActivationCodeObjectType.class;
			info.a = "objectType";
			info.b = "";
			break;
		case 1:
			info.e = n.STRING_CLASS;
			info.a = "objectCreationToken";
			info.b = "";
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
	 * A null input leaves both fields null. Each absent key leaves its own field null.
	 */
	ActivationCodeUsageResponse(Object pInput, ExtendedSoapSerializationEnvelope pEnvelope) {
		if (pInput == null) {
			return;
		}
		o vAssociation = (o) pInput;
		if (vAssociation.i("objectType")) {
			Object vObj = vAssociation.e("objectType");
			if (vObj != null && vObj.getClass().equals(p.class)) {
				p mw = (p) vObj;
				if (mw.toString() != null) {
					// Text values are mapped to the enum through
					// ActivationCodeObjectType.fromString.
					this.objectType = ActivationCodeObjectType.fromString(mw.toString());
				}
			} else if (vObj != null && vObj instanceof ObjectType) {
				this.objectType = (ActivationCodeObjectType) vObj;
			}
		}
		if (vAssociation.i("objectCreationToken")) {
			Object vObj = vAssociation.e("objectCreationToken");
			// The token is kept exactly as received, from either a p wrapper's text or a String.
			// Any other type leaves it null.
			if (vObj != null && vObj.getClass().equals(p.class)) {
				p mw = (p) vObj;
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
		return 2;
	}
}
