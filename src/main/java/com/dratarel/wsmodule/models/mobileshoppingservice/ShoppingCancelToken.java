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
 * Index order is created = 0, validTill = 1, token = 2. getProperty and getPropertyInfo must agree
 * on this order, and getPropertyCount must stay 3.
 */
public class ShoppingCancelToken extends a_2 implements g, Serializable { 	
	private Date created;
	private String token;
	private Date validTill;

	public Date getCreated() {
		return this.created;
	}

	public Object getProperty(int i) {
		// The dates are returned as Date objects although getPropertyInfo declares STRING_CLASS
		// for them.
		switch (i) {
		case 0:
            return this.created;
		case 1:
            return this.validTill;
		case 2:
			return this.token;
		}
		// Any index outside 0..2 yields null.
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

    public ShoppingCancelToken() {

	}

    public ShoppingCancelToken(Object objBase, final ExtendedSoapSerializationEnvelope env) {
		if (objBase == null) {
			return;
		}
		o obj = (o) objBase;
		// Each key is optional and read on its own, so a missing or unrecognised value leaves only
		// that field null.
		if (obj.i("created")) {
			Object obj_prop = obj.e("created");
			if (obj_prop != null) {
				// Text is converted via Helper.ConvertFromWebService, while a value that is
				// already a Date is taken as is.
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
		if (obj.i("validTill")) {
			Object obj_prop = obj.e("validTill");
			if (obj_prop != null) {
				if (obj_prop.getClass().equals(p.class)) {
					p nullMarker = (p)obj_prop;
					if (nullMarker.toString() != null){
						this.validTill = Helper.ConvertFromWebService(nullMarker.toString());
					}
				} else if (obj_prop instanceof Date) {
					this.validTill = (Date) obj_prop;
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
