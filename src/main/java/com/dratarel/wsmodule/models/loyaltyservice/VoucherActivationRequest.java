/*
 * Carries a voucher id and an instance count, which ksoap2 writes as two elements:
 * loyaltyVoucherId at index 0 and instancesCount at index 1. getProperty, getPropertyInfo and
 * getPropertyCount must agree on that numbering. The public two-argument constructor fills the
 * same fields from a SOAP response object. The setters serve code that builds a request by hand.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class VoucherActivationRequest extends AttributeContainer implements KvmSerializable {

	private Integer loyaltyVoucherId;
    private Integer instancesCount;
    
	public VoucherActivationRequest() {
	}
	
	public Integer getInstancesCount() {
		return instancesCount;
	}
	
	public Integer getLoyaltyVoucherId() {
		return loyaltyVoucherId;
	}
	
	public Object getProperty(int index) {
		// Indices other than 0 and 1 return null.
		if(index == 0)
			return loyaltyVoucherId;
		if(index == 1)
			return instancesCount;
		return null;
	}

	public int getPropertyCount() {
		return 2;
	}

	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info) {
		// For an index outside 0 and 1 both checks fail, and info is left as it was passed in.
		if(index == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "loyaltyVoucherId";
			info.namespace = "";
		}
		
		if(index == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "instancesCount";
			info.namespace = "";
		}
	}

	public void setProperty(int index, Object value) {
	}
	
	public void setInstancesCount(Integer instancesCount) {
		this.instancesCount = instancesCount;
	}

	public void setLoyaltyVoucherId(Integer loyaltyVoucherId) {
		this.loyaltyVoucherId = loyaltyVoucherId;
	}
	
	// Reads the fields from a SOAP response object.
	public VoucherActivationRequest(Object soapObject, ExtendedSoapSerializationEnvelope sp) {
		super();
		// A null input leaves both values null; any other input must be a SoapObject, or the cast
		// throws.
		if(soapObject == null) return;
		SoapObject property = (SoapObject) soapObject;
		Object second;

		if(property.hasProperty("loyaltyVoucherId")) {
			second = property.getProperty("loyaltyVoucherId");
			// Text values are parsed with Integer.parseInt, so "3" becomes 3 and non-numeric text
			// throws NumberFormatException. A value already held as an Integer is taken as is, and
			// other types are ignored.
			if(null != second && second.getClass().equals(SoapPrimitive.class)) {
				if(second.toString() != null)
					this.loyaltyVoucherId = Integer.parseInt(second.toString());
			}
			else if(second != null && second instanceof Integer) {
				this.loyaltyVoucherId = (Integer) second;
			}
		}
		
		if(property.hasProperty("instancesCount")) {
			second = property.getProperty("instancesCount");
			if(null != second && second.getClass().equals(SoapPrimitive.class)) {
				if(second.toString() != null)
					this.instancesCount = Integer.parseInt(second.toString());
			}
			else if(second != null && second instanceof Integer) {
				this.instancesCount = (Integer) second;
			}
		}
	}
}
