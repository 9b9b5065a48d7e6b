/*
 * Presents an offer to ksoap2 serialization with exactly OfferInfo's property set: count, values
 * and type info all come from the superclass, so indices map one-to-one.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.Hashtable;

public class Offer
  extends OfferInfo
  implements KvmSerializable, Serializable
{
  public Offer() {}
  
  @Override
  public Object getProperty(int paramInt)
  {
    super.getPropertyCount();
    return super.getProperty(paramInt);
  }
  
  @Override
  public int getPropertyCount()
  {
    // Contributes no properties of its own, so valid indices run from 0 to OfferInfo's count minus
    // one.
    return super.getPropertyCount() + 0;
  }
  
  @Override
  public void getPropertyInfo(int paramInt, Hashtable paramHashtable, PropertyInfo paramPropertyInfo)
  {
    super.getPropertyCount();
    super.getPropertyInfo(paramInt, paramHashtable, paramPropertyInfo);
  }
  
  Offer(Object paramObject, ExtendedSoapSerializationEnvelope paramExtendedSoapSerializationEnvelope)
  {
    // All reading of the SOAP element happens in the OfferInfo constructor, and this class parses
    // nothing more.
    super(paramObject, paramExtendedSoapSerializationEnvelope);
    if (paramObject == null) {
      return;
    }
    SoapObject localSoapObject = (SoapObject)paramObject;
  }
  
  @Override
  public void setProperty(int paramInt, Object paramObject) {}
}
