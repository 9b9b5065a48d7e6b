/*
 * Holds a list of RecipeStepGroup objects that ksoap2 can read and write as repeated 'group'
 * elements. The SOAP constructor walks the children of a parsed SoapObject and has the envelope
 * turn each AttributeContainer child into a RecipeStepGroup. When writing, getProperty and
 * getPropertyCount then expose those entries by position.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.PropertyInfo;

import java.util.Hashtable;
import java.util.Vector;

public class RecipeStepGroups extends Vector<RecipeStepGroup> implements KvmSerializable
{

	@Override
	public Object getProperty(int i)
	{
		return get(i);
	}

	@Override
	public int getPropertyCount()
	{
		return size();
	}

	/**
	 * The index is ignored, so every entry is written as a sibling element named 'group' with type
	 * RecipeStepGroup.
	 */
	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info)
	{
		info.name = "group";
		info.type = RecipeStepGroup.class;
		info.namespace = "";
	}

	/**
	 * Left empty, so setting a property by index changes nothing; entries come in only through the
	 * SOAP constructor or the Vector methods.
	 */
	@Override
	public void setProperty(int arg0, Object arg1)
	{
	}

	public RecipeStepGroups(){
	}
	public RecipeStepGroups(Object object,ExtendedSoapSerializationEnvelope envelope){
		if(object == null) { return; }
		SoapObject node = (SoapObject) object;
		int count = node.getPropertyCount();
		for(int i = 0; i < count; i++)
		{
			Object instance = node.getProperty(i);
			// Null children and children that are not AttributeContainer instances are skipped, so
			// the list can be shorter than the node's property count.
			if(instance != null && instance instanceof AttributeContainer)
			{
				add((RecipeStepGroup) (envelope.get( (AttributeContainer) node.getProperty(i),RecipeStepGroup.class)));
			}
		}
	};

}
