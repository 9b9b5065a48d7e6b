/*
 * Collects InvalidInput entries in a list that ksoap2 can serialize and that the two-argument
 * constructor fills from a SOAP response. When writing, each list index is one property, and all
 * of them are described as an unqualified element named item of type InvalidInput.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class InvalidInputs extends Vector<InvalidInput> implements KvmSerializable
{
	public InvalidInputs()
	{
		super();
	}

	@Override
	public Object getProperty(int i) {
		return get(i);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo soapProperty) {
		// The same description applies at every index, so i is not used.
		soapProperty.name = "item";
		soapProperty.type = InvalidInput.class;
		soapProperty.namespace = "";
	}
	
	public void setProperty(int i, Object o) { }
	
	@SuppressWarnings("unchecked")
	public InvalidInputs(Object o, ExtendedSoapSerializationEnvelope envelope) {
		// A null source gives an empty list.
		if(o == null)
			return;
		SoapObject soapObject = (SoapObject) o;
		// Source order is kept. Null and non-AttributeContainer elements are skipped, and each AttributeContainer element is
		// converted to InvalidInput through the envelope.
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			Object tempObj = soapObject.getProperty(i);
			if(tempObj != null)
			{
				if (tempObj instanceof AttributeContainer) {
					// envelope.get converts each element into an InvalidInput, and the cast
					// expects it to return that type.
					add((InvalidInput)envelope.get((AttributeContainer)soapObject.getProperty(i), InvalidInput.class));
				}
			}
		}
	}
}
