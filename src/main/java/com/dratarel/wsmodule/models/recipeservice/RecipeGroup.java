/*
 * Holds a group of recipe results, made of a category collection, a recipe collection and a count,
 * and converts it between a SOAP element and Java fields through the ksoap2 KvmSerializable
 * contract. The constructor builds the two collection objects from their raw values with the
 * envelope and parses the count. The serializer reads the fields back by index from 0 to 2 in the
 * same order that getPropertyInfo declares.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class RecipeGroup extends AttributeContainer implements KvmSerializable, Serializable
{
    private RecipeGroupCategories categories;
    private RecipeInfos recipes;
    private Integer count;

    public RecipeGroup()
    {
    }

	@Override
	public Object getProperty(int i)
	{
		// A null collection becomes NullSkip and is left out of the output, while a null count is
		// passed on as a plain null.
		if(i==0)
            return categories==null ? SoapPrimitive.NullSkip : categories;
        if(i==1)
            return recipes==null ? SoapPrimitive.NullSkip : recipes;
        if(i==2)
            return count;
        return null;
	}
	@Override
	public void getPropertyInfo(int i, Hashtable table, PropertyInfo info)
	{
		if (i == 0) {
            // Both collections are declared as VECTOR_CLASS, while the count uses INTEGER_CLASS.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "categories";
            info.namespace = "";
        }
        if (i == 1) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "recipes";
            info.namespace = "";
        }
        if (i == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "count";
            info.namespace = "";
        }
	    
	}
	public RecipeGroupCategories getCategories() {
		return categories;
	}
	public Integer getCount() {
		return count;
	}
	public RecipeInfos getRecipes() {
		return recipes;
	}
	public void setCategories(RecipeGroupCategories categories) {
		this.categories = categories;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public void setRecipes(RecipeInfos recipes) {
		this.recipes = recipes;
	}

    // Values are only read in through the SoapObject constructor
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }

    // Zeigt die Anzahl der Properties, auf die per
    // getProperty() / setProperty() auf dieses Objekt zugegriffen werden kann
    @Override
    public int getPropertyCount()
    {
        // Matches indices 0..2; it must change together with getProperty and getPropertyInfo.
        return 3;
    }
    
    /**
     * A null argument leaves every field null. When a collection element is present, its object is
     * always constructed, even if the value is null. count follows the text-or-Integer pattern,
     * where non-numeric text throws NumberFormatException and any other type leaves it null.
     */
    public RecipeGroup(Object soapObject, ExtendedSoapSerializationEnvelope env)
    {
    	if (soapObject == null)
    		return;
    	SoapObject obj = (SoapObject) soapObject;
    	if (obj.hasProperty("categories"))
    	{
    		Object categories_ = obj.getProperty("categories");
    		categories = new RecipeGroupCategories(categories_,env);
    	}
    	if (obj.hasProperty("recipes"))
    	{
    		Object recipes_ = obj.getProperty("recipes");
    		recipes = new RecipeInfos(recipes_,env);
    	}
    	if (obj.hasProperty("count"))
    	{
    		Object count_ = obj.getProperty("count");
    		if (count_ != null && count_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive count__ = (SoapPrimitive) count_;
    			if(count__.toString() != null)
    				this.count = Integer.parseInt(count__.toString());
    		}
    		else if (count_ != null && count_ instanceof Integer){
    			this.count = (Integer)count_;
    		}
    	}
    }
}
