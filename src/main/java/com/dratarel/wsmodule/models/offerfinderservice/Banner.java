package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

/**
 * Eight properties at indices 0 to 7. getProperty and getPropertyInfo must list them in the same
 * order, so a new field needs a case in both switches and a higher count.
 */
public class Banner extends a_2 implements g, Serializable {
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
			// Null strings, objectType and dates are returned as p.NullSkip, while the Integer
			// fields return null as is.
			return (content == null) ? p.NullSkip : content;
		case 1:
			return id;
		case 2:
			return imageId;
		case 3:
			return (name == null) ? p.NullSkip : name;
		case 4:
			// objectType goes out as its toString() text and comes back through
			// ObjectType.fromString, so the two must stay matched for a round trip.
			return (objectType == null) ? p.NullSkip : objectType.toString();
		case 5:
			return sortId;
		case 6:
			return (validFrom == null) ? p.NullSkip : validFrom;
		case 7:
			return (validTill == null) ? p.NullSkip : validTill;
		}
		return null;
	}
	
	public int getPropertyCount() {
		return 8;
	}
	
	public void getPropertyInfo(int __idx, Hashtable __table, n info) {
		switch (__idx) {
		
		case 0:
			info.e = n.STRING_CLASS;
			info.a = "content";
			info.b = "";
			break;
		case 1:
			info.e = n.INTEGER_CLASS;
			info.a = "id";
			info.b = "";
			break;
		case 2:
			info.e = n.INTEGER_CLASS;
			info.a = "imageId";
			info.b = "";
			break;
		case 3:
			info.e = n.STRING_CLASS;
			info.a = "name";
			info.b = "";
			break;
		case 4:
			info.e = n.STRING_CLASS;
			info.a = "objectType";
			info.b = "";
			break;
		case 5:
			info.e = n.INTEGER_CLASS;
			info.a = "sortId";
			info.b = "";
			break;
		case 6:
			info.e = n.STRING_CLASS;
			info.a = "validFrom";
			info.b = "";
			break;
		case 7:
			info.e = n.STRING_CLASS;
			info.a = "validTill";
			info.b = "";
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
		// A null source leaves every field null. Each field below is read only when bdy.i reports
		// its name, and a child of any other type leaves the field null.
		if(_Obj == null){return;}
		o bdy = (o) _Obj; 
		if(bdy.i("content"))
		{
			Object __child = bdy.e("content");
			// getClass().equals matches p exactly, so a subclass of p falls through to the
			// instanceof test instead.
			if (__child != null && __child.getClass().equals(p.class)){
				p mrkr = (p)__child;
				if(mrkr.toString() != null)
				{
					this.content = mrkr.toString();
				}
			}	
			else if (__child != null && __child instanceof java.lang.String) {
				this.content = (String)__child;			
			}
		}
		if(bdy.i("id"))
		{
			Object __child = bdy.e("id");
			if (__child != null && __child.getClass().equals(p.class)){
				p mrkr = (p)__child;
				if(mrkr.toString() != null)
				{
					// Text that is not a decimal integer makes parseInt throw
					// NumberFormatException, aborting the whole constructor.
					this.id = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.id = (java.lang.Integer)__child;			
			}
		}
		if(bdy.i("imageId"))
		{
			Object __child = bdy.e("imageId");
			if (__child != null && __child.getClass().equals(p.class)){
				p mrkr = (p)__child;
				if(mrkr.toString() != null)
				{
					this.imageId = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.imageId = (java.lang.Integer)__child;			
			}
		}
		if(bdy.i("name"))
		{
			Object __child = bdy.e("name");
			if (__child != null && __child.getClass().equals(p.class)){
				p mrkr = (p)__child;
				if(mrkr.toString() != null)
				{
					this.name = mrkr.toString();
				}
			}	
			else if (__child != null && __child instanceof java.lang.String) {
				this.name = (String)__child;			
			}
		}
		if(bdy.i("objectType"))
		{
			Object __child = bdy.e("objectType");
			if (__child != null && __child.getClass().equals(p.class)){
				p mrkr = (p)__child;
				if(mrkr.toString() != null)
				{
					this.objectType = ObjectType.fromString(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof com.dratarel.wsmodule.models.offerfinderservice.ObjectType) {
				this.objectType = (com.dratarel.wsmodule.models.offerfinderservice.ObjectType)__child;			
			}
		}
		if(bdy.i("sortId"))
		{
			Object __child = bdy.e("sortId");
			if (__child != null && __child.getClass().equals(p.class)){
				p mrkr = (p)__child;
				if(mrkr.toString() != null)
				{
					this.sortId = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.sortId = (java.lang.Integer)__child;			
			}
		}
		if(bdy.i("validFrom"))
		{
			Object __child = bdy.e("validFrom");
			if (__child != null && __child.getClass().equals(p.class)){
				p mrkr = (p)__child;
				if(mrkr.toString() != null)
				{
					// Date text is converted by Helper.ConvertFromWebService, while a Date child
					// is taken as is.
					this.validFrom = Helper.ConvertFromWebService(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.util.Date) {
				this.validFrom = (java.util.Date)__child;			
			}
		}
		if(bdy.i("validTill"))
		{
			Object __child = bdy.e("validTill");
			if (__child != null && __child.getClass().equals(p.class)){
				p mrkr = (p)__child;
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
