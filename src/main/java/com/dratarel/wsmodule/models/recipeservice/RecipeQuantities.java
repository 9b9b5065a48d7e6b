/*
 * A growable list of RecipeQuantity items that ksoap2 writes as repeated "quantity" elements. The
 * constructor fills the list from the children of a SoapObject. Each list position is one
 * serializer property, so getPropertyCount follows the list size.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.PropertyInfo;

import java.util.Hashtable;
import java.util.Vector;

public class RecipeQuantities extends Vector<RecipeQuantity> implements KvmSerializable {

	public RecipeQuantities(){
    }
	 
	
	@Override
	public Object getProperty(int propertyIndex) {
		// An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
		return get(propertyIndex);
	}


	@Override
	public int getPropertyCount() {
		return this.size();
	}


	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,PropertyInfo info) {
		
		// Every index gets the same element name and class.
		info.name = "quantity";
		info.type = RecipeQuantity.class;
		info.namespace = "";
	}
	
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
	
	public RecipeQuantities(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
		if (soapObject == null) {
			return;
		}
		SoapObject body = (SoapObject) soapObject;
		
		// Each child that is a non-null AttributeContainer is converted through envelope.get with
		// RecipeQuantity.class and appended in document order. Any other child is skipped.
		int c = body.getPropertyCount();

		for(int x=0;x<c;x++) {
			Object obj = body.getProperty(x);
			if (obj != null && obj instanceof AttributeContainer) {
				this.add((RecipeQuantity)envelope.get((AttributeContainer)body.getProperty(x),RecipeQuantity.class));	
			}
		}
	}
}
