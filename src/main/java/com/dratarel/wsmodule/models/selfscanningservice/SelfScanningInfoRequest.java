/*
 * Holds the outgoing fields of a self-scanning info request: a nested MobileContext and an Integer
 * country id. ksoap2 reads them when writing the message through the KvmSerializable index
 * methods, where index 0 is always mobileContext and index 1 is always retailerCountryId. The
 * package-private constructor fills the same two fields from a received SoapObject. setProperty
 * has an empty body, so values reach the fields only through that constructor or the setters.
 */
package com.dratarel.wsmodule.models.selfscanningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.MobileContext;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class SelfScanningInfoRequest extends AttributeContainer implements KvmSerializable, Serializable
{
	
	private MobileContext mobileContext;
	private Integer retailerCountryId;
	
	
	
	/**
	 * Constructor without parameters
	 */
	public SelfScanningInfoRequest()
	{
		
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public Object getProperty(int ind)
	{
		// ksoap2 pairs getProperty(i) with getPropertyInfo(i), so these two cases must stay in the
		// same order as in getPropertyInfo; any other index yields null.
		switch (ind)
		{
			case 0:
				return mobileContext;
			case 1:
				return retailerCountryId;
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
		// This count bounds the indexes the serializer asks for, so it must grow with each case
		// added to getProperty and getPropertyInfo.
		return 2;
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
	 */
	@Override
	public void getPropertyInfo(int ind, Hashtable arg1, PropertyInfo info)
	{
		switch (ind)
		{
		case 0:
			// Declaring the nested class lets the envelope serialize mobileContext as a complex
			// element, not as text.
			info.type = MobileContext.class;
			info.name = "mobileContext";
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "retailerCountryId";
			info.namespace = "";
			break;
		default:
			break;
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
	 * @return the mobileContext
	 */
	public MobileContext getMobileContext() {
		return mobileContext;
	}
	
	/**
	 * @return the retailerCountryId
	 */
	public Integer getRetailerCountryId() {
		return retailerCountryId;
	}
	
	/**
	 * @param mobileContext
	 */
	public void setMobileContext(MobileContext mobileContext) {
		this.mobileContext = mobileContext;
	}
	
	/**
	 * @param retailerCountryId the retailerCountryId to set
	 */
	public void setRetailerCountryId(Integer retailerCountryId) {
		this.retailerCountryId = retailerCountryId;
	}
	/**
	 * Constructor with parameters
	 */
	SelfScanningInfoRequest(Object obj, ExtendedSoapSerializationEnvelope env)
	{
		// A null source leaves both fields null, the same state the no-argument constructor gives.
		if (obj == null) return;
		SoapObject soapObject = (SoapObject) obj;
		if (soapObject.hasProperty("mobileContext"))
		{
			Object j = soapObject.getProperty("mobileContext");
			// The raw child goes to env.get for conversion, so the MobileContext mapping, not this
			// class, decides how the nested element is read.
			mobileContext = (MobileContext) env.get(j, MobileContext.class);
		}
		if (soapObject.hasProperty("retailerCountryId"))
		{
			Object retailerCountryIdObj = soapObject.getProperty("retailerCountryId");

			// The exact class is compared, so a subclass of SoapPrimitive is not taken here and is only used
			// if it is an Integer.
			if (retailerCountryIdObj != null && retailerCountryIdObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive retailerCountryIdMarker = (SoapPrimitive) retailerCountryIdObj;
				// Text "49" gives 49, but parseInt throws NumberFormatException on text such as
				// "12a" or "2147483648", and that aborts the whole constructor.
				if (retailerCountryIdMarker.toString() != null) retailerCountryId = Integer.parseInt(retailerCountryIdMarker.toString());
			}
			else {
				// A value that is already an Integer is kept as it is; any other type leaves
				// retailerCountryId null.
				if ( ( retailerCountryIdObj != null ) && (retailerCountryIdObj instanceof Integer) )
				{
					this.retailerCountryId = (Integer) retailerCountryIdObj;
				}
			}
		}
		
	}
	

	
}
