/*
 * Carries one recipe tip, made of a name, a description and an optional image id, between Java
 * code and a SOAP message. The parsing constructor copies each field from a SoapObject when that
 * element is present. When ksoap2 writes the object, getProperty and getPropertyInfo list the
 * fields by fixed index: 0 is name, 1 is description and 2 is imageId. Fields can also be filled
 * through the setters, while setProperty ignores its input.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class RecipeTip extends AttributeContainer implements KvmSerializable,Serializable 
{

	/**
	 * Nullable; when it is null, getProperty returns the NullSkip marker so the imageId element is
	 * left out of the output.
	 */
	private Integer imageId;
	private String description;
	private String name;

	public RecipeTip() { }
	public RecipeTip(Object object,ExtendedSoapSerializationEnvelope envelope) 
	{ 
		if(object==null) return;
		SoapObject node = (SoapObject) object; 
		// Each field is set only when its element exists, so an absent element leaves the field
		// null.
		if(node.hasProperty("name"))
		{
			Object instance = node.getProperty("name"); 
			// This is an exact SoapPrimitive class check. Any other object falls through to the
			// typed branch, and if that branch fails too, the field stays null.
			if(instance != null && instance.getClass().equals(SoapPrimitive.class)) 
			{ 
				SoapPrimitive j = (SoapPrimitive)instance; 
				if(j.toString() != null) 
					this.name =	j.toString(); 
			} 
			else if(instance != null && instance instanceof String) 
			{
				this.name =	(String)instance; 
			} 
		}
		if(node.hasProperty("description"))
		{
			Object instance = node.getProperty("description"); 
			if(instance != null && instance.getClass().equals(SoapPrimitive.class)) 
			{ 
				SoapPrimitive j = (SoapPrimitive)instance; 
				if(j.toString() != null) 
					this.description =	j.toString(); 
			} 
			else if(instance != null && instance instanceof String) 
			{
				this.description =	(String)instance; 
			} 
		}
		if(node.hasProperty("imageId"))
		{
			Object instance = node.getProperty("imageId"); 
			if(instance != null && instance.getClass().equals(SoapPrimitive.class)) 
			{ 
				SoapPrimitive j = (SoapPrimitive)instance; 
				// The text must be a decimal integer. For text such as "12a", Integer.parseInt
				// throws NumberFormatException, which aborts the constructor.
				if(j.toString() != null) 
					this.imageId =	Integer.parseInt(j.toString()); 
			} 
			else if(instance != null && instance instanceof Integer) 
			{
				this.imageId =	(Integer)instance; 
			} 
		}
	}

	@Override
	public int getPropertyCount() 
	{ 
		return 3; 
	} 
	@Override
	public Object getProperty(int i) 
	{ 
		// Indexes must match getPropertyInfo. A null name or description is returned as plain
		// null, while a null imageId becomes NullSkip. Any index outside 0 to 2 yields null.
		if(i == 0) 
			return name;
		else if(i == 1) 
			return description;
		else if(i == 2) 
			return (imageId == null)? (SoapPrimitive.NullSkip) : (imageId);
		else return null; 
	}
	/**
	 * Each if is checked on its own, so an index outside 0 to 2 leaves info unchanged.
	 */
	@Override
	public void getPropertyInfo(int i,java.util.Hashtable properties,PropertyInfo info)
	{ 
		if(i == 0)
		{ 
			info.type=PropertyInfo.STRING_CLASS; 
			info.name="name"; 
			info.namespace=""; 
		} 
		if(i == 1)
		{ 
			info.type=PropertyInfo.STRING_CLASS; 
			info.name="description"; 
			info.namespace=""; 
		} 
		if(i == 2)
		{ 
			info.type=PropertyInfo.INTEGER_CLASS; 
			info.name="imageId"; 
			info.namespace=""; 
		} 
	} 
	public void setImageId(Integer imageId) 
	{
		this.imageId=imageId;
	} 
	public void setName(String name) 
	{
		this.name=name;
	} 
	@Override
	public void setProperty(int i, Object value) { } 
	public String getDescription() 
	{ 
		return description; 
	} 
	public Integer getImageId() 
	{ 
		return imageId; 
	} 
	public String getName() 
	{ 
		return name; 
	} 
	public void setDescription(String description) 
	{
		this.description=description;
	}
}
