package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Vector of image ids that reports its own size and elements as the property count and properties.
 * Every element gets the same property info.
 */
public class ImageIds extends Vector<Integer> implements g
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

	@Override
	public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
		soapProperty.a = "imageId";
		soapProperty.e = Integer.class;
		soapProperty.b = "";
	}
	
	public void setProperty(int i, Object o) { }
	
	@SuppressWarnings("unchecked")
	public ImageIds(Object o, ExtendedSoapSerializationEnvelope envelope) {
		// A null source leaves the list empty.
		if(o == null)
			return;
		o soapObject = (o) o;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {

			Object tempObj = (Object) soapObject.getProperty(i);
			if(tempObj != null)
			{
				// Only a_2 elements are kept. Each one is read through toString and
				// Integer.parseInt, so non-numeric text throws NumberFormatException and aborts
				// construction.
				if (tempObj instanceof a_2) {
					add(Integer.parseInt(((a_2) soapObject.getProperty(i)).toString()));
				}
			}

		}
	}

}
