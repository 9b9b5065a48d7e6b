/*
 * Holds a recipe's rating and rating count as two nullable integers and converts them to and from
 * a ksoap2 SOAP tree. The two-argument constructor reads the named children of a SoapObject.
 * getPropertyCount, getProperty and getPropertyInfo present the fields to the serializer as slot 0
 * (rating) and slot 1 (ratingCount).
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

public class RecipeRating extends AttributeContainer implements KvmSerializable, Serializable {

	private java.lang.Integer rating;
	private java.lang.Integer ratingCount;

	@Override
	public java.lang.Object getProperty(int propertyIndex) {
		if (propertyIndex==0) {
			return rating;
		}
		if (propertyIndex==1) {
			return ratingCount;
		}
		return null;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "rating";
			info.namespace = "";
		}
		if (propertyIndex==1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ratingCount";
			info.namespace = "";
		}
	}

	public java.lang.Integer getRating() {
		return rating;
	}

	public java.lang.Integer getRatingCount() {
		return ratingCount;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	public void setRating(java.lang.Integer rating) {
		this.rating = rating;
	}

	public void setRatingCount(java.lang.Integer ratingCount) {
		this.ratingCount = ratingCount;
	}
	
	public RecipeRating(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
		// A null argument leaves both fields null. Otherwise the argument must be a SoapObject,
		// and an absent child leaves its field null.
		if (soapObject == null) {
			return;
		}
		SoapObject body = (SoapObject) soapObject;
	
		if (body.hasProperty("rating")) {
			Object obj = body.getProperty("rating");
			// SoapPrimitive text is parsed as a decimal integer, so "5" gives 5, and text that
			// cannot be parsed throws NumberFormatException. A value that is already an Integer is
			// taken directly.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					this.rating = Integer.parseInt(nsoap.toString());
				}
			} else if (obj != null && obj instanceof java.lang.Integer){
				this.rating = (java.lang.Integer)obj;
			}		
		}
	
		if (body.hasProperty("ratingCount")) {
			Object obj = body.getProperty("ratingCount");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					this.ratingCount = Integer.parseInt(nsoap.toString());
				}
			} else if (obj != null && obj instanceof java.lang.Integer){
				this.ratingCount = (java.lang.Integer)obj;
			}		
		}
	}

	public RecipeRating(){
	}
	
	
	/**
	 * Must equal the number of indexes handled in getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 2;
	}
	
}
