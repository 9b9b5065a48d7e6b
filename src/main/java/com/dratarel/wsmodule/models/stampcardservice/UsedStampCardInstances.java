package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Each entry goes out as a "usedStampCardInstance" element typed StampCardInstance, in list order.
 * The property count always equals size().
 */
@SuppressWarnings("serial")
public class UsedStampCardInstances extends Vector<StampCardInstance> implements g {
  public UsedStampCardInstances() {
  }

  @Override
  public Object getProperty(int idx) {
    return this.get(idx);
  }

  @Override
  public int getPropertyCount() {
    return this.size();
  }

  @Override
  public void getPropertyInfo(int idx, Hashtable h, n info) {
    info.a = "usedStampCardInstance";
    info.e = StampCardInstance.class;
    info.b = "";
  }

  @Override
  public void setProperty(int idx, Object obj) {

  }

  /**
   * A null argument gives an empty list. Only a_2 children are converted through the envelope; any
   * other child is dropped without error.
   */
  public UsedStampCardInstances(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
    if (objReceived == null) return;
    o record = (o) objReceived;
    int propCount = record.getPropertyCount();
    for (int ii = 0; ii < propCount; ++ii) {
      Object prop = record.getProperty(ii);
      if (prop != null && prop instanceof a_2) {
        this.add((StampCardInstance) envelope.get((a_2) record.getProperty(ii), StampCardInstance.class));
      }
    }
  }
}
