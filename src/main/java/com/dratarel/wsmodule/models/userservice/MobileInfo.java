package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Two string properties: name at index 0 and phoneNumber at index 1. For indices past 1,
 * getProperty returns null and getPropertyInfo leaves info untouched.
 */
@SuppressWarnings("serial")
public class MobileInfo extends a_2 implements g, Serializable {
  private String name;

  private String phoneNumber;

  public MobileInfo() {
  }

  public String getName() {
    return name;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public Object getProperty(int i) {
    Object obj = null;
    if (i == 0) {
      obj = name;
    }

    if (i == 1) {
      obj = phoneNumber;
    }

    return obj;
  }

  public void getPropertyInfo(int idx, Hashtable ht, n info) {
    if (idx == 0) {
      info.e = n.STRING_CLASS;
      info.a = "name";
      info.b = "";
    }

    if (idx == 1) {
      info.e = n.STRING_CLASS;
      info.a = "phoneNumber";
      info.b = "";
    }
  }

  public void setName(String b) {
    name = b;
  }

  public void setPhoneNumber(String b) {
    phoneNumber = b;
  }

  /**
   * A missing tag leaves its field null. A value arrives either as a p, taken by its text, or as
   * an already converted String; any other type is ignored.
   */
  public MobileInfo(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
    if (objReceived == null) return;
    o master = (o) objReceived;

    if (master.i("name")) {
      Object obj = master.e("name");

      if (obj != null && obj.getClass().equals(p.class)) {
        if (((p) obj).toString() != null) {
          this.name = ((p) obj).toString();
        }
      } else if (obj != null && obj instanceof String) {
        this.name = (String) obj;
      }
    }

    if (master.i("phoneNumber")) {
      Object obj = master.e("phoneNumber");

      if (obj != null && obj.getClass().equals(p.class)) {
        if (((p) obj).toString() != null) {
          this.phoneNumber = ((p) obj).toString();
        }
      } else if (obj != null && obj instanceof String) {
        this.phoneNumber = (String) obj;
      }
    }
  }

  public int getPropertyCount() {
    return 2;
  }

  public void setProperty(int index, Object value) {

  }
}
