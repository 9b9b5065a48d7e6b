/*
 * Holds one nutritive value of a recipe as a name, a decimal amount and a unit, and converts it to
 * and from a ksoap2 SOAP tree. The two-argument constructor reads the named children of a
 * SoapObject into the fields. getPropertyCount, getProperty and getPropertyInfo expose the fields
 * to the serializer in the order name, value, unit. The amount is kept as a BigDecimal in Java but
 * travels as text in both directions.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.PropertyInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

public class RecipeNutritiveValue extends AttributeContainer implements KvmSerializable, Serializable {

	private java.lang.String name;
	private java.math.BigDecimal value;
	private java.lang.String unit;

	public java.lang.String getName() {
		return name;
	}

	@Override
	public java.lang.Object getProperty(int propertyIndex) {
		if (propertyIndex==0) {
			return name;
		}
		if (propertyIndex==1) {
			return ((value != null) ? value.toString() : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==2) {
			return unit;
		}
		return null;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "name";
			info.namespace = "";
		}
		if (propertyIndex==1) {
			// Declared as a string because getProperty hands the BigDecimal over as text.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "value";
			info.namespace = "";
		}
		if (propertyIndex==2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "unit";
			info.namespace = "";
		}
	}

	public java.lang.String getUnit() {
		return unit;
	}

	public java.math.BigDecimal getValue() {
		return value;
	}

	public void setName(java.lang.String name) {
		this.name = name;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	public void setUnit(java.lang.String unit) {
		this.unit = unit;
	}

	public void setValue(java.math.BigDecimal value) {
		this.value = value;
	}
	
	public RecipeNutritiveValue(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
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
	
		if (body.hasProperty("value")) {
			Object obj = body.getProperty("value");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					// The text is parsed exactly, so "0.5" keeps a scale of 1. Text that is not a
					// decimal number makes the BigDecimal constructor throw NumberFormatException
					// out of this constructor.
					this.value = new BigDecimal(nsoap.toString());
				}
			} else if (obj != null && obj instanceof java.math.BigDecimal){
				this.value = (java.math.BigDecimal)obj;
			}		
		}
	
		if (body.hasProperty("unit")) {
			Object obj = body.getProperty("unit");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					this.unit = nsoap.toString();
				}
			} else if (obj != null && obj instanceof java.lang.String){
				this.unit = (java.lang.String)obj;
			}		
		}
	}
	
	public RecipeNutritiveValue(){
	}
	
	
	/**
	 * Must match the three indexes handled in getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 3;
	}
	
}
