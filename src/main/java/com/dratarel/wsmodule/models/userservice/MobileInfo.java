/*
 * Holds a name and phone number pair for SOAP transfer with ksoap2. Index 0 is name and index 1 is
 * phoneNumber in getProperty and getPropertyInfo, and getPropertyCount reports those two. The
 * public parsing constructor reads the same two tags back from a received SoapObject.
 */
package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

@SuppressWarnings("serial")
public class MobileInfo extends AttributeContainer implements KvmSerializable, Serializable {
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

  /**
   * Null fields are returned as null with no NullSkip substitution. Any index other than 0 or 1
   * returns null.
   */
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

  public void getPropertyInfo(int idx, Hashtable ht, PropertyInfo info) {
    // Both fields are typed as strings. An index other than 0 or 1 leaves info unchanged.
    if (idx == 0) {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "name";
      info.namespace = "";
    }

    if (idx == 1) {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "phoneNumber";
      info.namespace = "";
    }
  }

  public void setName(String b) {
    name = b;
  }

  public void setPhoneNumber(String b) {
    phoneNumber = b;
  }

  /**
   * A missing tag leaves its field null. A value arrives either as a SoapPrimitive, taken by its text, or as
   * an already converted String; any other type is ignored.
   */
  public MobileInfo(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
    if (objReceived == null) return;
    SoapObject master = (SoapObject) objReceived;

    if (master.hasProperty("name")) {
      Object obj = master.getProperty("name");

      // This is an exact class match, so a SoapPrimitive subclass reaches the String check instead
      // and is dropped.
      if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
        if (((SoapPrimitive) obj).toString() != null) {
          this.name = ((SoapPrimitive) obj).toString();
        }
      } else if (obj != null && obj instanceof String) {
        this.name = (String) obj;
      }
    }

    if (master.hasProperty("phoneNumber")) {
      Object obj = master.getProperty("phoneNumber");

      if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
        if (((SoapPrimitive) obj).toString() != null) {
          this.phoneNumber = ((SoapPrimitive) obj).toString();
        }
      } else if (obj != null && obj instanceof String) {
        this.phoneNumber = (String) obj;
      }
    }
  }

  public int getPropertyCount() {
    // This count must stay in step with the two indices handled above.
    return 2;
  }

  public void setProperty(int index, Object value) {

  }
}
