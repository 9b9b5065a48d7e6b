/*
 * Holds one category entry, made of an id, a title and an optional image id, and moves it between
 * a SOAP element and Java fields through the ksoap2 KvmSerializable contract. The SoapObject
 * constructor fills the fields from named child elements, and the serializer writes them back by
 * calling getPropertyCount, then getPropertyInfo and getProperty for each index from 0 to 2 in
 * that shared order.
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

public class RecipeCategoryInfo extends AttributeContainer implements KvmSerializable, Serializable
{
    private Integer id;
    private String title;
    private Integer imageId;

    public RecipeCategoryInfo()
    {
    }

	public Integer getId() {
		return id;
	}
	public Integer getImageId() {
		return imageId;
	}
	@Override
	public Object getProperty(int i)
	{
		// Only imageId is replaced by NullSkip when null, so it is left out of the output; a null
		// id or title is passed to the serializer as a plain null.
		if(i==0)
            return id;
        else if(i==1)
            return title;
        else if(i==2)
            return imageId==null ? SoapPrimitive.NullSkip : imageId;
        // Indices other than 0..2 return null, and getPropertyInfo leaves info unchanged for them.
        return null;
	}
	@Override
	public void getPropertyInfo(int i, Hashtable table, PropertyInfo info)
	{
		
		if (i == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "id";
            info.namespace = "";
        }
        if (i == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "title";
            info.namespace = "";
        }
        if (i == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "imageId";
            info.namespace = "";
        }
	    
	}
	public String getTitle() {
		return title;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setImageId(Integer imageId) {
		this.imageId = imageId;
	}
	public void setTitle(String title) {
		this.title = title;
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
        // Equals the number of indices 0..2, so it must change together with both index methods.
        return 3;
    }
    
    /**
     * A null argument leaves all three fields null, and a non-SoapObject argument throws on the
     * cast. An element that is missing leaves its field null.
     */
    public RecipeCategoryInfo(Object soapObject, ExtendedSoapSerializationEnvelope env)
    {
    	if (soapObject == null)
    		return;
    	SoapObject obj = (SoapObject) soapObject;
    	if (obj.hasProperty("id"))
    	{
    		Object id_ = obj.getProperty("id");
    		// Accepts raw text parsed with Integer.parseInt, so "7" becomes 7 and non-numeric text
    		// throws NumberFormatException, or a value already typed as Integer. A null value or
    		// any other type leaves id null; imageId is read the same way.
    		if (id_ != null && id_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive id__ = (SoapPrimitive) id_;
    			if(id__.toString() != null)
    				this.id = Integer.parseInt(id__.toString());
    		}
    		else if (id_ != null && id_ instanceof Integer){
    			this.id = (Integer)id_;
    		}
    	}
    	if (obj.hasProperty("title"))
    	{
    		Object title_ = obj.getProperty("title");
    		if (title_ != null && title_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive title__ = (SoapPrimitive) title_;
    			if(title__.toString() != null)
    				this.title = title__.toString();
    		}
    		else if (title_ != null && title_ instanceof String){
    			this.title = (String)title_;
    		}
    	}
    	if (obj.hasProperty("imageId"))
    	{
    		Object imageId_ = obj.getProperty("imageId");
    		if (imageId_ != null && imageId_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive imageId__ = (SoapPrimitive) imageId_;
    			if(imageId__.toString() != null)
    				this.imageId = Integer.parseInt(imageId__.toString());
    		}
    		else if (imageId_ != null && imageId_ instanceof Integer){
    			this.imageId = (Integer)imageId_;
    		}
    	}
    }
}
