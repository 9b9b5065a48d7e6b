package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A list that serialises each entry as a "stampCardVisit" element typed StampCardVisit. The order
 * on the wire is the list order.
 */
@SuppressWarnings("serial")
public class StampCardVisits extends Vector<StampCardVisit> implements g {
  public StampCardVisits() {
  }

  @Override
  public Object getProperty(int index) {
    return get(index);
  }

  @Override
  public int getPropertyCount() {
    return size();
  }

  @Override
  public void getPropertyInfo(int i, Hashtable properties, n info) {
    info.a = "stampCardVisit";
    info.e = StampCardVisit.class;
    info.b = "";
  }

  @Override
  public void setProperty(int index, Object value) {
    // Do nothing
  }

  /**
   * Null input leaves the list empty. Children that are not a_2 instances, including nulls, are
   * skipped rather than failing the cast.
   */
  StampCardVisits(Object e, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
    if (e == null)
      return;
    o master = (o) e;
    int c = master.getPropertyCount();
    for (int i = 0; i < c; i++) {
      Object o = master.getProperty(i);
      if (o != null && o instanceof a_2)
        add(((StampCardVisit) extendedSoapSerializationEnvelope.get((a_2) master.getProperty(i), StampCardVisit.class)));
    }
  }
}
