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
 * height is index 0 and width is index 1 in both getProperty and getPropertyInfo, and the count of
 * 2 must match.
 */
public class DisplaySize extends a_2 implements g, Serializable { 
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
		return null;
	}
	
	public int getPropertyCount() {
		return 2;
	}
	
	public void getPropertyInfo(int __idx, Hashtable __table, n info) {
		switch (__idx) {
		
		case 0:
			info.e = n.INTEGER_CLASS;
			info.a = "height";
			info.b = "";
			break;
		case 1:
			info.e = n.INTEGER_CLASS;
			info.a = "width";
			info.b = "";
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
		// A null source leaves both sizes null. So does a child that is neither p nor Integer.
		if(_Obj == null){return;}
		o bdy = (o) _Obj; 
		if(bdy.i("height"))
		{
			Object __child = bdy.e("height");
			if (__child != null && __child.getClass().equals(p.class)){
				p mrkr = (p)__child;
				if(mrkr.toString() != null)
				{
					// Text that is not a decimal integer makes parseInt throw
					// NumberFormatException out of the constructor.
					this.height = java.lang.Integer.parseInt(mrkr.toString());
				}
			}	
			else if (__child != null && __child instanceof java.lang.Integer) {
				this.height = (java.lang.Integer)__child;			
			}
		}
		if(bdy.i("width"))
		{
			Object __child = bdy.e("width");
			if (__child != null && __child.getClass().equals(p.class)){
				p mrkr = (p)__child;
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
