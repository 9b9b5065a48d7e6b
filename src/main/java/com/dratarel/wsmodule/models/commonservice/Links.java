/*
 * List of Link values that ksoap2 writes as repeated link entries and that the package constructor
 * fills from a SoapObject's children. Each child that is an AttributeContainer is converted by the
 * envelope's get with Link.class and appended, so the list keeps the children's order.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

@SuppressWarnings("serial")
public class Links extends Vector<Link> implements KvmSerializable {

  public Links() {
    super();
  }

  @Override
  public Object getProperty(int i) {
    return this.get(i);
  }

  @Override
  public int getPropertyCount() {
    return this.size();
  }

  @Override
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, PropertyInfo pi) {
    // Every index gets the same name and type, because every item is a Link.
    pi.name = "link";
    pi.type = Link.class;
    pi.namespace = "";    
  }

  @Override
  public void setProperty(int i, Object o) {
  }

  /*package scope constructor */
  Links(Object obj, ExtendedSoapSerializationEnvelope envelope) {
    super();
    // A null source yields an empty list.
    if (obj == null) {
      return;
    }
    SoapObject soapBody = (SoapObject)obj;
    int length = soapBody.getPropertyCount();
    org.ksoap2.serialization.AttributeContainer object;

    for (int i = 0; i < length; i++) {
      Object soapObj = soapBody.getProperty(i);
      // Null children and children that are not AttributeContainer are skipped, so size can be below the
      // body's property count.
      if (soapObj != null && soapObj instanceof org.ksoap2.serialization.AttributeContainer) {
        object = (org.ksoap2.serialization.AttributeContainer)soapBody.getProperty(i);
        // If the converted child is not a Link, this cast throws ClassCastException.
        Link link = (Link)envelope.get(object, Link.class);
        this.add(link);
      }
    }
  }
}
