/*
 * List of Newsletter items that ksoap2 writes as repeated newsletter entries and that the package
 * constructor fills from a SoapObject's children. Each child that is an AttributeContainer is
 * converted by the envelope's get with Newsletter.class and appended in its original order.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

@SuppressWarnings("serial")
public class Newsletters extends Vector<Newsletter> implements KvmSerializable {

  public Newsletters() {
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
    // Every index shares one name and type, because every item is a Newsletter.
    pi.name = "newsletter";
    pi.type = Newsletter.class;
    pi.namespace = "";    
  }

  @Override
  public void setProperty(int i, Object o) {
  }

  /*package scope constructor */
  Newsletters(Object obj, ExtendedSoapSerializationEnvelope envelope) {
    super();
    if (obj == null) {
      // A null source yields an empty list.
      return;
    }
    SoapObject soapBody = (SoapObject)obj;
    org.ksoap2.serialization.AttributeContainer object;
    int length = soapBody.getPropertyCount();

    for (int i = 0; i < length; i++) {
      Object soapObj = soapBody.getProperty(i);
      // Null children and children not of AttributeContainer are skipped, so size can be below the body's
      // property count.
      if (soapObj != null && soapObj instanceof org.ksoap2.serialization.AttributeContainer) {
        object = (org.ksoap2.serialization.AttributeContainer)soapBody.getProperty(i);
        // If the converted child is not a Newsletter, this cast throws ClassCastException.
        Newsletter newsletter = (Newsletter)envelope.get(object, Newsletter.class);
        this.add(newsletter);
      }
    }
  }
}
