package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

/** List of gift certificate objects from the web service */

public class GiftCertificates
extends Vector<GiftCertificate>
implements KvmSerializable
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
	
  public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
  {
    // Every element gets this same entry, whatever the index.
    info.name = "gc";
    info.type = GiftCertificate.class;
    info.namespace ="";
  }
  
  GiftCertificates(Object result, ExtendedSoapSerializationEnvelope content)
  {
    if (result == null) return;
    
    SoapObject rsf = (SoapObject)result;
    int propertyCount = rsf.getPropertyCount();
    for (int i = 0; i < propertyCount; i++)
    {
      Object value = rsf.getProperty(i);
      // Null entries and entries that are not AttributeContainer are skipped, so the list can be shorter than
      // propertyCount. Wire order is kept.
      if ((value != null) && ((value instanceof AttributeContainer)))
      {
        add((GiftCertificate)content.get((AttributeContainer)rsf.getProperty(i),GiftCertificate.class));
      }
    }
  }
}
