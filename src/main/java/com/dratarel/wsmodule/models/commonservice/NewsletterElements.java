package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of NewsletterElement items, each sent under the name "element". Property index i is list
 * position i.
 */
@SuppressWarnings("serial")
public class NewsletterElements extends Vector<NewsletterElement> implements g {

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
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, n pi) {
    pi.a = "element";
    pi.e = NewsletterElement.class;
    pi.b = "";    
  }

  @Override
  public void setProperty(int i, Object o) {
  }

  /*package scope constructor */
  NewsletterElements(Object anyType, ExtendedSoapSerializationEnvelope envelope) {
    super();
    if (anyType == null) {
      return;
    }
    o soapBody = (o)anyType;
    f.d.e.a_2 object;
    int length = soapBody.getPropertyCount();

    for (int i = 0; i < length; i++) {
      Object soapObj = soapBody.getProperty(i);
      // Null children and children not of f.d.e.a_2 are skipped. If the converted result is not a
      // NewsletterElement, the cast throws ClassCastException.
      if (soapObj != null && soapObj instanceof f.d.e.a_2) {
        object = (f.d.e.a_2)soapBody.getProperty(i);
        NewsletterElement element = (NewsletterElement)envelope.get(object, NewsletterElement.class);
        this.add(element);
      }
    }
  }
}
