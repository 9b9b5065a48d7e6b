/*
 * Wraps one optional Integer POS transaction id as a single-property ksoap2 object named
 * retailerPOSTransactionId. The parsing constructor reads that one named property and accepts it
 * either as SoapPrimitive text parsed as a decimal integer, or as an Integer already converted. A
 * missing, null or differently typed value leaves the field null.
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

public class RetailerPOSTransactionIdentifier extends AttributeContainer implements KvmSerializable, Serializable { 	
	private Integer retailerPOSTransactionId;

	/**
	 * The index is ignored; with a property count of one, only index 0 is ever requested.
	 */
	public Object getProperty(int i) {
        return this.retailerPOSTransactionId;
	}

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "retailerPOSTransactionId";
		info.namespace = "";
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
		// A null source leaves the id null instead of failing.
		if (objBase == null) {
			return;
		}
		SoapObject obj = (SoapObject) objBase;
		if (obj.hasProperty("retailerPOSTransactionId")) {
			Object obj_prop = obj.getProperty("retailerPOSTransactionId");
			if (obj_prop != null) {
				if (obj_prop.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive nullMarker = (SoapPrimitive)obj_prop;
					if (nullMarker.toString() != null){
						// Text such as "1007" becomes 1007; empty or non-numeric text makes
						// Integer.parseInt throw NumberFormatException out of the constructor.
						this.retailerPOSTransactionId = Integer.parseInt(nullMarker.toString());
					}
				} else if (obj_prop instanceof Integer) {
					this.retailerPOSTransactionId = ((Integer) obj_prop);
				}
			}
		}
	}
}
