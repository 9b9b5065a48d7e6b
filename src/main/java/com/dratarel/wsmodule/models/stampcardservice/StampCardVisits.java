/*
 * Holds an ordered list of StampCardVisit records and exposes it to the ksoap2 serializer through
 * KvmSerializable. The property count is the list size, and each index returns the element at that
 * position. The package-private constructor fills the list from a received SoapObject, converting
 * each child into a StampCardVisit through the extended envelope.
 */
package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

@SuppressWarnings("serial")
public class StampCardVisits extends Vector<StampCardVisit> implements KvmSerializable {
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
  public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
    // The index is ignored, so every element is written under the same stampCardVisit tag with an
    // empty namespace.
    info.name = "stampCardVisit";
    info.type = StampCardVisit.class;
    info.namespace = "";
  }

  @Override
  public void setProperty(int index, Object value) {
    // Do nothing
  }

  /**
   * Null input leaves the list empty. Children that are not AttributeContainer instances, including nulls, are
   * skipped rather than failing the cast.
   */
  StampCardVisits(Object e, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
    if (e == null)
      return;
    // A non-null argument must be a SoapObject; any other type fails here with ClassCastException.
    SoapObject master = (SoapObject) e;
    int c = master.getPropertyCount();
    for (int i = 0; i < c; i++) {
      Object o = master.getProperty(i);
      if (o != null && o instanceof AttributeContainer)
        add(((StampCardVisit) extendedSoapSerializationEnvelope.get((AttributeContainer) master.getProperty(i), StampCardVisit.class)));
    }
  }
}
