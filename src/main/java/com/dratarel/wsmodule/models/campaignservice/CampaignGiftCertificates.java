package com.dratarel.wsmodule.models.campaignservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of GiftCertificates.
 */
@SuppressWarnings("serial")
public class CampaignGiftCertificates extends Vector<CampaignGiftCertificate> implements g {

	/**
	 * The index must be below size(), otherwise Vector.get throws ArrayIndexOutOfBoundsException.
	 */
	public Object getProperty(int col) {
		return get(col);
	}

	public int getPropertyCount() {
		return size();
	}

	public void getPropertyInfo(int i, Hashtable hash, n info) {
		info.a = "giftCertificate";
		info.e = CampaignGiftCertificate.class;
		info.b = "";
	}

	public CampaignGiftCertificates() {
		super();
	}

	public void setProperty(int index, Object value) {
	}

	/**
	 * Keeps the source order. Null children and children that are not a_2 are skipped, so the list
	 * can be shorter than the source count.
	 */
	public CampaignGiftCertificates(Object s, ExtendedSoapSerializationEnvelope psoap) {

		if (s == null)
			return;
		o soap = (o) s;
		int count = soap.getPropertyCount();
		for (int i = 0; i < count; i++) {
			Object obj = soap.getProperty(i);
			if (obj != null && obj instanceof a_2) {
				add((CampaignGiftCertificate) psoap.get((a_2) soap.getProperty(i), CampaignGiftCertificate.class));
			}
		}
	}
}
