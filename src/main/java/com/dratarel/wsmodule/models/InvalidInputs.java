package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Vector of InvalidInput entries. Every element shares the same property info, so the index
 * argument is ignored.
 */
public class InvalidInputs extends Vector<InvalidInput> implements g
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
	public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable properties, n soapProperty) {
		soapProperty.a = "item";
		soapProperty.e = InvalidInput.class;
		soapProperty.b = "";
	}
	
	public void setProperty(int i, Object o) { }
	
	@SuppressWarnings("unchecked")
	public InvalidInputs(Object o, ExtendedSoapSerializationEnvelope envelope) {
		if(o == null)
			return;
		o soapObject = (o) o;
		// Source order is kept. Null and non-a_2 elements are skipped, and each a_2 element is
		// converted to InvalidInput through the envelope.
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			Object tempObj = (Object) soapObject.getProperty(i);
			if(tempObj != null)
			{
				if (tempObj instanceof a_2) {
					add((InvalidInput)envelope.get((a_2)soapObject.getProperty(i), InvalidInput.class));
				}
			}
		}
	}
}
