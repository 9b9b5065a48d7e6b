/*
 * Carries one banner record between the SOAP layer and the app: content, ids, name, object type,
 * sort order and a validity date range. The package-private constructor reads each named child of
 * a response SoapObject and turns primitive text into an Integer, an ObjectType or a Date.
 * getProperty, getPropertyCount and getPropertyInfo expose the same eight values by index for
 * writing. Indexes 0 to 7 must line up across getProperty and getPropertyInfo, because the
 * serializer pairs a value with its name by position.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class Banner extends AttributeContainer implements KvmSerializable, Serializable {
	public Banner() { 
	}
	private String content;
	private Integer id;
	private Integer imageId;
	private String name;
	private ObjectType objectType;
	private Integer sortId;
	private Date validFrom;
	private Date validTill;
	
	public String getContent() {
		return content;
	}
	
	public Integer getId() {
		return id;
	}
	
	public Integer getImageId() {
		return imageId;
	}
	
	public String getName() {
		return name;
	}
	
	public ObjectType getObjectType() {
		return objectType;
	}

	public Object getProperty(int __idx) {
		switch (__idx) {
		case 0:
			// Null strings, objectType and dates are returned as SoapPrimitive.NullSkip, while the Integer
			// fields return null as is.
			return (content == null) ? SoapPrimitive.NullSkip : content;
		case 1:
			return id;
		case 2:
			return imageId;
		case 3:
			return (name == null) ? SoapPrimitive.NullSkip : name;
		case 4:
			// objectType is written out as its toString text, while the constructor reads it back
			// through ObjectType.fromString.
			return (objectType == null) ? SoapPrimitive.NullSkip : objectType.toString();
		case 5:
			return sortId;
		case 6:
			return (validFrom == null) ? SoapPrimitive.NullSkip : validFrom;
		case 7:
			return (validTill == null) ? SoapPrimitive.NullSkip : validTill;
		}
		// Any index outside 0 to 7 gives null.
		return null;
	}
	
	public int getPropertyCount() {
		// The count is eight, matching cases 0 to 7 in both switches.
		return 8;
	}
	
	public void getPropertyInfo(int __idx, Hashtable __table, PropertyInfo info) {
		switch (__idx) {
		
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "content";
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "id";
			info.namespace = "";
			break;
		case 2:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "imageId";
			info.namespace = "";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "name";
			info.namespace = "";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "objectType";
			info.namespace = "";
			break;
		case 5:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "sortId";
			info.namespace = "";
			break;
		// The two dates are declared as STRING_CLASS here, although getProperty hands out Date
		// objects for indexes 6 and 7.
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validFrom";
			info.namespace = "";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validTill";
			info.namespace = "";
			break;		
		}
	}
	
	public Integer getSortId() {
		return sortId;
	}
	
	public Date getValidFrom() {
		return validFrom;
	}
	
	public Date getValidTill() {
		return validTill;
	}
	
	/**
	 * This method is empty, so ksoap2 cannot fill a Banner through this interface. Values arrive
	 * only through the SoapObject constructor or the setters.
	 */
	@SuppressWarnings({ "static-access", "unchecked" })
	public void setProperty(int __idx, Object __val) {
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setImageId(Integer imageId) {
		this.imageId = imageId;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setObjectType(ObjectType objectType) {
		this.objectType = objectType;
	}
	
	public void setSortId(Integer sortId) {
		this.sortId = sortId;
	}
	
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}
	
	public void setValidTill(Date validTill) {
		this.validTill = validTill;
	}
	@SuppressWarnings("unchecked")
	Banner(Object _Obj, ExtendedSoapSerializationEnvelope env) {
		// A null source leaves every field null. Each field below is read only when bdy.hasProperty reports
		// its name, and a child of any other type leaves the field null.
		if(_Obj == null){return;}
		// This cast throws ClassCastException when the source is not a SoapObject.
		SoapObject bdy = (SoapObject) _Obj; 
		// For example, children content "Sale" and id "12", with no other names, give content
		// "Sale", id 12 and the other six fields null.
		if(bdy.hasProperty("content"))
		{
			Object __child = bdy.getProperty("content");
			// getClass().equals matches SoapPrimitive exactly, so a subclass of SoapPrimitive falls through to the
			// instanceof test instead.
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					this.content = mrkr.toString();
				}
			}	
			else if (__child != null && __child instanceof java.lang.String) {
				this.content = (String)__child;			
			}
		}
		if(bdy.hasProperty("id"))
		{
			Object __child = bdy.getProperty("id");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					// parseInt throws NumberFormatException on text such as "7a". The exception
					// leaves the constructor, so every field after this one stays unread.
					this.id = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.id = (java.lang.Integer)__child;			
			}
		}
		if(bdy.hasProperty("imageId"))
		{
			Object __child = bdy.getProperty("imageId");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					this.imageId = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.imageId = (java.lang.Integer)__child;			
			}
		}
		if(bdy.hasProperty("name"))
		{
			Object __child = bdy.getProperty("name");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					this.name = mrkr.toString();
				}
			}	
			else if (__child != null && __child instanceof java.lang.String) {
				this.name = (String)__child;			
			}
		}
		if(bdy.hasProperty("objectType"))
		{
			Object __child = bdy.getProperty("objectType");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					// The primitive text is passed to ObjectType.fromString. A child that is
					// already an ObjectType is taken as it is.
					this.objectType = ObjectType.fromString(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof com.dratarel.wsmodule.models.offerfinderservice.ObjectType) {
				this.objectType = (com.dratarel.wsmodule.models.offerfinderservice.ObjectType)__child;			
			}
		}
		if(bdy.hasProperty("sortId"))
		{
			Object __child = bdy.getProperty("sortId");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					this.sortId = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.sortId = (java.lang.Integer)__child;			
			}
		}
		if(bdy.hasProperty("validFrom"))
		{
			Object __child = bdy.getProperty("validFrom");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					// Date text goes through Helper.ConvertFromWebService. A child that already
					// holds a java.util.Date is used directly, and validTill below follows the
					// same rule.
					this.validFrom = Helper.ConvertFromWebService(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.util.Date) {
				this.validFrom = (java.util.Date)__child;			
			}
		}
		if(bdy.hasProperty("validTill"))
		{
			Object __child = bdy.getProperty("validTill");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					this.validTill = Helper.ConvertFromWebService(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.util.Date) {
				this.validTill = (java.util.Date)__child;			
			}
		}
		}
}
