/*
 * Holds a list of RecipeTip objects that ksoap2 reads and writes as repeated 'tip' elements. The
 * SOAP constructor walks a parsed node's children, has the envelope build a RecipeTip from each
 * AttributeContainer child and appends it. getProperty and getPropertyCount then expose the
 * entries by position.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.PropertyInfo;

import java.util.Hashtable;
import java.util.Vector;

public class RecipeTips extends Vector<RecipeTip> implements KvmSerializable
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
	 * The index is ignored, so every entry is named 'tip' and typed RecipeTip.
	 */
	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info)
	{
		info.name = "tip";
		info.type = RecipeTip.class;
		info.namespace = "";
	}

	@Override
	public void setProperty(int arg0, Object arg1)
	{
	}

	public RecipeTips(){
	}
	public RecipeTips(Object object,ExtendedSoapSerializationEnvelope envelope){
		if(object == null) { return; }
		SoapObject node = (SoapObject) object;
		int count = node.getPropertyCount();
		for(int i = 0; i < count; i++)
		{
			Object instance = node.getProperty(i);
			// Null children and children that are not AttributeContainer instances are skipped, so
			// list positions need not match child positions.
			if(instance != null && instance instanceof AttributeContainer)
			{
				add((RecipeTip) (envelope.get( (AttributeContainer) node.getProperty(i),RecipeTip.class)));
			}
		}
	};

}
