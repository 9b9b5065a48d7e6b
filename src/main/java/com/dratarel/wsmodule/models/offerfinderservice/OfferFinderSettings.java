/*
 * Holds offer-finder settings, an email-notification flag plus a group of per-retailer country
 * settings, as a two-property ksoap2 object. Index 0 is the flag and index 1 the group, and
 * getProperty, getPropertyInfo and getPropertyCount must agree on that order. The parsing
 * constructor reads each field only when its named element is present, leaving it null otherwise.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class OfferFinderSettings extends AttributeContainer implements KvmSerializable, Serializable {
  public Boolean emailNotificationEnabled;
  public RetailerCountrySettingsGroup retailerCountrySettingsGroup;
  
  public OfferFinderSettings() {}
  
  @Override
  public Object getProperty(int propertyIndex)
  { 
	  if (propertyIndex == 0) 
	  { 
		return emailNotificationEnabled; 
	  } else 
	  if (propertyIndex == 1) 
	  { 
		// A missing group is returned as ksoap2's NullSkip marker so the serializer leaves the
		// element out, whereas a null flag at index 0 is returned as plain null.
		return retailerCountrySettingsGroup == null ? SoapPrimitive.NullSkip : retailerCountrySettingsGroup; 
	  } else {
		return null;
	  }
  }

  @Override
  public int getPropertyCount() { return 1 + 1; }

  @Override
  @SuppressWarnings("rawtypes")
  public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
    if (propertyIndex == 0) {
      info.type = PropertyInfo.BOOLEAN_CLASS;
      info.name = "emailNotificationEnabled";
      info.namespace = "";
    }
    if (propertyIndex == 1) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "retailerCountrySettingsGroup";
      info.namespace = "";
    }
  }
  
  public OfferFinderSettings(Object paramObject, ExtendedSoapSerializationEnvelope paramExtendedSoapSerializationEnvelope)
  {
    if (paramObject == null) {
      return;
    }
    SoapObject object = (SoapObject)paramObject;
    if (object.hasProperty("emailNotificationEnabled"))
    {
      Object localObject = object.getProperty("emailNotificationEnabled");
      // The exact-class check means a SoapPrimitive's text is parsed; Boolean.valueOf ignores
      // case, so "true" or "TRUE" gives true and any other text, such as "1", gives false.
      if ((localObject != null) && (localObject.getClass().equals(SoapPrimitive.class)))
      {
        SoapPrimitive localSoapPrimitive = (SoapPrimitive)localObject;
        if (localSoapPrimitive.toString() != null) {
          emailNotificationEnabled = Boolean.valueOf(localSoapPrimitive.toString());
        }
      }
      else if ((localObject != null) && ((localObject instanceof Boolean))) {
        // An already converted Boolean is taken as is, and any other value type leaves the flag
        // null.
        emailNotificationEnabled = ((Boolean)localObject);
      }
    }
    if (object.hasProperty("retailerCountrySettingsGroup"))
    {
      Object property = object.getProperty("retailerCountrySettingsGroup");
      retailerCountrySettingsGroup = new RetailerCountrySettingsGroup(property, paramExtendedSoapSerializationEnvelope);
    }
  }
  
  @Override
  public void setProperty(int paramInt, Object paramObject) {}
}
