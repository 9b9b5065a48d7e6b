/*
 * Keeps an ordered list of RetailerInfo entries for ksoap2. The count is the list size and each
 * index returns its element. The public constructor rebuilds the list from a received SoapObject,
 * converting each child into a RetailerInfo through the envelope.
 */
package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

@SuppressWarnings("serial")
public class RegistrationOptionsRetailers extends Vector<RetailerInfo> implements KvmSerializable {
  public RegistrationOptionsRetailers() {
  }

  public Object getProperty(int idx) {
    return this.get(idx);
  }

  public int getPropertyCount() {
    return this.size();
  }

  public void getPropertyInfo(int idx, Hashtable h, PropertyInfo info) {
    // The index is ignored, so every entry is written under the retailer tag.
    info.name = "retailer";
    info.type = RetailerInfo.class;
    info.namespace = "";
  }

  public void setProperty(int idx, Object obj) {

  }

  /**
   * Null input gives an empty list. Only AttributeContainer children are converted through the envelope; other
   * children are skipped.
   */
  public RegistrationOptionsRetailers(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
    if (objReceived == null) return;
    // Any non-null argument that is not a SoapObject fails this cast with ClassCastException.
    SoapObject record = (SoapObject) objReceived;
    int propCount = record.getPropertyCount();
    for (int ii = 0; ii < propCount; ++ii) {
      Object prop = record.getProperty(ii);
      if (prop != null && prop instanceof AttributeContainer) {
        this.add((RetailerInfo) envelope.get((AttributeContainer) record.getProperty(ii), RetailerInfo.class));
      }
    }
  }
}
