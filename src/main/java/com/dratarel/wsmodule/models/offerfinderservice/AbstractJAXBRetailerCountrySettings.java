package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Carries one property, retailerCountryId, at index 0. getProperty, getPropertyInfo and
 * getPropertyCount must agree on that index and on the count of 1.
 */
public class AbstractJAXBRetailerCountrySettings extends a_2
		implements g, Serializable {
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
		return 1;
	}
	
	public void getPropertyInfo(int __idx, Hashtable __table, n info) {
		switch (__idx) {
		
		case 0:
			info.e = n.INTEGER_CLASS;
			info.a = "retailerCountryId";
			info.b = "";
			break;		
		}
	}
	
	@SuppressWarnings({ "static-access", "unchecked" })
	public void setProperty(int __idx, Object __val) {
	}
	
	@SuppressWarnings("unchecked")
	public AbstractJAXBRetailerCountrySettings(Object _Obj, ExtendedSoapSerializationEnvelope env) {
		// A null source leaves retailerCountryId null. So does a child that is neither p nor
		// Integer.
		if(_Obj == null){return;}
		o bdy = (o) _Obj; 
		if(bdy.i("retailerCountryId"))
		{
			Object __child = bdy.e("retailerCountryId");
			if (__child != null && __child.getClass().equals(p.class)){
				p mrkr = (p)__child;
				if(mrkr.toString() != null)
				{
					// Text that is not a decimal integer makes parseInt throw
					// NumberFormatException out of the constructor.
					this.retailerCountryId = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.retailerCountryId = (java.lang.Integer)__child;			
			}
		}
		
	}
}
