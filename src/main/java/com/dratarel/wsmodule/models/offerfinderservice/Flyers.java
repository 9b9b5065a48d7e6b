package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

public class Flyers extends Vector<Flyer> implements g {

	public Flyers() {
	}

	public Object getProperty(int __idx) {
		return this.get(__idx);
	}
	
	public int getPropertyCount() {
		return this.size();
	}
	
	public void getPropertyInfo(int __idx, Hashtable __table, n info) {
		// Every element is written under "flyer", and the index is not used.
		info.a = "flyer";
		info.e = Flyer.class;
		info.b = "";
	}
	
	@SuppressWarnings({ "static-access", "unchecked" })
	public void setProperty(int __idx, Object __val) {
	}
	
	@SuppressWarnings("unchecked")
	Flyers(Object _Obj, ExtendedSoapSerializationEnvelope env) {
		if(_Obj == null){return;}
		o bdy = (o) _Obj;
		int length = bdy.getPropertyCount();
		// Null and non-a_2 elements are skipped, so the list may be shorter than the source's
		// property count.
		for (int i = 0; i < length; i++) {
			Object __element = bdy.getProperty(i);
			if(__element != null && __element instanceof a_2){
				this.add((Flyer)env.get((a_2)bdy.getProperty(i), Flyer.class));
			}
		}
	}
}
