/*
 * Represents one flyer: an id, a validity date range and its pages. The package-private
 * constructor reads those children from a response SoapObject. It hands the page list to
 * FlyerPages, which converts it element by element, so a Flyer and its pages are built in one
 * pass. getProperty and getPropertyInfo expose the four values by index for serialization, with
 * the page list declared as a vector, and setProperty ignores its input.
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

public class Flyer extends AttributeContainer implements KvmSerializable, Serializable {
	public Flyer() {
	}
	private Integer id;

	private Date validFrom;

	private Date validTill;

	private FlyerPages retailerFlyerPages;
	
	public Integer getId() {
		return id;
	}

	public Object getProperty(int __idx) {
		switch (__idx) {
		case 0:
			return id;
		case 1:
			// Unlike Banner, null dates here are returned as plain null rather than SoapPrimitive.NullSkip.
			return validFrom;
		case 2:
			return validTill;
		case 3:
			return retailerFlyerPages;
		}
		// Any index outside 0 to 3 gives null.
		return null;
	}
	
	public int getPropertyCount() {
		return 4;
	}
	
	public void getPropertyInfo(int __idx, Hashtable __table, PropertyInfo info) {
		switch (__idx) {
		
		case 0:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "id";
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validFrom";
			info.namespace = "";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validTill";
			info.namespace = "";
			break;
		case 3:
			// VECTOR_CLASS marks the pages as a list. The FlyerPages value then reports each
			// element's name and type through its own getPropertyInfo.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "retailerFlyerPages";
			info.namespace = "";
			break;
		}
	}
	
	public FlyerPages getRetailerFlyerPages() {
		return retailerFlyerPages;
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
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setRetailerFlyerPages(FlyerPages retailerFlyerPages) {
		this.retailerFlyerPages = retailerFlyerPages;
	}
	
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}
	
	public void setValidTill(Date validTill) {
		this.validTill = validTill;
	}
	@SuppressWarnings("unchecked")
	Flyer(Object _Obj, ExtendedSoapSerializationEnvelope env) {
		if(_Obj == null){return;}
		// This cast throws ClassCastException when the source is not a SoapObject.
		SoapObject bdy = (SoapObject) _Obj; 
		if(bdy.hasProperty("id"))
		{
			Object __child = bdy.getProperty("id");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					// parseInt throws NumberFormatException on non-integer text, and then the date
					// and page children after it are not read.
					this.id = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.id = (java.lang.Integer)__child;			
			}
		}
		if(bdy.hasProperty("validFrom"))
		{
			Object __child = bdy.getProperty("validFrom");
			if (__child != null && __child.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive mrkr = (SoapPrimitive)__child;
				if(mrkr.toString() != null)
				{
					// Date text is converted by Helper.ConvertFromWebService, and a child that is
					// already a Date is kept as it is.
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
		if(bdy.hasProperty("retailerFlyerPages"))
		{
			Object __child = bdy.getProperty("retailerFlyerPages");
			// The list is built whenever the name is present, even if the child is null.
			// FlyerPages returns an empty list for a null source, so a present but null child
			// gives an empty list. An absent name leaves retailerFlyerPages null.
			retailerFlyerPages = new FlyerPages(__child, env);
		}
		}
}
