/*
 * Holds a cancel token string with its creation and expiry dates, exposed to ksoap2 as three
 * properties in the fixed order created, validTill, token. getProperty and getPropertyInfo must
 * keep the same index order, because ksoap2 pairs each value with the name reported for that
 * index. The parsing constructor reads each property by name and converts date text through
 * Helper.ConvertFromWebService. A field stays null when its property is absent, null or of another
 * type.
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

public class ShoppingCancelToken extends AttributeContainer implements KvmSerializable, Serializable { 	
	private Date created;
	private String token;
	private Date validTill;

	public Date getCreated() {
		return this.created;
	}

	/**
	 * Indices outside 0 to 2 return null.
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
		// Must match the number of cases handled in getProperty and getPropertyInfo.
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

    public ShoppingCancelToken() {

	}

    public ShoppingCancelToken(Object objBase, final ExtendedSoapSerializationEnvelope env) {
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
						// The element text is handed to Helper.ConvertFromWebService to turn it
						// into a Date.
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
				} else if (obj_prop instanceof Date) {
					this.validTill = (Date) obj_prop;
				}
			}
		}
		// The token is plain text, so SoapPrimitive text is copied without conversion.
		if (obj.hasProperty("token")) {
			Object obj_prop = obj.getProperty("token");
			if (obj_prop != null) {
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
