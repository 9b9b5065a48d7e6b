/*
 * A growable list of RecipeNutritiveValue items that ksoap2 reads and writes as a sequence of
 * repeated "nutritiveValue" elements. The constructor fills the list from the children of a
 * SoapObject. The KvmSerializable methods expose each list entry as one property, addressed by its
 * position.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.PropertyInfo;

import java.util.Hashtable;
import java.util.Vector;

public class RecipeNutritiveValues extends Vector<RecipeNutritiveValue> implements KvmSerializable {

	public RecipeNutritiveValues(){
    }
	 
	
	@Override
	public Object getProperty(int propertyIndex) {
		// The index maps straight to the list position. An index outside 0 to size-1 makes
		// Vector.get throw ArrayIndexOutOfBoundsException.
		return get(propertyIndex);
	}


	@Override
	public int getPropertyCount() {
		return this.size();
	}


	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,PropertyInfo info) {
		
		// Every index reports the same name and element class, so each entry is written as a
		// nutritiveValue element.
		info.name = "nutritiveValue";
		info.type = RecipeNutritiveValue.class;
		info.namespace = "";
	}


	@Override
	public void setProperty(int arg0, Object arg1) {
	}
	
	public RecipeNutritiveValues(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
		if (soapObject == null) {
			return;
		}
		SoapObject body = (SoapObject) soapObject;
		
		// Null children and children that are not AttributeContainers are skipped, so the list can
		// end up shorter than c. Each kept child is passed to envelope.get with
		// RecipeNutritiveValue.class, the result is cast, and entries are added in document order.
		int c = body.getPropertyCount();

		for(int x=0;x<c;x++) {
			Object obj = body.getProperty(x);
			if (obj != null && obj instanceof AttributeContainer) {
				this.add((RecipeNutritiveValue)envelope.get((AttributeContainer)body.getProperty(x),RecipeNutritiveValue.class));	
			}
		}
	}
}
