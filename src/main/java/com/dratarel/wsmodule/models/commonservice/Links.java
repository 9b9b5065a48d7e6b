package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of Link items, each sent under the name "link". Property index i is list position i, and
 * Vector.get throws ArrayIndexOutOfBoundsException outside 0 to size-1.
 */
@SuppressWarnings("serial")
public class Links extends Vector<Link> implements g {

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
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, n pi) {
    pi.a = "link";
    pi.e = Link.class;
    pi.b = "";    
  }

  @Override
  public void setProperty(int i, Object o) {
  }

  /*package scope constructor */
  Links(Object obj, ExtendedSoapSerializationEnvelope envelope) {
    super();
    if (obj == null) {
      return;
    }
    o soapBody = (o)obj;
    int length = soapBody.getPropertyCount();
    f.d.e.a_2 object;

    for (int i = 0; i < length; i++) {
      Object soapObj = soapBody.getProperty(i);
      // Null children and children that are not f.d.e.a_2 are skipped, so size can be below the
      // body's property count.
      if (soapObj != null && soapObj instanceof f.d.e.a_2) {
        object = (f.d.e.a_2)soapBody.getProperty(i);
        Link link = (Link)envelope.get(object, Link.class);
        this.add(link);
      }
    }
  }
}
