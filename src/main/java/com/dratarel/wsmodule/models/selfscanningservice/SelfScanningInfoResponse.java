/*
 * Carries a self-scanning reply made of a Boolean enabled flag and an Integer trust level. The
 * package-private constructor reads both from a received SoapObject, and ksoap2 writes them out
 * through the KvmSerializable index methods. Index 0 is enabled and index 1 is trustLevel in both
 * getProperty and getPropertyInfo, and getPropertyCount limits the serializer to those two. Each
 * field stays null when its element is absent or has a type the constructor does not accept.
 */
package com.dratarel.wsmodule.models.selfscanningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class SelfScanningInfoResponse extends AttributeContainer implements KvmSerializable, Serializable
{
	
	private Boolean enabled;
	private Integer trustLevel;
	
	
	
	/**
	 * Constructor without parameters
	 */
	public SelfScanningInfoResponse()
	{
		
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public Object getProperty(int ind)
	{
		switch (ind)
		{
			case 0:
				return enabled;
			case 1:
				// A null trustLevel is replaced by SoapPrimitive.NullSkip, while a null enabled is returned as
				// null.
				return trustLevel == null ? SoapPrimitive.NullSkip : trustLevel;
			default:
				return null;
		}
		
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
	 */
	@Override
	public int getPropertyCount()
	{
		return 2;
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
	 */
	@Override
	public void getPropertyInfo(int ind, Hashtable arg1, PropertyInfo info)
	{
		// These are separate if blocks, but the indexes are disjoint, so at most one of them fills
		// info; index 2 or higher leaves info untouched.
		if (ind == 0) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "enabled";
			info.namespace = "";
		}

		if (ind == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "trustLevel";
			info.namespace = "";
		}				
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
	 */
	@Override
	public void setProperty(int arg0, Object arg1)
	{
		
	}
	
	/**
	 * @return the enabled
	 */
	public Boolean getEnabled() {
		return enabled;
	}
	
	/**
	 * @return the trustLevel
	 */
	public Integer getTrustLevel() {
		return trustLevel;
	}
	
	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}	
	
	/**
	 * @param trustLevel the trustLevel to set
	 */
	public void setTrustLevel(Integer trustLevel) {
		this.trustLevel = trustLevel;
	}	
	
	/**
	 * Constructor with parameters
	 */
	SelfScanningInfoResponse(Object obj, ExtendedSoapSerializationEnvelope env)
	{
		// With a null source both fields stay null.
		if (obj == null) return;
		SoapObject soapObject = (SoapObject) obj;
		if (soapObject.hasProperty("enabled")) {
			Object enabledObj = soapObject.getProperty("enabled");

			// Only the exact SoapPrimitive class is parsed as text; a Boolean object is taken by
			// the else branch.
			if (enabledObj != null && enabledObj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive enabledMarker = (SoapPrimitive) enabledObj;
				// Boolean.valueOf returns true only for "true" in any letter case, so "1", "yes"
				// or "true " with a trailing space all give false rather than failing.
				if (enabledMarker.toString() != null)
					enabled = Boolean.valueOf(enabledMarker.toString());
			} else {
				if ((enabledObj != null) && (enabledObj instanceof Boolean)) {
					this.enabled = (Boolean) enabledObj;
				}
			}
		}

		if (soapObject.hasProperty("trustLevel"))
		{
			Object trustLevelObj = soapObject.getProperty("trustLevel");

			// This uses the same exact-class test as enabled, but unlike enabled the text is
			// parsed as a number here.
			if (trustLevelObj != null && trustLevelObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive trustLevelMarker = (SoapPrimitive) trustLevelObj;
				// Text "3" gives 3, while non-numeric or out-of-range text makes parseInt throw
				// NumberFormatException, which ends the constructor with enabled already set.
				if (trustLevelMarker.toString() != null) trustLevel = Integer.parseInt(trustLevelMarker.toString());
			}
			else {
				// An Integer object is kept as it is; anything else leaves trustLevel null.
				if ( ( trustLevelObj != null ) && (trustLevelObj instanceof Integer) )
				{
					this.trustLevel = (Integer) trustLevelObj;
				}
			}
		}		
	}
	

	
}
