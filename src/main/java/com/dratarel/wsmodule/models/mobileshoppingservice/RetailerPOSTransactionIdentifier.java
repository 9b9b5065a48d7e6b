package com.dratarel.wsmodule.models.mobileshoppingservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Wraps a single retailerPOSTransactionId. Every index returns the same field, so getPropertyCount
 * must stay 1.
 */
public class RetailerPOSTransactionIdentifier extends a_2 implements g, Serializable { 	
	private Integer retailerPOSTransactionId;

	public Object getProperty(int i) {
        return this.retailerPOSTransactionId;
	}

    public void getPropertyInfo(int i, Hashtable hashtable, n info) {
		info.e = n.INTEGER_CLASS;
		info.a = "retailerPOSTransactionId";
		info.b = "";
	}

    public int getPropertyCount() {
		return 1;
	}

    public Integer getRetailerPOSTransactionId() {
        return retailerPOSTransactionId;
    }

    public void setProperty(int i, Object obj) {
	}

    public void setRetailerPOSTransactionId(Integer retailerPOSTransactionId) {
        this.retailerPOSTransactionId = retailerPOSTransactionId;
    }

    public RetailerPOSTransactionIdentifier() {}

	public RetailerPOSTransactionIdentifier(Object objBase, final ExtendedSoapSerializationEnvelope env) {
		if (objBase == null) {
			return;
		}
		o obj = (o) objBase;
		// An absent key, a null value or a value of another type leaves the id null.
		if (obj.i("retailerPOSTransactionId")) {
			Object obj_prop = obj.e("retailerPOSTransactionId");
			if (obj_prop != null) {
				if (obj_prop.getClass().equals(p.class)) {
					p nullMarker = (p)obj_prop;
					if (nullMarker.toString() != null){
						// Text that is not a decimal int makes Integer.parseInt throw
						// NumberFormatException out of this constructor.
						this.retailerPOSTransactionId = Integer.parseInt(nullMarker.toString());
					}
				} else if (obj_prop instanceof Integer) {
					this.retailerPOSTransactionId = ((Integer) obj_prop);
				}
			}
		}
	}
}
