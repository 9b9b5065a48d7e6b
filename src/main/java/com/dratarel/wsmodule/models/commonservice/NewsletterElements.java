/*
 * List of NewsletterElement items that ksoap2 writes as repeated element entries and that the
 * package constructor fills from a SoapObject's children. Each child that is an AttributeContainer
 * is converted by the envelope's get with NewsletterElement.class and appended in its original
 * order.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

@SuppressWarnings("serial")
public class NewsletterElements extends Vector<NewsletterElement> implements KvmSerializable {

  public NewsletterElements() {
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
    // The same name and type apply to every index, because every item is a NewsletterElement.
    pi.name = "element";
    pi.type = NewsletterElement.class;
    pi.namespace = "";    
  }

  @Override
  public void setProperty(int i, Object o) {
  }

  /*package scope constructor */
  NewsletterElements(Object anyType, ExtendedSoapSerializationEnvelope envelope) {
    super();
    // A null source yields an empty list.
    if (anyType == null) {
      return;
    }
    SoapObject soapBody = (SoapObject)anyType;
    org.ksoap2.serialization.AttributeContainer object;
    int length = soapBody.getPropertyCount();

    for (int i = 0; i < length; i++) {
      Object soapObj = soapBody.getProperty(i);
      // Null children and children not of AttributeContainer are skipped. If the converted result is not a
      // NewsletterElement, the cast throws ClassCastException.
      if (soapObj != null && soapObj instanceof org.ksoap2.serialization.AttributeContainer) {
        object = (org.ksoap2.serialization.AttributeContainer)soapBody.getProperty(i);
        NewsletterElement element = (NewsletterElement)envelope.get(object, NewsletterElement.class);
        this.add(element);
      }
    }
  }
}
