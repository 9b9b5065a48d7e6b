/*
 * Holds one quantity block of a recipe, made of a person count, a portion type and a nested
 * collection of ingredient groups, and converts it to and from a ksoap2 SOAP tree. The
 * two-argument constructor reads the two scalar children itself. It hands the ingredientGroups
 * child to the RecipeIngredientGroups constructor with the same envelope, so parsing recurses into
 * the nested data. For writing, getProperty and getPropertyInfo share the index order personCount,
 * portionType, ingredientGroups.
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

public class RecipeQuantity extends AttributeContainer implements KvmSerializable, Serializable {

	private java.lang.Integer personCount;
	private java.lang.String portionType;
	private RecipeIngredientGroups ingredientGroups;

	public RecipeIngredientGroups getIngredientGroups() {
		return ingredientGroups;
	}

	public java.lang.Integer getPersonCount() {
		return personCount;
	}

	public java.lang.String getPortionType() {
		return portionType;
	}

	@Override
	public java.lang.Object getProperty(int propertyIndex) {
		if (propertyIndex==0) {
			return personCount;
		}
		if (propertyIndex==1) {
			return ((portionType != null) ? portionType : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==2) {
			return ingredientGroups;
		}
		return null;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "personCount";
			info.namespace = "";
		}
		if (propertyIndex==1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "portionType";
			info.namespace = "";
		}
		if (propertyIndex==2) {
			// The nested groups are described with the generic vector type rather than with their
			// own class.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "ingredientGroups";
			info.namespace = "";
		}
	}

	public void setIngredientGroups(RecipeIngredientGroups ingredientGroups) {
		this.ingredientGroups = ingredientGroups;
	}

	public void setPersonCount(java.lang.Integer personCount) {
		this.personCount = personCount;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	public void setPortionType(java.lang.String portionType) {
		this.portionType = portionType;
	}
	
	public RecipeQuantity(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
		if (soapObject == null) {
			return;
		}
		SoapObject body = (SoapObject) soapObject;
	
		if (body.hasProperty("personCount")) {
			Object obj = body.getProperty("personCount");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					// For example, "4" gives 4. Text that is not an integer throws
					// NumberFormatException out of the constructor.
					this.personCount = Integer.parseInt(nsoap.toString());
				}
			} else if (obj != null && obj instanceof java.lang.Integer){
				this.personCount = (java.lang.Integer)obj;
			}		
		}
		if (body.hasProperty("portionType")) {
			Object obj = body.getProperty("portionType");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nsoap = (SoapPrimitive)obj;
				if (nsoap.toString() != null) {
					this.portionType = nsoap.toString();
				}
			} else if (obj != null && obj instanceof java.lang.String){
				this.portionType = (java.lang.String)obj;
			}		
		}
		// The raw child, whatever its type, goes straight to RecipeIngredientGroups. Without this
		// child the field stays null.
		if (body.hasProperty("ingredientGroups")) {
			Object obj = body.getProperty("ingredientGroups");
			this.ingredientGroups = new RecipeIngredientGroups(obj, envelope);
		}
	}

	public RecipeQuantity(){
	}
	
	
	public int getPropertyCount() {
		return 3;
	}
	
}
