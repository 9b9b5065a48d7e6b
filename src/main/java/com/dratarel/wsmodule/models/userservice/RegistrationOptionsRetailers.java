package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A list of RetailerInfo written as repeated "retailer" elements in list order.
 */
@SuppressWarnings("serial")
public class RegistrationOptionsRetailers extends Vector<RetailerInfo> implements g {
  public RegistrationOptionsRetailers() {
  }

  public Object getProperty(int idx) {
    return this.get(idx);
  }

  public int getPropertyCount() {
    return this.size();
  }

  public void getPropertyInfo(int idx, Hashtable h, n info) {
    info.a = "retailer";
    info.e = RetailerInfo.class;
    info.b = "";
  }

  public void setProperty(int idx, Object obj) {

  }

  /**
   * Null input gives an empty list. Only a_2 children are converted through the envelope; other
   * children are skipped.
   */
  public RegistrationOptionsRetailers(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
    if (objReceived == null) return;
    o record = (o) objReceived;
    int propCount = record.getPropertyCount();
    for (int ii = 0; ii < propCount; ++ii) {
      Object prop = record.getProperty(ii);
      if (prop != null && prop instanceof a_2) {
        this.add((RetailerInfo) envelope.get((a_2) record.getProperty(ii), RetailerInfo.class));
      }
    }
  }
}
