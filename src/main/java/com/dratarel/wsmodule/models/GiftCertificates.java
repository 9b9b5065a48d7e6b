package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/** List of gift certificate objects from the web service */

public class GiftCertificates
extends Vector<GiftCertificate>
implements g
{
	public GiftCertificates() {}

	/**
	 * Locations map directly to vector elements. A location at or past size() throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Object getProperty(int location)
	{
		return get(location);
	}

	public int getPropertyCount()
	{
		return size();
	}
	
	public void setProperty(int index, Object value) {}
	
  public void getPropertyInfo(int index, Hashtable properties, n info)
  {
    // Every element gets this same entry, whatever the index.
    info.a = "gc";
    info.e = GiftCertificate.class;
    info.b ="";
  }
  
  GiftCertificates(Object result, ExtendedSoapSerializationEnvelope content)
  {
    if (result == null) return;
    
    o rsf = (o)result;
    int propertyCount = rsf.getPropertyCount();
    for (int i = 0; i < propertyCount; i++)
    {
      Object value = rsf.getProperty(i);
      // Null entries and entries that are not a_2 are skipped, so the list can be shorter than
      // propertyCount. Wire order is kept.
      if ((value != null) && ((value instanceof a_2)))
      {
        add((GiftCertificate)content.get((a_2)rsf.getProperty(i),GiftCertificate.class));
      }
    }
  }
}
