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
 * Index 0 is retailerShopId and index 1 is the registration requirement. The requirement is
 * written under the name "paymentProviderTenderRegistrationRequirement", which differs from the
 * field name.
 */
public class ShoppingTokenRequest extends a_2 implements g, Serializable { 	
	private MobilePaymentProviderTenderRegistrationRequirement mobilePaymentProviderTenderRegistrationRequirement;

	private Integer retailerShopId;

	public MobilePaymentProviderTenderRegistrationRequirement getMobilePaymentProviderTenderRegistrationRequirement() {
		return mobilePaymentProviderTenderRegistrationRequirement;
	}

	public Object getProperty(int i) {
		switch (i) {
		case 0:
			// Returned as is, even when null; only the requirement is swapped for p.NullSkip.
			return this.retailerShopId;
		case 1:
			return (mobilePaymentProviderTenderRegistrationRequirement == null ? p.NullSkip: mobilePaymentProviderTenderRegistrationRequirement);
		}
		return null;
	}

	public void getPropertyInfo(int i, Hashtable hashtable, n info) {
		switch (i) {
		case 0:
			info.e = n.INTEGER_CLASS;
			info.a = "retailerShopId";
			info.b = "";
			break;
		case 1:
			info.e = MobilePaymentProviderTenderRegistrationRequirement.class;
			info.a = "paymentProviderTenderRegistrationRequirement";
			info.b = "";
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
		o obj = (o) objBase;
		if (obj.i("retailerShopId")) {
			Object obj_prop = obj.e("retailerShopId");
			if (obj_prop != null) {
				if (obj_prop.getClass().equals(p.class)) {
					p nullMarker = (p)obj_prop;
					if (nullMarker.toString() != null){
						// Non-numeric text makes Integer.parseInt throw NumberFormatException out
						// of this constructor.
						this.retailerShopId = Integer.parseInt(nullMarker.toString());
					}
				} else if (obj_prop instanceof Integer) {
					this.retailerShopId = ((Integer) obj_prop);
				}
			}
		}
		if (obj.i("paymentProviderTenderRegistrationRequirement")) {
			// Read back under the same name that getPropertyInfo writes, so a rename must change
			// both places.
			this.mobilePaymentProviderTenderRegistrationRequirement = (MobilePaymentProviderTenderRegistrationRequirement)env.get(obj.e("paymentProviderTenderRegistrationRequirement"),MobilePaymentProviderTenderRegistrationRequirement.class);
		}
	}
}
