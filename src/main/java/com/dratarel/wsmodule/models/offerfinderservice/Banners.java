/*
 * Wraps a list of Banner objects as one SOAP array. Each element is written under the name
 * appBanner with type Banner, and getPropertyCount and getProperty mirror the list's size and
 * positions. The constructor builds the list from a response SoapObject by converting each child
 * through the envelope.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class Banners extends Vector<Banner> implements KvmSerializable {

	public Banners() {
	}

	public Object getProperty(int __idx) {
		// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size()-1.
		return this.get(__idx);
	}
	
	public int getPropertyCount() {
		return this.size();
	}
	
	public void getPropertyInfo(int __idx, Hashtable __table, PropertyInfo info) {
		info.name = "appBanner";
		info.type = Banner.class;
		info.namespace = "";
	}
	
	@SuppressWarnings({ "static-access", "unchecked" })
	public void setProperty(int __idx, Object __val) {
	}
	
	@SuppressWarnings("unchecked")
	Banners(Object _Obj, ExtendedSoapSerializationEnvelope env) {
		if(_Obj == null){return;}
		SoapObject bdy = (SoapObject) _Obj;
		int length = bdy.getPropertyCount();
		// Elements that are null or not AttributeContainer are skipped, so the list can hold fewer items than the
		// source's property count.
		for (int i = 0; i < length; i++) {
			Object __element = bdy.getProperty(i);
			if(__element != null && __element instanceof AttributeContainer){
				// The value returned by env.get is cast to Banner, so any other type raises
				// ClassCastException.
				this.add((Banner)env.get((AttributeContainer)bdy.getProperty(i), Banner.class));
			}
		}
	}
}
