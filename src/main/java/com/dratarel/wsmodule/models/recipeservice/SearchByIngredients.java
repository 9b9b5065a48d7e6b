/*
 * Builds the request for a recipe search by ingredients: a list of ingredient names plus optional
 * shops, a paging limit and offset, and a country id. It can be filled through the setters or
 * parsed from a SoapObject. ksoap2 then writes it through getPropertyCount, getProperty and
 * getPropertyInfo. These three methods share one layout: four fixed slots followed by one slot per
 * ingredient. All three read the ingredient list, so that list must be set before the object is
 * written.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.ShopIds;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class SearchByIngredients extends AttributeContainer implements KvmSerializable,Serializable 
{

	/**
	 * Each entry is written as its own 'ingredient' element after the four fixed fields.
	 */
	private ArrayList<String> ingredient;
	private ShopIds shops;
	private Integer limit;
	private Integer offset;
	private String countryId;

	public SearchByIngredients() { }
	public SearchByIngredients(Object object,ExtendedSoapSerializationEnvelope envelope) 
	{ 
		if(object==null) return;
		SoapObject node = (SoapObject) object; 
		// hasProperty only shows that at least one ingredient exists. The loop then scans every
		// child and keeps each one named 'ingredient', so repeated elements are all collected in
		// document order. If no ingredient element is present, the list stays null.
		if(node.hasProperty("ingredient"))
		{
			int cnt = node.getPropertyCount(); 
			this.ingredient = new ArrayList<String>(); 
			for(int i=0;i<cnt;i++) 
			{ 
				PropertyInfo property = new PropertyInfo(); 
				node.getPropertyInfo(i, property);
				// Children with a null value are skipped even when their name matches.
				if(property.getValue()!=null && property.name.equals("ingredient"))
				{ 
					String ingredientValue = property.getValue().toString();
					this.ingredient.add(ingredientValue); 
				} 
			} 
		}
		if(node.hasProperty("shops"))
		{
			Object instance = node.getProperty("shops"); 
			// The raw value is handed as-is to ShopIds together with the same envelope.
			this.shops =	new ShopIds(instance,envelope); 
		}
		if(node.hasProperty("limit"))
		{
			Object instance = node.getProperty("limit"); 
			if(instance != null && instance.getClass().equals(SoapPrimitive.class)) 
			{ 
				SoapPrimitive j = (SoapPrimitive)instance; 
				// limit must be decimal text, because Integer.parseInt throws
				// NumberFormatException for anything else. Offset below follows the same rule.
				if(j.toString() != null) 
					this.limit =	Integer.parseInt(j.toString()); 
			} 
			else if(instance != null && instance instanceof Integer) 
			{
				this.limit =	(Integer)instance; 
			} 
		}
		if(node.hasProperty("offset"))
		{
			Object instance = node.getProperty("offset"); 
			if(instance != null && instance.getClass().equals(SoapPrimitive.class)) 
			{ 
				SoapPrimitive j = (SoapPrimitive)instance; 
				if(j.toString() != null) 
					this.offset =	Integer.parseInt(j.toString()); 
			} 
			else if(instance != null && instance instanceof Integer) 
			{
				this.offset =	(Integer)instance; 
			} 
		}
		if(node.hasProperty("countryId"))
		{
			Object instance = node.getProperty("countryId"); 
			if(instance != null && instance.getClass().equals(SoapPrimitive.class)) 
			{ 
				SoapPrimitive j = (SoapPrimitive)instance; 
				if(j.toString() != null) 
					this.countryId =	j.toString(); 
			} 
			else if(instance != null && instance instanceof String) 
			{
				this.countryId =	(String)instance; 
			} 
		}
	}

	/**
	 * Four fixed slots plus one per ingredient. For example, with ingredients [flour, egg] the
	 * count is 4 + 2 = 6.
	 */
	@Override
	public int getPropertyCount() 
	{ 
		return 4 + ingredient.size(); 
	} 
	@Override
	public Object getProperty(int i) 
	{ 
		// Slots 0 to 3 are shops, limit, offset and countryId. Each is replaced by NullSkip when
		// null, so ksoap2 leaves it out. Slot 4 onward maps to ingredient.get(i - 4), so with
		// [flour, egg] index 5 returns egg.
		if(i == 0) 
			return (shops == null)? (SoapPrimitive.NullSkip) : (shops);
		else if(i == 1) 
			return (limit == null)? (SoapPrimitive.NullSkip) : (limit);
		else if(i == 2) 
			return (offset == null)? (SoapPrimitive.NullSkip) : (offset);
		else if(i == 3) 
			return (countryId == null)? (SoapPrimitive.NullSkip) : (countryId);
		else if(i>=4 && i<ingredient.size()+4)
			return this.ingredient.get(i-4); 
		else return null; 
	}
	/**
	 * The names and types here mirror the slot order of getProperty. shops is declared as a
	 * vector, and every slot from 4 onward is a string named 'ingredient'.
	 */
	@Override
	public void getPropertyInfo(int i,java.util.Hashtable properties,PropertyInfo info)
	{ 
		if(i == 0)
		{ 
			info.type=PropertyInfo.VECTOR_CLASS; 
			info.name="shops"; 
			info.namespace=""; 
		} 
		if(i == 1)
		{ 
			info.type=PropertyInfo.INTEGER_CLASS; 
			info.name="limit"; 
			info.namespace=""; 
		} 
		if(i == 2)
		{ 
			info.type=PropertyInfo.INTEGER_CLASS; 
			info.name="offset"; 
			info.namespace=""; 
		} 
		if(i == 3)
		{ 
			info.type=PropertyInfo.STRING_CLASS; 
			info.name="countryId"; 
			info.namespace=""; 
		} 
		if(i>=4 && i<=ingredient.size()+4)
		{ 
			info.type=PropertyInfo.STRING_CLASS; 
			info.name="ingredient"; 
			info.namespace=""; 
		} 
	} 
	public void setCountryId(String countryId) 
	{
		this.countryId=countryId;
	} 
	public void setIngredient(ArrayList<String> ingredient) 
	{
		this.ingredient=ingredient;
	} 
	public void setLimit(Integer limit) 
	{
		this.limit=limit;
	} 
	public void setOffset(Integer offset) 
	{
		this.offset=offset;
	} 
	/**
	 * Ignored; values come in only through the parsing constructor or the setters.
	 */
	@Override
	public void setProperty(int i, Object value) { } 
	public void setShops(ShopIds shops) 
	{
		this.shops=shops;
	} 
	public String getCountryId() 
	{ 
		return countryId; 
	} 
	public ArrayList<String> getIngredient() 
	{ 
		return ingredient; 
	} 
	public Integer getLimit() 
	{ 
		return limit; 
	} 
	public Integer getOffset() 
	{ 
		return offset; 
	} 
	public ShopIds getShops() 
	{ 
		return shops; 
	} 
}
