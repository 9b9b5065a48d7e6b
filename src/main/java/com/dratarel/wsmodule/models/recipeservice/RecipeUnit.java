/*
 * Carries a unit's singular and plural names between Java code and a SOAP message. The parsing
 * constructor copies 'singular' and 'plural' from a SoapObject when they are present, taking
 * either SoapPrimitive text or a String. ksoap2 writes the fields back by fixed index, with
 * singular at 0 and plural at 1.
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

public class RecipeUnit extends AttributeContainer implements KvmSerializable,Serializable 
{

	/**
	 * Optional in the output: when it is null it is returned as the NullSkip marker, so no plural
	 * element is written.
	 */
	private String plural;
	private String singular;

	public RecipeUnit() { }
	public RecipeUnit(Object object,ExtendedSoapSerializationEnvelope envelope) 
	{ 
		if(object==null) return;
		SoapObject node = (SoapObject) object; 
		// A missing element leaves its field null, because nothing is given a default value.
		if(node.hasProperty("singular"))
		{
			Object instance = node.getProperty("singular"); 
			// Only an exact SoapPrimitive takes this branch. A String instance is copied by the
			// next branch, and any other type is ignored.
			if(instance != null && instance.getClass().equals(SoapPrimitive.class)) 
			{ 
				SoapPrimitive j = (SoapPrimitive)instance; 
				if(j.toString() != null) 
					this.singular =	j.toString(); 
			} 
			else if(instance != null && instance instanceof String) 
			{
				this.singular =	(String)instance; 
			} 
		}
		if(node.hasProperty("plural"))
		{
			Object instance = node.getProperty("plural"); 
			if(instance != null && instance.getClass().equals(SoapPrimitive.class)) 
			{ 
				SoapPrimitive j = (SoapPrimitive)instance; 
				if(j.toString() != null) 
					this.plural =	j.toString(); 
			} 
			else if(instance != null && instance instanceof String) 
			{
				this.plural =	(String)instance; 
			} 
		}
	}

	@Override
	public int getPropertyCount() 
	{ 
		return 2; 
	} 
	@Override
	public Object getProperty(int i) 
	{ 
		// Unlike plural, a null singular is returned as plain null rather than NullSkip. Indexes
		// other than 0 and 1 give null.
		if(i == 0) 
			return singular;
		else if(i == 1) 
			return (plural == null)? (SoapPrimitive.NullSkip) : (plural);
		else return null; 
	}
	/**
	 * Must stay in step with getProperty and with getPropertyCount, which fixes the count at 2.
	 */
	@Override
	public void getPropertyInfo(int i,java.util.Hashtable properties,PropertyInfo info)
	{ 
		if(i == 0)
		{ 
			info.type=PropertyInfo.STRING_CLASS; 
			info.name="singular"; 
			info.namespace=""; 
		} 
		if(i == 1)
		{ 
			info.type=PropertyInfo.STRING_CLASS; 
			info.name="plural"; 
			info.namespace=""; 
		} 
	} 
	public void setPlural(String plural) 
	{
		this.plural=plural;
	} 
	public void setSingular(String singular) 
	{
		this.singular=singular;
	} 
	/**
	 * Ignored; values come in only through the parsing constructor or the setters.
	 */
	@Override
	public void setProperty(int i, Object value) { } 
	public String getPlural() 
	{ 
		return plural; 
	} 
	public String getSingular() 
	{ 
		return singular; 
	} 
}
