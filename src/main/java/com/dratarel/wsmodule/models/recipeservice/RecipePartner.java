/*
 * Holds a recipe partner's name and image id and converts them to and from a ksoap2 SOAP tree. The
 * two-argument constructor reads the named children of a SoapObject. getPropertyCount, getProperty
 * and getPropertyInfo give the serializer two slots, name then imageId, so all three methods must
 * be changed together when a field is added.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.PropertyInfo;

import java.io.Serializable;
import java.util.Hashtable;

public class RecipePartner extends AttributeContainer implements KvmSerializable, Serializable {

	private java.lang.Integer imageId;
	private java.lang.String name;

	public java.lang.Integer getImageId() {
		return imageId;
	}

	public java.lang.String getName() {
		return name;
	}

	@Override
	public java.lang.Object getProperty(int propertyIndex) {
		if (propertyIndex==0) {
			return ((name != null) ? name : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==1) {
			return ((imageId != null) ? imageId : SoapPrimitive.NullSkip);
		}
		return null;
	}

	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
		if (arg0==0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "name";
			info.namespace = "";
		}
		if (arg0==1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "imageId";
			info.namespace = "";
		}
	}

	public void setImageId(java.lang.Integer imageId) {
		this.imageId = imageId;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	public void setName(java.lang.String name) {
		this.name = name;
	}
	
	public RecipePartner(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope){
		// A null argument gives a partner with both fields null. A non-null argument must be a
		// SoapObject.
		if (soapObject == null) {
			return;
		}
		SoapObject body = (SoapObject) soapObject;
	
		if (body.hasProperty("name")) {
			Object obj = body.getProperty("name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					this.name = nsoap.toString();
				}
			} else if (obj != null && obj instanceof java.lang.String){
				this.name = (java.lang.String)obj;
			}		
		}
	
		if (body.hasProperty("imageId")) {
			Object obj = body.getProperty("imageId");
			// An integer arrives either as SoapPrimitive text or already as an Integer. The text
			// is parsed with parseInt, so "7" becomes 7, and non-numeric text throws
			// NumberFormatException.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					this.imageId = Integer.parseInt(nsoap.toString());
				}
			} else if (obj != null && obj instanceof java.lang.Integer){
				this.imageId = (java.lang.Integer)obj;
			}		
		}
	}

	public RecipePartner(){
	}
	
	
	public int getPropertyCount() {
		return 2;
	}
	
}
