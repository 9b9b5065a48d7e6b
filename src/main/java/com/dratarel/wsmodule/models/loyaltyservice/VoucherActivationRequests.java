/*
 * Holds the list of VoucherActivationRequest entries. ksoap2 writes them as repeated
 * loyaltyVoucherInstanceActivationRequest elements, one per list position, and the public
 * two-argument constructor can rebuild them from a SOAP response.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;
import java.util.Vector;

public class VoucherActivationRequests extends Vector<VoucherActivationRequest> implements KvmSerializable {

	public VoucherActivationRequests() {
	}
	
	public Object getProperty(int i) {
		// A null entry is sent as SoapPrimitive.NullNilElement, which ksoap2 writes as an element
		// marked nil, so the position still appears in the output.
		return ((get(i) != null) ? get(i) : SoapPrimitive.NullNilElement);
	}

	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo prop) {
		prop.name = "loyaltyVoucherInstanceActivationRequest";
		prop.type = VoucherActivationRequest.class;
		prop.namespace = "";
	}

	// Reads the list entries from a SOAP response object.
	public VoucherActivationRequests(Object soapObject, ExtendedSoapSerializationEnvelope sp) {
		super();
		if(soapObject == null) return;
		SoapObject object = (SoapObject) soapObject;

		for (int i = 0; i < object.getPropertyCount(); i++) {
			Object property = object.getProperty(i);

			// Only complex children become entries; null and primitive ones are skipped, and the
			// kept entries stay in response order.
			if (null != property && property instanceof AttributeContainer) {
				VoucherActivationRequest in = (VoucherActivationRequest) sp.get(
						(AttributeContainer) object.getProperty(i),
						VoucherActivationRequest.class);

				this.add(in);
			}
		}
	}
	
	public void setProperty(int i, Object obj) {
		//ignore
	}
}
