/*
 * Holds a shopping token string with its creation and expiry dates, serialized by ksoap2 as
 * created, validTill and token, in that index order. The getter, property and info methods agree
 * on that order, so ksoap2 pairs each value with the right element name. The parsing constructor
 * fills each field by name, turning date text into Date through Helper.ConvertFromWebService. It
 * leaves any field null when its property is missing or of an unexpected type.
 */
package com.dratarel.wsmodule.models.mobileshoppingservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class ShoppingToken extends AttributeContainer implements KvmSerializable, Serializable {
	private Date created;
	private String token;
	private Date validTill;

	public Date getCreated() {
		return this.created;
	}

	/**
	 * Index 0 is created, 1 is validTill and 2 is token; any other index returns null.
	 */
	public Object getProperty(int i) {
		switch (i) {
		case 0:
			return this.created;
		case 1:
			return this.validTill;
		case 2:
			return this.token;
		}
		return null;
	}

	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
		switch (i) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "created";
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validTill";
			info.namespace = "";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "token";
			info.namespace = "";
			break;
		}
	}

	public int getPropertyCount() {
		// Kept in step with the three cases in getProperty and getPropertyInfo.
		return 3;
	}

	public String getToken() {
		return token;
	}

	public Date getValidTill() {
		return validTill;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public void setProperty(int i, Object obj) {
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setValidTill(Date validTill) {
		this.validTill = validTill;
	}

	public ShoppingToken() {

	}

	public ShoppingToken(Object objBase, final ExtendedSoapSerializationEnvelope env) {
		if (objBase == null) {
			return;
		}
		SoapObject obj = (SoapObject) objBase;
		if (obj.hasProperty("created")) {
			Object obj_prop = obj.getProperty("created");
			if (obj_prop != null) {
				if (obj_prop.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive nullMarker = (SoapPrimitive)obj_prop;
					if (nullMarker.toString() != null){
						// Date text is converted by Helper.ConvertFromWebService; a value that is
						// already a Date is taken as is in the branch below.
						this.created = Helper.ConvertFromWebService(nullMarker.toString());
					}
				} else if (obj_prop instanceof Date) {
					this.created = (Date) obj_prop;
				}
			}
		}
		if (obj.hasProperty("validTill")) {
			Object obj_prop = obj.getProperty("validTill");
			if (obj_prop != null) {
				if (obj_prop.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive nullMarker = (SoapPrimitive)obj_prop;
					if (nullMarker.toString() != null){
						this.validTill = Helper.ConvertFromWebService(nullMarker.toString());
					}
				} else if (obj_prop instanceof java.util.Date) {
					this.validTill = (java.util.Date) obj_prop;
				}
			}
		}
		if (obj.hasProperty("token")) {
			Object obj_prop = obj.getProperty("token");
			if (obj_prop != null) {
				// An exact SoapPrimitive match takes the element text; a plain String is used
				// directly; anything else leaves the token null.
				if (obj_prop.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive nullMarker = (SoapPrimitive)obj_prop;
					if (nullMarker.toString() != null){
						this.token = nullMarker.toString();
					}
				} else if (obj_prop instanceof String) {
					this.token = ((String) obj_prop);
				}
			}
		}
	}
}
