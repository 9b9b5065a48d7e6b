/*
 * Holds a list of video URL strings that ksoap2 writes as repeated 'videoUrl' elements. The SOAP
 * constructor reads the children of a parsed SoapObject and keeps the toString text of each
 * AttributeContainer child in order. getProperty and getPropertyCount expose the list by position.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.PropertyInfo;

import java.util.Hashtable;
import java.util.Vector;

public class RecipeVideos extends Vector<String> implements KvmSerializable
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
	 * The index is ignored, so the same name 'videoUrl' and the type String apply to every entry.
	 */
	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info)
	{
		info.name = "videoUrl";
		info.type = String.class;
		info.namespace = "";
	}

	@Override
	public void setProperty(int arg0, Object arg1)
	{
	}

	public RecipeVideos(){
	}
	public RecipeVideos(Object object,ExtendedSoapSerializationEnvelope envelope){
		if(object == null) { return; }
		SoapObject node = (SoapObject) object;
		int count = node.getPropertyCount();
		for(int i = 0; i < count; i++)
		{
			Object instance = node.getProperty(i);
			// Null children and children that are not AttributeContainer instances are not added.
			if(instance != null && instance instanceof AttributeContainer)
			{
				add(((AttributeContainer) node.getProperty(i)).toString());
			}
		}
	};

}
