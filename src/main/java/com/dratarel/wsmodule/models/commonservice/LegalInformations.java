/*
 * A Vector of LegalInformation used as a SOAP array: ksoap2 sees one property per entry, each
 * named item with type LegalInformation. The parsing constructor converts each child of the
 * received SoapObject through the envelope and appends the results in input order.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class LegalInformations extends Vector<LegalInformation> implements KvmSerializable {

	public LegalInformations() {
		super();
	}

	@Override
	public Object getProperty(int index) {
		// Valid indexes run from 0 to size() - 1, which is the range getPropertyCount reports.
		return get(index);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo info) {
		info.name = "item";
		info.type = LegalInformation.class;
		info.namespace = "";
	}

	@Override
	public void setProperty(int index, Object paramObject) {
		// Nothing to do
	}

	/**
	 * A null input yields an empty list. propertiesCount is read once, before the loop.
	 */
	public LegalInformations(Object pInput, ExtendedSoapSerializationEnvelope mEnvelope) {
		super();

		if (pInput == null) {
			return;
		}

		SoapObject assoc = (SoapObject) pInput;
		int propertiesCount = assoc.getPropertyCount();
		for (int i = 0; i < propertiesCount; i++) {
			Object vAssociation = assoc.getProperty(i);
			// Null entries and entries that are not AttributeContainer are skipped, so the list can be shorter
			// than propertiesCount.
			if (vAssociation != null && vAssociation instanceof org.ksoap2.serialization.AttributeContainer) {
				add((LegalInformation) mEnvelope.get((org.ksoap2.serialization.AttributeContainer) vAssociation,
						LegalInformation.class));
			}
		}
	}

}
