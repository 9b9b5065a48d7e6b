/*
 * Holds one licence record of a recipe (originator, image id and video URL) and converts it to and
 * from a ksoap2 SOAP tree. Reading goes through the two-argument constructor, which picks each
 * named child out of a SoapObject. Writing goes through getPropertyCount, getProperty and
 * getPropertyInfo, which the serializer calls with the same index for each of the slots 0 to 2.
 * Those three methods must agree on order: index 0 is originator, 1 is imageId and 2 is videoUrl.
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

public class RecipeLicence extends AttributeContainer implements KvmSerializable, Serializable {

	private java.lang.String originator;
	private java.lang.Integer imageId;
	private java.lang.String videoUrl;

	public java.lang.Integer getImageId() {
		return imageId;
	}

	public java.lang.String getOriginator() {
		return originator;
	}

	@Override
	public java.lang.Object getProperty(int propertyIndex) {
		if (propertyIndex==0) {
			return ((originator != null) ? originator : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==1) {
			return ((imageId != null) ? imageId : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==2) {
			return ((videoUrl != null) ? videoUrl : SoapPrimitive.NullSkip);
		}
		return null;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "originator";
			info.namespace = "";
		}
		if (propertyIndex==1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "imageId";
			info.namespace = "";
		}
		if (propertyIndex==2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "videoUrl";
			info.namespace = "";
		}
	}

	public java.lang.String getVideoUrl() {
		return videoUrl;
	}

	public void setImageId(java.lang.Integer imageId) {
		this.imageId = imageId;
	}

	public void setOriginator(java.lang.String originator) {
		this.originator = originator;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	public void setVideoUrl(java.lang.String videoUrl) {
		this.videoUrl = videoUrl;
	}
	
	/**
	 * A null soapObject yields an object with every field null. Otherwise the argument must be a
	 * SoapObject, or the cast throws ClassCastException. A missing child leaves its field null.
	 */
	public RecipeLicence(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
		if (soapObject == null) {
			return;
		}
		SoapObject body = (SoapObject) soapObject;
	
		if (body.hasProperty("originator")) {
			Object obj = body.getProperty("originator");
			// A child arrives either as a SoapPrimitive, whose text is taken, or already as a
			// String. Any other type is ignored and leaves the field null.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					this.originator = nsoap.toString();
				}
			} else if (obj != null && obj instanceof java.lang.String){
				this.originator = (java.lang.String)obj;
			}		
		}
	
		if (body.hasProperty("imageId")) {
			Object obj = body.getProperty("imageId");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					// Text such as "42" becomes 42. Text that is not a decimal integer makes
					// parseInt throw NumberFormatException, which aborts the constructor before
					// videoUrl is read.
					this.imageId = Integer.parseInt(nsoap.toString());
				}
			} else if (obj != null && obj instanceof java.lang.Integer){
				this.imageId = (java.lang.Integer)obj;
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
	
	public RecipeLicence(){
	}
	
	
	/**
	 * Must equal the number of indexes handled in getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 3;
	}
	
}
