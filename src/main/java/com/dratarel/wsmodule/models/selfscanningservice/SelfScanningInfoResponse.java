package com.dratarel.wsmodule.models.selfscanningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Response model of the self-scanning info call. Index 0 is enabled and index 1 is trustLevel, and
 * all three property methods must keep that order.
 */
public class SelfScanningInfoResponse extends a_2 implements g, Serializable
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
	 * @see f.d.e.g#getProperty(int)
	 */
	@Override
	public Object getProperty(int ind)
	{
		switch (ind)
		{
			case 0:
				return enabled;
			case 1:
				// A null trustLevel is replaced by p.NullSkip, while a null enabled is returned as
				// null.
				return trustLevel == null ? p.NullSkip : trustLevel;
			default:
				return null;
		}
		
	}
	
	/* (non-Javadoc)
	 * @see f.d.e.g#getPropertyCount()
	 */
	@Override
	public int getPropertyCount()
	{
		return 2;
	}
	
	/* (non-Javadoc)
	 * @see f.d.e.g#getPropertyInfo(int, java.util.Hashtable, f.d.e.n)
	 */
	@Override
	public void getPropertyInfo(int ind, Hashtable arg1, n info)
	{
		// Indices other than 0 and 1 leave info unchanged.
		if (ind == 0) {
			info.e = n.BOOLEAN_CLASS;
			info.a = "enabled";
			info.b = "";
		}

		if (ind == 1) {
			info.e = n.INTEGER_CLASS;
			info.a = "trustLevel";
			info.b = "";
		}				
	}
	
	/* (non-Javadoc)
	 * @see f.d.e.g#setProperty(int, java.lang.Object)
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
		// With a null obj both fields stay null.
		if (obj == null) return;
		o soapObject = (o) obj;
		if (soapObject.i("enabled")) {
			Object enabledObj = soapObject.e("enabled");

			if (enabledObj != null && enabledObj.getClass().equals(p.class)) {
				p enabledMarker = (p) enabledObj;
				// Boolean.valueOf gives true only for "true" in any letter case. Any other text,
				// such as "1" or "yes", gives false.
				if (enabledMarker.toString() != null)
					enabled = Boolean.valueOf(enabledMarker.toString());
			} else {
				if ((enabledObj != null) && (enabledObj instanceof Boolean)) {
					this.enabled = (Boolean) enabledObj;
				}
			}
		}

		if (soapObject.i("trustLevel"))
		{
			Object trustLevelObj = soapObject.e("trustLevel");

			if (trustLevelObj != null && trustLevelObj.getClass().equals(p.class))
			{
				p trustLevelMarker = (p) trustLevelObj;
				// Non-numeric text makes Integer.parseInt throw NumberFormatException out of the
				// constructor.
				if (trustLevelMarker.toString() != null) trustLevel = Integer.parseInt(trustLevelMarker.toString());
			}
			else {
				if ( ( trustLevelObj != null ) && (trustLevelObj instanceof Integer) )
				{
					this.trustLevel = (Integer) trustLevelObj;
				}
			}
		}		
	}
	

	
}
