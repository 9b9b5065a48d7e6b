package com.dratarel.wsmodule.models.mobileshoppingservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

/**
 * Same layout as ShoppingCancelToken: created = 0, validTill = 1, token = 2, count 3. Both switch
 * blocks and getPropertyCount must change together.
 */
public class ShoppingToken extends a_2 implements g, Serializable {
	private Date created;
	private String token;
	private Date validTill;

	public Date getCreated() {
		return this.created;
	}

	public Object getProperty(int i) {
		switch (i) {
		case 0:
			return this.created;
		case 1:
			return this.validTill;
		case 2:
			return this.token;
		}
		// Any out-of-range index returns null.
		return null;
	}

	public void getPropertyInfo(int i, Hashtable hashtable, n info) {
		switch (i) {
		case 0:
			info.e = n.STRING_CLASS;
			info.a = "created";
			info.b = "";
			break;
		case 1:
			info.e = n.STRING_CLASS;
			info.a = "validTill";
			info.b = "";
			break;
		case 2:
			info.e = n.STRING_CLASS;
			info.a = "token";
			info.b = "";
			break;
		}
	}

	public int getPropertyCount() {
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
		o obj = (o) objBase;
		if (obj.i("created")) {
			Object obj_prop = obj.e("created");
			if (obj_prop != null) {
				// Only an exact p is treated as text and converted via
				// Helper.ConvertFromWebService. A value that is already a Date is used directly.
				if (obj_prop.getClass().equals(p.class)) {
					p nullMarker = (p)obj_prop;
					if (nullMarker.toString() != null){
						this.created = Helper.ConvertFromWebService(nullMarker.toString());
					}
				} else if (obj_prop instanceof Date) {
					this.created = (Date) obj_prop;
				}
			}
		}
		// Fields are read independently, so a missing or unrecognised value leaves only that field
		// null.
		if (obj.i("validTill")) {
			Object obj_prop = obj.e("validTill");
			if (obj_prop != null) {
				if (obj_prop.getClass().equals(p.class)) {
					p nullMarker = (p)obj_prop;
					if (nullMarker.toString() != null){
						this.validTill = Helper.ConvertFromWebService(nullMarker.toString());
					}
				} else if (obj_prop instanceof java.util.Date) {
					this.validTill = (java.util.Date) obj_prop;
				}
			}
		}
		if (obj.i("token")) {
			Object obj_prop = obj.e("token");
			if (obj_prop != null) {
				if (obj_prop.getClass().equals(p.class)) {
					p nullMarker = (p)obj_prop;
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
