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
 * Wraps a single receiptId. getProperty ignores the index and always returns the field, so
 * getPropertyCount must stay at 1.
 */
public class ReceiptIdentifier extends a_2 implements g, Serializable { 	
	private Integer receiptId;

	public Object getProperty(int i) {
        return this.receiptId;
	}

    public void getPropertyInfo(int i, Hashtable hashtable, n info) {
		info.e = n.INTEGER_CLASS;
		info.a = "receiptId";
		info.b = "";
	}

    public int getPropertyCount() {
		return 1;
	}

    public Integer getReceiptId() {
        return receiptId;
    }

    public void setProperty(int i, Object obj) {
	}

    public void setReceiptId(Integer receiptId) {
        this.receiptId = receiptId;
    }

    public ReceiptIdentifier() {}

	public ReceiptIdentifier(Object objBase, final ExtendedSoapSerializationEnvelope env) {
		if (objBase == null) {
			return;
		}
		o obj = (o) objBase;
		// A missing key, a null value or a value of another type leaves receiptId null.
		if (obj.i("receiptId")) {
			Object obj_prop = obj.e("receiptId");
			if (obj_prop != null) {
				if (obj_prop.getClass().equals(p.class)) {
					p nullMarker = (p)obj_prop;
					if (nullMarker.toString() != null){
						// Integer.parseInt throws NumberFormatException on non-numeric text, and
						// the exception propagates out of this constructor.
						this.receiptId = Integer.parseInt(nullMarker.toString());
					}
				} else if (obj_prop instanceof Integer) {
					this.receiptId = ((Integer) obj_prop);
				}
			}
		}
	}
}
