/*
 * Keeps an ordered list of StampCardInstance records for the ksoap2 serializer. KvmSerializable is
 * mapped onto the Vector: the count is the size and index n returns element n. The public
 * constructor builds the list from a received SoapObject, asking the envelope to turn each child
 * into a StampCardInstance.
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
public class UsedStampCardInstances extends Vector<StampCardInstance> implements KvmSerializable {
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
  public void getPropertyInfo(int idx, Hashtable h, PropertyInfo info) {
    // Every element shares the usedStampCardInstance tag with an empty namespace, whatever the
    // index.
    info.name = "usedStampCardInstance";
    info.type = StampCardInstance.class;
    info.namespace = "";
  }

  @Override
  public void setProperty(int idx, Object obj) {

  }

  /**
   * A null argument gives an empty list. Only AttributeContainer children are converted through the envelope; any
   * other child is dropped without error.
   */
  public UsedStampCardInstances(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
    if (objReceived == null) return;
    // Any non-null argument that is not a SoapObject fails this cast with ClassCastException.
    SoapObject record = (SoapObject) objReceived;
    int propCount = record.getPropertyCount();
    for (int ii = 0; ii < propCount; ++ii) {
      Object prop = record.getProperty(ii);
      if (prop != null && prop instanceof AttributeContainer) {
        this.add((StampCardInstance) envelope.get((AttributeContainer) record.getProperty(ii), StampCardInstance.class));
      }
    }
  }
}
