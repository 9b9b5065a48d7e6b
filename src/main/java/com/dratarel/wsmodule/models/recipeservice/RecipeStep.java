/*
 * Holds one preparation step of a recipe: its number, an optional image id, a name, description
 * text and a video URL. It converts them to and from a ksoap2 SOAP tree. The two-argument
 * constructor reads each named child of a SoapObject into its field. getPropertyCount, getProperty
 * and getPropertyInfo expose five slots in the order number, imageId, name, description, videoUrl,
 * which differs from the order the fields are declared in. RecipeStepGroup builds its step list
 * from objects of this type.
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

public class RecipeStep extends AttributeContainer implements KvmSerializable, Serializable {

	private java.lang.String description;
	private java.lang.Integer imageId;
	private java.lang.String name;
	private java.lang.Integer number;
	private java.lang.String videoUrl;

	public java.lang.String getDescription() {
		return description;
	}

	public java.lang.Integer getImageId() {
		return imageId;
	}

	public java.lang.String getName() {
		return name;
	}

	public java.lang.Integer getNumber() {
		return number;
	}

	@Override
	public java.lang.Object getProperty(int propertyIndex) {
		if (propertyIndex==0) {
			return number;
		}
		if (propertyIndex==1) {
			return ((imageId != null) ? imageId : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==2) {
			return ((name != null) ? name : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==3) {
			return description;
		}
		if (propertyIndex==4) {
			return ((videoUrl != null) ? videoUrl : SoapPrimitive.NullSkip);
		}
		return null;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "number";
			info.namespace = "";
		}
		if (propertyIndex==1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "imageId";
			info.namespace = "";
		}
		if (propertyIndex==2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "name";
			info.namespace = "";
		}
		if (propertyIndex==3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "description";
			info.namespace = "";
		}
		if (propertyIndex==4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "videoUrl";
			info.namespace = "";
		}
	}

	public java.lang.String getVideoUrl() {
		return videoUrl;
	}

	public void setDescription(java.lang.String description) {
		this.description = description;
	}

	public void setImageId(java.lang.Integer imageId) {
		this.imageId = imageId;
	}

	public void setName(java.lang.String name) {
		this.name = name;
	}

	public void setNumber(java.lang.Integer number) {
		this.number = number;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	public void setVideoUrl(java.lang.String videoUrl) {
		this.videoUrl = videoUrl;
	}
	
	/**
	 * A null argument gives a step with every field null, and a non-null one must be a SoapObject.
	 * The five children are read independently, so any of them may be missing.
	 */
	public RecipeStep(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
		if (soapObject == null) {
			return;
		}
		SoapObject body = (SoapObject) soapObject;
	
		if (body.hasProperty("number")) {
			Object obj = body.getProperty("number");
			// The number arrives as SoapPrimitive text, parsed so that "3" gives 3, or already as
			// an Integer. Text that is not an integer throws NumberFormatException and stops the
			// constructor before the later fields are read.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					this.number = Integer.parseInt(nsoap.toString());
				}
			} else if (obj != null && obj instanceof java.lang.Integer){
				this.number = (java.lang.Integer)obj;
			}		
		}
	
		if (body.hasProperty("imageId")) {
			Object obj = body.getProperty("imageId");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					// Parsed the same way as number, so a bad imageId also ends construction with
					// NumberFormatException.
					this.imageId = Integer.parseInt(nsoap.toString());
				}
			} else if (obj != null && obj instanceof java.lang.Integer){
				this.imageId = (java.lang.Integer)obj;
			}		
		}
	
		if (body.hasProperty("name")) {
			Object obj = body.getProperty("name");
			// A text child is taken as the SoapPrimitive's string, or used directly when it is
			// already a String. Any other type leaves the field null.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					this.name = nsoap.toString();
				}
			} else if (obj != null && obj instanceof java.lang.String){
				this.name = (java.lang.String)obj;
			}		
		}
		
		if (body.hasProperty("description")) {
			Object obj = body.getProperty("description");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					this.description = nsoap.toString();
				}
			} else if (obj != null && obj instanceof java.lang.String){
				this.description = (java.lang.String)obj;
			}		
		}
		
		if (body.hasProperty("videoUrl")) {
			Object obj = body.getProperty("videoUrl");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					this.videoUrl = nsoap.toString();
				}
			} else if (obj != null && obj instanceof java.lang.String){
				this.videoUrl = (java.lang.String)obj;
			}		
		}
	}

	public RecipeStep(){
	}
	
	
	/**
	 * Must match the five indexes handled in getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 5;
	}
	
}
