/*
 * Holds a list of CampaignGiftCertificate and works the same way as CampaignGiftCertificates. When
 * written, each element becomes a "giftCertificate" property in list order. The constructor fills
 * the list from a parsed SoapObject by converting each child through the envelope.
 */
package com.dratarel.wsmodule.models.campaignservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of gift certificates.
 */
@SuppressWarnings("serial")
public class GetGiftCertificateInfosResponse extends Vector<CampaignGiftCertificate> implements KvmSerializable {

	/**
	 * An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException.
	 */
	public Object getProperty(int col) {
		return get(col);
	}

	public int getPropertyCount() {
		return size();
	}

	public void getPropertyInfo(int i, Hashtable hash, PropertyInfo info) {
		info.name="giftCertificate";
		info.type=CampaignGiftCertificate.class;
		info.namespace="";
	}

	public GetGiftCertificateInfosResponse() {
		super();
	}

	public void setProperty(int index, Object value) {
	}

	/**
	 * Keeps the source order. Null children and children that are not AttributeContainer are skipped, so the list
	 * can be shorter than the source count.
	 */
	public GetGiftCertificateInfosResponse(Object s, ExtendedSoapSerializationEnvelope psoap) {

		if(s==null)
			return;
		// A source that is not a SoapObject throws ClassCastException.
		SoapObject soap = (SoapObject)s;
		int count = soap.getPropertyCount();
		for(int i = 0; i < count; i++){
			Object obj = soap.getProperty(i);
			if(obj!= null && obj instanceof AttributeContainer){
				// The child is fetched again by index, which returns the same object checked on
				// the line above.
				add((CampaignGiftCertificate)psoap.get((AttributeContainer)soap.getProperty(i), CampaignGiftCertificate.class));
			}
		}
	}
}
