/*
 * Holds a named group of recipe steps and converts it to and from a ksoap2 SOAP tree. Its property
 * count grows with the list: slot 0 is the name and slots 1 to step.size() are the steps, each
 * exposed under the element name "step". The two-argument constructor reads the name first. It
 * then gathers every child named step by asking the SoapObject for each child's PropertyInfo.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.PropertyInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class RecipeStepGroup extends AttributeContainer implements KvmSerializable, Serializable {

	private java.lang.String name;
	/**
	 * Starts as an empty list so that getPropertyCount and getProperty work on a fresh object.
	 * setStep replaces the reference, and getStep returns the live list, so changes made outside
	 * alter what is serialized.
	 */
	private ArrayList<RecipeStep> step = new ArrayList<RecipeStep>();

	public java.lang.String getName() {
		return name;
	}

	@Override
	public java.lang.Object getProperty(int propertyIndex) {
		// For any index above 0, step must be non-null. It is an empty list after the
		// no-argument constructor until setStep is called.
		if (propertyIndex==0) {
			return name;
		}
		// For example, with three steps, indexes 1, 2 and 3 map to list positions 0, 1 and 2, and
		// index 4 gives null.
		if (propertyIndex >= 1 && propertyIndex < step.size() + 1) {
			return step.get(propertyIndex - 1);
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
		if (propertyIndex >= 1 && propertyIndex <= step.size() + 1) {
			info.type = RecipeStep.class;
			info.name = "step";
			info.namespace = "";
		}
	}

	public ArrayList<RecipeStep> getStep() {
		return step;
	}

	public void setName(java.lang.String name) {
		this.name = name;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	public void setStep(ArrayList<RecipeStep> step) {
		this.step = step;
	}
	
	public RecipeStepGroup(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope){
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
		// step is replaced only if at least one "step" child exists. Otherwise it stays empty.
		if (body.hasProperty("step")) {
			int c = body.getPropertyCount();
			step = new ArrayList<RecipeStep>();
			// collect every child element named "step"
			for (int x=0;x<c;x++) {
				PropertyInfo prop = new PropertyInfo();
				// Children are matched by element name rather than by type, and a step child whose
				// value is null is skipped. Each match is passed to envelope.get with
				// RecipeStep.class and kept in document order.
				body.getPropertyInfo(x,prop);
				
				if (prop.getValue() != null && prop.name.equals("step")) {
					RecipeStep stp = (RecipeStep)envelope.get(prop.getValue(),RecipeStep.class);
					step.add(stp);
				}
			}
		}
	}

	public RecipeStepGroup(){
	}
	
	
	public int getPropertyCount() {
		// One slot for the name plus one per step, so three steps give 4.
		return step.size() + 1;
	}
	
}
