/*
 * Holds a height and width pair as nullable Integers for SOAP exchange. The constructor reads the
 * height and width children of a response SoapObject. getProperty and getPropertyInfo report the
 * two values back at indexes 0 and 1 with matching names. The fields are public and are also
 * reachable through getters and setters, while setProperty ignores its input.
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

public class DisplaySize extends AttributeContainer implements KvmSerializable, Serializable { 
	public DisplaySize() {
	}
	public Integer height;
	public Integer width;
	
	public Integer getHeight() {
		return height;
	}

	public Object getProperty(int __idx) {
		switch (__idx) {
		case 0:
			return height;
		case 1:
			return width;
		}
		// Any index other than 0 or 1 returns null, and getPropertyInfo leaves info unchanged for
		// such an index.
		return null;
	}
	
	public int getPropertyCount() {
		return 2;
	}
	
	public void getPropertyInfo(int __idx, Hashtable __table, PropertyInfo info) {
		switch (__idx) {
		
		case 0:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "height";
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "width";
			info.namespace = "";
			break;
		}
	}
	
	public Integer getWidth() {
		return width;
	}
	
	@SuppressWarnings({ "static-access", "unchecked" })
	public void setProperty(int __idx, Object __val) {
	}
	
	public void setHeight(Integer height) {
		this.height = height;
	}
	
	public void setWidth(Integer width) {
		this.width = width;
	}
	@SuppressWarnings("unchecked")
	DisplaySize(Object _Obj, ExtendedSoapSerializationEnvelope env) {
		// A null source leaves both sizes null. So does a child that is neither SoapPrimitive nor Integer.
		if(_Obj == null){return;}
		// This cast throws ClassCastException when the source is not a SoapObject.
		SoapObject bdy = (SoapObject) _Obj; 
		if(bdy.hasProperty("height"))
		{
			Object __child = bdy.getProperty("height");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					// A primitive with the text "320" sets height to 320. Text such as "320px"
					// makes parseInt throw NumberFormatException, and then width is never read.
					this.height = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.height = (java.lang.Integer)__child;			
			}
		}
		if(bdy.hasProperty("width"))
		{
			Object __child = bdy.getProperty("width");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					this.width = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.width = (java.lang.Integer)__child;			
			}
		}
		
	}
}
