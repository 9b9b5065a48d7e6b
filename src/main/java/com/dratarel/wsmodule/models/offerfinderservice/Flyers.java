/*
 * Wraps a list of Flyer objects as a SOAP array whose elements are written under the name flyer
 * with type Flyer. getPropertyCount and getProperty mirror the Vector's size and positions. The
 * constructor builds the list from a response SoapObject, converting each child through the
 * envelope.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class Flyers extends Vector<Flyer> implements KvmSerializable {

	public Flyers() {
	}

	public Object getProperty(int __idx) {
		// This throws ArrayIndexOutOfBoundsException for an index outside 0 to size()-1.
		return this.get(__idx);
	}
	
	public int getPropertyCount() {
		return this.size();
	}
	
	public void getPropertyInfo(int __idx, Hashtable __table, PropertyInfo info) {
		info.name = "flyer";
		info.type = Flyer.class;
		info.namespace = "";
	}
	
	@SuppressWarnings({ "static-access", "unchecked" })
	public void setProperty(int __idx, Object __val) {
	}
	
	@SuppressWarnings("unchecked")
	Flyers(Object _Obj, ExtendedSoapSerializationEnvelope env) {
		if(_Obj == null){return;}
		SoapObject bdy = (SoapObject) _Obj;
		int length = bdy.getPropertyCount();
		// Null and non-AttributeContainer elements are skipped, so the list may be shorter than the source's
		// property count.
		for (int i = 0; i < length; i++) {
			Object __element = bdy.getProperty(i);
			if(__element != null && __element instanceof AttributeContainer){
				// Each converted element is cast to Flyer, so a different type from env.get raises
				// ClassCastException.
				this.add((Flyer)env.get((AttributeContainer)bdy.getProperty(i), Flyer.class));
			}
		}
	}
}
