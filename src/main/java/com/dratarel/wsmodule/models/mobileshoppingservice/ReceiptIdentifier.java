/*
 * Wraps one optional Integer receipt id as a single-property ksoap2 object named receiptId. The
 * parsing constructor accepts the value either as SoapPrimitive text, which it parses as a decimal
 * integer, or as an Integer the parser has already converted. Any other type, or a missing
 * property, leaves the id null.
 */
package com.dratarel.wsmodule.models.mobileshoppingservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class ReceiptIdentifier extends AttributeContainer implements KvmSerializable, Serializable { 	
	private Integer receiptId;

	/**
	 * Every index returns the id, because getPropertyCount reports exactly one property.
	 */
	public Object getProperty(int i) {
        return this.receiptId;
	}

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "receiptId";
		info.namespace = "";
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
		SoapObject obj = (SoapObject) objBase;
		if (obj.hasProperty("receiptId")) {
			Object obj_prop = obj.getProperty("receiptId");
			if (obj_prop != null) {
				if (obj_prop.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive nullMarker = (SoapPrimitive)obj_prop;
					if (nullMarker.toString() != null){
						// Text such as "42" becomes 42; empty or non-numeric text makes
						// Integer.parseInt throw NumberFormatException, which the constructor does
						// not catch.
						this.receiptId = Integer.parseInt(nullMarker.toString());
					}
				} else if (obj_prop instanceof Integer) {
					this.receiptId = ((Integer) obj_prop);
				}
			}
		}
	}
}
