/*
 * Holds nine optional string fields and converts them to and from ksoap2 SOAP data under short
 * element names. For outgoing data, the serializer reads the object through getPropertyCount,
 * getProperty and getPropertyInfo, where indices 0 to 8 map to the elements a, b, av, pf, pv, ma,
 * mo, dt and s. Those three methods must agree on that order. For incoming data, the
 * package-private constructor copies matching elements out of a SoapObject. setProperty ignores
 * writes, so the fields change only through that constructor or the package-private setters.
 */
package com.dratarel.wsmodule.remote;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import java.io.Serializable;
import java.util.Hashtable;

class DeviceProfile extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable, Serializable {

    public String getAppId() {
		return appId;
	}
	/**
	 * Application identifier
	 */
	private String appId;
	public String getBrand() {
		return brand;
	}
	/**
	 * Phone brand
	 */
	private String brand;
	/**
	 * Application version
	 */
	public String getAppVersion() {
		return appVersion;
	}
	/**
	 * Sent and read as element av at index 2; a null value is handed to the serializer as plain
	 * null, not as NullSkip.
	 */
	private String appVersion;
	/**
	 * Returns the token despite the deprecation; it is still read from and written to element dt
	 * at index 7, and a null is sent as NullSkip.
	 */
	public String getDeviceToken() {
		return deviceToken;
	}
	/**
	 * Device token
	 */
	@Deprecated
	private String deviceToken;
	public String getManufacturer() {
		return manufacturer;
	}
	/**
	 * Phone manufacturer
	 */
	private String manufacturer;
	public String getModel() {
		return model;
	}
	/**
	 * Phone model
	 */
	private String model;
	public String getPlatform() {
		return platform;
	}
	/**
	 * Operating system
	 */
	private String platform;
	public String getPlatformVersion() {
		return platformVersion;
	}
	/**
	 * Operating system version
	 */
	private String platformVersion;
	public String getSerialNumber() {
		return serialNumber;
	}
	/**
	 * Phone serial number
	 */
	private String serialNumber;
	
	/**
	 * All nine fields start null; fill them through the package-private setters before the object
	 * is serialized.
	 */
	public DeviceProfile() {
	}

    /**
	 * Application identifier
	 * @param appId
	 */
	void setAppId(String appId) {
		// No validation is done; a null appId comes back from getProperty at index 0 as plain
		// null, not as NullSkip.
		this.appId = appId;
	}
	/**
	 * Phone brand
	 * @param brand
	 */
	void setBrand(String brand) {
		// A null brand turns into NullSkip at index 1, so element b is left out of the request.
		this.brand = brand;
	}
	void setAppVersion(String appVersion) {
		// Stored as given and written as element av.
		this.appVersion = appVersion;
	}
	/**
	 * Device token
	 * @param deviceToken
	 * @deprecated
	 */
    @Deprecated
	void setDeviceToken(String deviceToken) {
		// Deprecation does not affect serialization: a non-null token is still sent as element dt.
		this.deviceToken = deviceToken;
	}
	/**
	 * Phone manufacturer
	 * @param manufacturer
	 */
	void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	/**
	 * Phone model
	 * @param model
	 */
	void setModel(String model) {
		this.model = model;
	}
	/**
	 * Operating system
	 * @param platform
	 */
	void setPlatform(String platform) {
		this.platform = platform;
	}
	/**
	 * Operating system version
	 * @param platformVersion
	 */
	void setPlatformVersion(String platformVersion) {
		this.platformVersion = platformVersion;
	}
	/**
	 * Phone serial number
	 * @param serialNumber
	 */
	void setSerialNumber(String serialNumber) {
		// A null serial number turns into NullSkip at index 8, so element s is left out of the
		// request.
		this.serialNumber = serialNumber;
	}
	
	/**
	 * Parses a received object. A null object leaves every field null; otherwise the object must
	 * be an SoapObject, or this cast throws.
	 */
	DeviceProfile(Object object, ExtendedSoapSerializationEnvelope envelope) {
		if(object == null) {
			return;
		}
		org.ksoap2.serialization.SoapObject value = (org.ksoap2.serialization.SoapObject) object;
		// Each key is read only when present, and an absent key leaves its field null. An SoapPrimitive
		// value is taken through toString(), a String is taken directly, and any other type is
		// ignored.
		if( value.hasProperty("a") ) {
			// For example, a SoapObject holding a as a primitive with text X and no b sets appId
			// to X and leaves brand null, which getProperty later turns into NullSkip.
			Object obj = value.getProperty("a");
			// getClass().equals demands the exact class, so an instance of a SoapPrimitive
			// subclass matches neither this test nor the String test below and is skipped.
			if( obj != null && obj.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ) {
				org.ksoap2.serialization.SoapPrimitive s = (org.ksoap2.serialization.SoapPrimitive) obj;
                // If the primitive holds no value, its toString can return null; the guard then
                // leaves the field as it was.
                if(s.toString() != null) {
                    appId = ((org.ksoap2.serialization.SoapPrimitive)s).toString();
                }
			}
			// This branch handles envelopes that deliver plain strings; no object can pass both
			// tests, so at most one assignment happens per key.
			if (obj != null && obj instanceof String) {
				appId = (String)obj;
			}
		}
		if( value.hasProperty("b") ) {
			Object obj = value.getProperty("b");
			if( obj != null && obj.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ) {
				org.ksoap2.serialization.SoapPrimitive s = (org.ksoap2.serialization.SoapPrimitive) obj;
                if(s.toString() != null) {
                    brand = ((org.ksoap2.serialization.SoapPrimitive)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				brand = (String)obj;
			}
		}
		if( value.hasProperty("av") ) {
			Object obj = value.getProperty("av");
			if( obj != null && obj.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ) {
				org.ksoap2.serialization.SoapPrimitive s = (org.ksoap2.serialization.SoapPrimitive) obj;
                if(s.toString() != null) {
                    appVersion = ((org.ksoap2.serialization.SoapPrimitive)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				appVersion = (String)obj;
			}
		}
		if( value.hasProperty("pf") ) {
			Object obj = value.getProperty("pf");
			if( obj != null && obj.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ) {
				org.ksoap2.serialization.SoapPrimitive s = (org.ksoap2.serialization.SoapPrimitive) obj;
                if(s.toString() != null) {
                    platform = ((org.ksoap2.serialization.SoapPrimitive)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				platform = (String)obj;
			}
		}
		if( value.hasProperty("pv") ) {
			Object obj = value.getProperty("pv");
			if( obj != null && obj.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ) {
				org.ksoap2.serialization.SoapPrimitive s = (org.ksoap2.serialization.SoapPrimitive) obj;
                if(s.toString() != null) {
                    platformVersion = ((org.ksoap2.serialization.SoapPrimitive)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				platformVersion = (String)obj;
			}
		}
		if( value.hasProperty("ma") ) {
			Object obj = value.getProperty("ma");
			if( obj != null && obj.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ) {
				org.ksoap2.serialization.SoapPrimitive s = (org.ksoap2.serialization.SoapPrimitive) obj;
                if(s.toString() != null) {
                    manufacturer = ((org.ksoap2.serialization.SoapPrimitive)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				manufacturer = (String)obj;
			}
		}
		if( value.hasProperty("mo") ) {
			Object obj = value.getProperty("mo");
			if( obj != null && obj.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ) {
				org.ksoap2.serialization.SoapPrimitive s = (org.ksoap2.serialization.SoapPrimitive) obj;
                if(s.toString() != null) {
                    model = ((org.ksoap2.serialization.SoapPrimitive)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				model = (String)obj;
			}
		}
		// The deprecated token is still parsed from dt like the other fields.
		if( value.hasProperty("dt") ) {
			Object obj = value.getProperty("dt");
			if( obj != null && obj.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ) {
				org.ksoap2.serialization.SoapPrimitive s = (org.ksoap2.serialization.SoapPrimitive) obj;
                if(s.toString() != null) {
                    deviceToken = ((org.ksoap2.serialization.SoapPrimitive)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				deviceToken = (String)obj;
			}
		}
		if( value.hasProperty("s") ) {
			Object obj = value.getProperty("s");
			if( obj != null && obj.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ) {
				org.ksoap2.serialization.SoapPrimitive s = (org.ksoap2.serialization.SoapPrimitive) obj;
                if(s.toString() != null) {
                    serialNumber = ((org.ksoap2.serialization.SoapPrimitive)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				serialNumber = (String)obj;
			}
		}		
	}
	
	/**
	 * Nine matches the indices 0 to 8 handled by getProperty and getPropertyInfo; adding a field
	 * means updating all three methods together.
	 */
	@Override
	public int getPropertyCount() { return 9; }

	@Override
	public Object getProperty( int index )
	{
        if(index==0) return appId;
        // NullSkip lets the serializer omit element b when brand is null; indices 0 and 2 to 6
        // return null unchanged instead.
        if(index==1) return brand==null?org.ksoap2.serialization.SoapPrimitive.NullSkip:brand;
        if(index==2) return appVersion;
        if(index==3) return platform;
        if(index==4) return platformVersion;
        if(index==5) return manufacturer;
        if(index==6) return model;
        if(index==7) return deviceToken==null?org.ksoap2.serialization.SoapPrimitive.NullSkip:deviceToken;
        if(index==8) return serialNumber==null?org.ksoap2.serialization.SoapPrimitive.NullSkip:serialNumber;
		// An index outside 0 to 8 returns null instead of throwing.
		return null;
	}
	
	/**
	 * Ignores both arguments, so values passed here by a deserializer are dropped; received data
	 * reaches the fields only through the parsing constructor.
	 */
	@Override
	public void setProperty(int index, Object propertyValue) 
	{
	}
	
	/**
	 * Fills the caller's info in place. Indices 0 to 8 give a, b, av, pf, pv, ma, mo, dt and s,
	 * which is the wire order and differs from the order the fields are declared in. An index
	 * outside that range leaves info untouched, and the properties table is never used.
	 */
	@Override
	public void getPropertyInfo( int index, Hashtable properties, org.ksoap2.serialization.PropertyInfo info )
	{

		if(index==0)
		{
			// Every entry is STRING_CLASS with an empty namespace, so each field is written as an
			// unqualified string element.
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "a";
            info.namespace = "";
		}
		if(index==1)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "b";
            info.namespace = "";
		}
		if(index==2)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "av";
            info.namespace = "";
		}
		if(index==3)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "pf";
            info.namespace = "";
		}
		if(index==4)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "pv";
            info.namespace = "";
		}
		if(index==5)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "ma";
            info.namespace = "";
		}
		if(index==6)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "mo";
            info.namespace = "";
		}
		if(index==7)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "dt";
            info.namespace = "";
		}
		if(index==8)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "s";
            info.namespace = "";
		}
		
	}

}
