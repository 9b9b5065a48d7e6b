package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of Newsletter items, each sent under the name "newsletter". Property index i is list
 * position i.
 */
@SuppressWarnings("serial")
public class Newsletters extends Vector<Newsletter> implements g {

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
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, n pi) {
    pi.a = "newsletter";
    pi.e = Newsletter.class;
    pi.b = "";    
  }

  @Override
  public void setProperty(int i, Object o) {
  }

  /*package scope constructor */
  Newsletters(Object obj, ExtendedSoapSerializationEnvelope envelope) {
    super();
    if (obj == null) {
      return;
    }
    o soapBody = (o)obj;
    f.d.e.a_2 object;
    int length = soapBody.getPropertyCount();

    for (int i = 0; i < length; i++) {
      Object soapObj = soapBody.getProperty(i);
      // Null children and children not of f.d.e.a_2 are skipped, so size can be below the body's
      // property count.
      if (soapObj != null && soapObj instanceof f.d.e.a_2) {
        object = (f.d.e.a_2)soapBody.getProperty(i);
        Newsletter newsletter = (Newsletter)envelope.get(object, Newsletter.class);
        this.add(newsletter);
      }
    }
  }
}
