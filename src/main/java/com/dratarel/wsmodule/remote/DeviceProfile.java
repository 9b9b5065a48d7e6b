package com.dratarel.wsmodule.remote;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Device description exchanged through the envelope. On the wire it uses short keys ("a", "b",
 * "av" and so on) instead of the field names.
 */
class DeviceProfile extends f.d.e.a_2 implements f.d.e.g, Serializable {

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
	private String appVersion;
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
	
	public DeviceProfile() {
	}

    /**
	 * Application identifier
	 * @param appId
	 */
	void setAppId(String appId) {
		this.appId = appId;
	}
	/**
	 * Phone brand
	 * @param brand
	 */
	void setBrand(String brand) {
		this.brand = brand;
	}
	void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	/**
	 * Device token
	 * @param deviceToken
	 * @deprecated
	 */
    @Deprecated
	void setDeviceToken(String deviceToken) {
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
		this.serialNumber = serialNumber;
	}
	
	/**
	 * Parses a received object. A null object leaves every field null; otherwise the object must
	 * be an f.d.e.o, or this cast throws.
	 */
	DeviceProfile(Object object, ExtendedSoapSerializationEnvelope envelope) {
		if(object == null) {
			return;
		}
		f.d.e.o value = (f.d.e.o) object;
		// Each key is read only when present, and an absent key leaves its field null. An f.d.e.p
		// value is taken through toString(), a String is taken directly, and any other type is
		// ignored.
		if( value.i("a") ) {
			Object obj = value.e("a");
			if( obj != null && obj.getClass().equals( f.d.e.p.class ) ) {
				f.d.e.p s = (f.d.e.p) obj;
                if(s.toString() != null) {
                    appId = ((f.d.e.p)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				appId = (String)obj;
			}
		}
		if( value.i("b") ) {
			Object obj = value.e("b");
			if( obj != null && obj.getClass().equals( f.d.e.p.class ) ) {
				f.d.e.p s = (f.d.e.p) obj;
                if(s.toString() != null) {
                    brand = ((f.d.e.p)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				brand = (String)obj;
			}
		}
		if( value.i("av") ) {
			Object obj = value.e("av");
			if( obj != null && obj.getClass().equals( f.d.e.p.class ) ) {
				f.d.e.p s = (f.d.e.p) obj;
                if(s.toString() != null) {
                    appVersion = ((f.d.e.p)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				appVersion = (String)obj;
			}
		}
		if( value.i("pf") ) {
			Object obj = value.e("pf");
			if( obj != null && obj.getClass().equals( f.d.e.p.class ) ) {
				f.d.e.p s = (f.d.e.p) obj;
                if(s.toString() != null) {
                    platform = ((f.d.e.p)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				platform = (String)obj;
			}
		}
		if( value.i("pv") ) {
			Object obj = value.e("pv");
			if( obj != null && obj.getClass().equals( f.d.e.p.class ) ) {
				f.d.e.p s = (f.d.e.p) obj;
                if(s.toString() != null) {
                    platformVersion = ((f.d.e.p)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				platformVersion = (String)obj;
			}
		}
		if( value.i("ma") ) {
			Object obj = value.e("ma");
			if( obj != null && obj.getClass().equals( f.d.e.p.class ) ) {
				f.d.e.p s = (f.d.e.p) obj;
                if(s.toString() != null) {
                    manufacturer = ((f.d.e.p)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				manufacturer = (String)obj;
			}
		}
		if( value.i("mo") ) {
			Object obj = value.e("mo");
			if( obj != null && obj.getClass().equals( f.d.e.p.class ) ) {
				f.d.e.p s = (f.d.e.p) obj;
                if(s.toString() != null) {
                    model = ((f.d.e.p)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				model = (String)obj;
			}
		}
		if( value.i("dt") ) {
			Object obj = value.e("dt");
			if( obj != null && obj.getClass().equals( f.d.e.p.class ) ) {
				f.d.e.p s = (f.d.e.p) obj;
                if(s.toString() != null) {
                    deviceToken = ((f.d.e.p)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				deviceToken = (String)obj;
			}
		}
		if( value.i("s") ) {
			Object obj = value.e("s");
			if( obj != null && obj.getClass().equals( f.d.e.p.class ) ) {
				f.d.e.p s = (f.d.e.p) obj;
                if(s.toString() != null) {
                    serialNumber = ((f.d.e.p)s).toString();
                }
			}
			if (obj != null && obj instanceof String) {
				serialNumber = (String)obj;
			}
		}		
	}
	
	/**
	 * Must equal the number of indices handled by getProperty and getPropertyInfo, which is 0
	 * through 8.
	 */
	@Override
	public int getPropertyCount() { return 9; }

	@Override
	public Object getProperty( int index )
	{
        // This index order must match the keys in getPropertyInfo. Only brand, deviceToken and
        // serialNumber swap null for NullSkip; the other fields return null as is.
        if(index==0) return appId;
        if(index==1) return brand==null?f.d.e.p.NullSkip:brand;
        if(index==2) return appVersion;
        if(index==3) return platform;
        if(index==4) return platformVersion;
        if(index==5) return manufacturer;
        if(index==6) return model;
        if(index==7) return deviceToken==null?f.d.e.p.NullSkip:deviceToken;
        if(index==8) return serialNumber==null?f.d.e.p.NullSkip:serialNumber;
		// Any index outside 0 to 8 yields null.
		return null;
	}
	
	@Override
	public void setProperty(int index, Object propertyValue) 
	{
	}
	
	/**
	 * Index-to-key map: 0 "a", 1 "b", 2 "av", 3 "pf", 4 "pv", 5 "ma", 6 "mo", 7 "dt", 8 "s". These
	 * are the same keys the parsing constructor reads, and all are STRING_CLASS. An index outside
	 * 0 to 8 leaves info untouched.
	 */
	@Override
	public void getPropertyInfo( int index, Hashtable properties, f.d.e.n info )
	{

		if(index==0)
		{
			info.e = f.d.e.n.STRING_CLASS;
            info.a = "a";
            info.b = "";
		}
		if(index==1)
		{
			info.e = f.d.e.n.STRING_CLASS;
            info.a = "b";
            info.b = "";
		}
		if(index==2)
		{
			info.e = f.d.e.n.STRING_CLASS;
            info.a = "av";
            info.b = "";
		}
		if(index==3)
		{
			info.e = f.d.e.n.STRING_CLASS;
            info.a = "pf";
            info.b = "";
		}
		if(index==4)
		{
			info.e = f.d.e.n.STRING_CLASS;
            info.a = "pv";
            info.b = "";
		}
		if(index==5)
		{
			info.e = f.d.e.n.STRING_CLASS;
            info.a = "ma";
            info.b = "";
		}
		if(index==6)
		{
			info.e = f.d.e.n.STRING_CLASS;
            info.a = "mo";
            info.b = "";
		}
		if(index==7)
		{
			info.e = f.d.e.n.STRING_CLASS;
            info.a = "dt";
            info.b = "";
		}
		if(index==8)
		{
			info.e = f.d.e.n.STRING_CLASS;
            info.a = "s";
            info.b = "";
		}
		
	}

}
