package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import lib.soap.serialization.ComplexSoapObject;
import lib.soap.serialization.Brand;
import lib.soap.serialization.SoapProperty;
import lib.soap.serialization.SoapCallBody;
import lib.soap.serialization.NullValueMarker;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of voucher activation requests, each written as a loyaltyVoucherInstanceActivationRequest
 * element.
 */
public class VoucherActivationRequests extends Vector<VoucherActivationRequest> implements Brand {

	public VoucherActivationRequests() {
	}
	
	public Object getProperty(int i) {
		// A null entry yields the NullNilElement marker instead of null, so every index below
		// size() returns an object.
		return ((get(i) != null) ? get(i) : NullValueMarker.NullNilElement);
	}

	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int i, Hashtable hashtable, SoapProperty prop) {
		prop.name = "loyaltyVoucherInstanceActivationRequest";
		prop.type = VoucherActivationRequest.class;
		prop.namespace = "";
	}

	// Reads the list entries from a SOAP response object.
	public VoucherActivationRequests(Object soapObject, ExtendedSoapSerializationEnvelope sp) {
		super();
		if(soapObject == null) return;
		SoapCallBody object = (SoapCallBody) soapObject;

		// Null or non-complex entries are skipped, so indices are not preserved.
		for (int i = 0; i < object.getPropertyCount(); i++) {
			Object property = object.getProperty(i);

			if (null != property && property instanceof ComplexSoapObject) {
				VoucherActivationRequest in = (VoucherActivationRequest) sp.get(
						(ComplexSoapObject) object.getProperty(i),
						VoucherActivationRequest.class);

				this.add(in);
			}
		}
	}
	
	public void setProperty(int i, Object obj) {
		//ignore
	}
}
