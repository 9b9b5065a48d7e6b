/*
 * Request carrying a retailer shop id and an optional
 * MobilePaymentProviderTenderRegistrationRequirement, exposed to ksoap2 as retailerShopId and
 * paymentProviderTenderRegistrationRequirement, in that order. The shop id is a plain integer
 * property. The requirement is a nested object that writes its own base fields, metadata and PIN.
 * Parsing reads the integer directly and passes the nested element to the envelope's get method to
 * convert it into the requirement type.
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

public class ShoppingTokenRequest extends AttributeContainer implements KvmSerializable, Serializable { 	
	/**
	 * Serialized and parsed under the element name paymentProviderTenderRegistrationRequirement,
	 * not under the field name.
	 */
	private MobilePaymentProviderTenderRegistrationRequirement mobilePaymentProviderTenderRegistrationRequirement;

	private Integer retailerShopId;

	public MobilePaymentProviderTenderRegistrationRequirement getMobilePaymentProviderTenderRegistrationRequirement() {
		return mobilePaymentProviderTenderRegistrationRequirement;
	}

	public Object getProperty(int i) {
		switch (i) {
		case 0:
			// Returned as is, even when null; only the requirement is swapped for SoapPrimitive.NullSkip.
			return this.retailerShopId;
		case 1:
			return (mobilePaymentProviderTenderRegistrationRequirement == null ? SoapPrimitive.NullSkip: mobilePaymentProviderTenderRegistrationRequirement);
		}
		// Indices other than 0 and 1 yield null.
		return null;
	}

	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
		switch (i) {
		case 0:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "retailerShopId";
			info.namespace = "";
			break;
		case 1:
			info.type = MobilePaymentProviderTenderRegistrationRequirement.class;
			info.name = "paymentProviderTenderRegistrationRequirement";
			info.namespace = "";
			break;
		}
	}

	public int getPropertyCount() {
		return 2;
	}

	public Integer getRetailerShopId() {
		return retailerShopId;
	}

	public void setMobilePaymentProviderTenderRegistrationRequirement(MobilePaymentProviderTenderRegistrationRequirement value) {
		this.mobilePaymentProviderTenderRegistrationRequirement = value;
	}

	public void setProperty(int i, Object obj) {
	}

	public void setRetailerShopId(Integer retailerShopId) {
		this.retailerShopId = retailerShopId;
	}

	public ShoppingTokenRequest() {

	}

	public ShoppingTokenRequest(Object objBase, final ExtendedSoapSerializationEnvelope env) {
		if (objBase == null) {
			return;
		}
		SoapObject obj = (SoapObject) objBase;
		if (obj.hasProperty("retailerShopId")) {
			Object obj_prop = obj.getProperty("retailerShopId");
			if (obj_prop != null) {
				if (obj_prop.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive nullMarker = (SoapPrimitive)obj_prop;
					if (nullMarker.toString() != null){
						// Text such as "12" parses to 12; empty or non-numeric text throws
						// NumberFormatException out of the constructor.
						this.retailerShopId = Integer.parseInt(nullMarker.toString());
					}
				} else if (obj_prop instanceof Integer) {
					this.retailerShopId = ((Integer) obj_prop);
				}
			}
		}
		if (obj.hasProperty("paymentProviderTenderRegistrationRequirement")) {
			// env.get converts the nested element, and the cast expects that call to return a
			// MobilePaymentProviderTenderRegistrationRequirement for this class argument.
			this.mobilePaymentProviderTenderRegistrationRequirement = (MobilePaymentProviderTenderRegistrationRequirement)env.get(obj.getProperty("paymentProviderTenderRegistrationRequirement"),MobilePaymentProviderTenderRegistrationRequirement.class);
		}
	}
}
