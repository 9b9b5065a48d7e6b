package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Each element is written under the name "appBanner". getPropertyInfo gives the same info for
 * every index.
 */
public class Banners extends Vector<Banner> implements g {

	public Banners() {
	}

	public Object getProperty(int __idx) {
		return this.get(__idx);
	}
	
	public int getPropertyCount() {
		return this.size();
	}
	
	public void getPropertyInfo(int __idx, Hashtable __table, n info) {
		info.a = "appBanner";
		info.e = Banner.class;
		info.b = "";
	}
	
	@SuppressWarnings({ "static-access", "unchecked" })
	public void setProperty(int __idx, Object __val) {
	}
	
	@SuppressWarnings("unchecked")
	Banners(Object _Obj, ExtendedSoapSerializationEnvelope env) {
		if(_Obj == null){return;}
		o bdy = (o) _Obj;
		int length = bdy.getPropertyCount();
		// Elements that are null or not a_2 are skipped, so the list can hold fewer items than the
		// source's property count.
		for (int i = 0; i < length; i++) {
			Object __element = bdy.getProperty(i);
			if(__element != null && __element instanceof a_2){
				this.add((Banner)env.get((a_2)bdy.getProperty(i), Banner.class));
			}
		}
	}
}
