/*
 * Holds one retailer country id as a ksoap2 KvmSerializable. The SOAP layer reads it by index
 * through getProperty, getPropertyCount and getPropertyInfo, and index 0 carries the name
 * retailerCountryId. The field is filled only by the constructor that takes a response body,
 * because setProperty ignores its input.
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

public class AbstractJAXBRetailerCountrySettings extends AttributeContainer
		implements KvmSerializable, Serializable {
	public AbstractJAXBRetailerCountrySettings() { 
	}
	public java.lang.Integer retailerCountryId;
	public Object getProperty(int __idx) {
		switch (__idx) {
		case 0:
			return retailerCountryId;
		}
		return null;
	}
	
	public int getPropertyCount() {
		// There is one property, so the serializer asks only for index 0. If a field is added,
		// this count and both switches must grow together.
		return 1;
	}
	
	public void getPropertyInfo(int __idx, Hashtable __table, PropertyInfo info) {
		switch (__idx) {
		
		case 0:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "retailerCountryId";
			info.namespace = "";
			break;		
		}
	}
	
	@SuppressWarnings({ "static-access", "unchecked" })
	public void setProperty(int __idx, Object __val) {
	}
	
	@SuppressWarnings("unchecked")
	public AbstractJAXBRetailerCountrySettings(Object _Obj, ExtendedSoapSerializationEnvelope env) {
		// A null source leaves retailerCountryId null. So does a child that is neither SoapPrimitive nor
		// Integer.
		if(_Obj == null){return;}
		// This cast throws ClassCastException when the source is not a SoapObject.
		SoapObject bdy = (SoapObject) _Obj; 
		if(bdy.hasProperty("retailerCountryId"))
		{
			Object __child = bdy.getProperty("retailerCountryId");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					// parseInt throws NumberFormatException on text that is not a decimal integer,
					// such as "12.5", and that exception leaves the constructor.
					this.retailerCountryId = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.retailerCountryId = (java.lang.Integer)__child;			
			}
		}
		
	}
}
