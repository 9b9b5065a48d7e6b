/*
 * Holds a list of integer image ids and adapts it to ksoap2's KvmSerializable, so it can be
 * written into a SOAP request and rebuilt from a response. When writing, each list index is one
 * property: getProperty and getPropertyCount delegate to the list, and every element is described
 * the same way, as an unqualified imageId integer.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ImageIds extends Vector<Integer> implements KvmSerializable
{
	public ImageIds()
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

	/**
	 * The index is ignored because all entries share one element name and one type.
	 */
	@Override
	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
		soapProperty.name = "imageId";
		soapProperty.type = Integer.class;
		soapProperty.namespace = "";
	}
	
	/**
	 * setProperty ignores its arguments; values come in only through the two-argument constructor.
	 */
	public void setProperty(int i, Object o) { }
	
	@SuppressWarnings("unchecked")
	public ImageIds(Object o, ExtendedSoapSerializationEnvelope envelope) {
		// A null source leaves the list empty.
		if(o == null)
			return;
		SoapObject soapObject = (SoapObject) o;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {

			Object tempObj = soapObject.getProperty(i);
			if(tempObj != null)
			{
				// Only AttributeContainer elements are kept. Each one is read through toString and
				// Integer.parseInt, so non-numeric text throws NumberFormatException and aborts
				// construction.
				if (tempObj instanceof AttributeContainer) {
					add(Integer.parseInt(((AttributeContainer) soapObject.getProperty(i)).toString()));
				}
			}

		}
	}

}
