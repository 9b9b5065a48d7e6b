package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Class that represents a structure.
 * 
 */
public class Structure extends AttributeContainer implements KvmSerializable, Serializable
{

	/** The Description. */
	private String description;

	/** The Id of the Structure. */
	private Integer id;

	/**
	 * The image id. Sent only when set.
	 */
	private Integer imageId;

	/** The name of the Structure. */
	private String name;

	/**
	 * Empty constructor
	 */
	public Structure()
	{

	}

	/**
	 * Gets the description.
	 * 
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Gets the id.
	 * 
	 * @return the id
	 */
	public Integer getId()
	{
		return id;
	}

	/**
	 * Gets the ImageId
	 * 
	 * @see #imageId
	 * @return the imageId
	 * 
	 */
	public Integer getImageId()
	{
		return imageId;
	}

	/**
	 * Gets the name.
	 * 
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Index order must match getPropertyInfo: id, name, description, imageId. Only id and name are
	 * returned even when null. Description and imageId return SoapPrimitive.NullSkip when unset.
	 */
	public Object getProperty(int index)
	{
		if (index == 0)
		{
			return this.id;
		}
		if (index == 1)
		{
			return this.name;
		}
		if (index == 2)
		{
			return this.description == null ? SoapPrimitive.NullSkip : this.description;
		}
		if (index == 3)
		{
			return this.imageId == null ? SoapPrimitive.NullSkip : this.imageId;
		}
		return null;
	}

	public int getPropertyCount()
	{
		return 4;
	}

	/**
	 * The id and imageId are declared as integers, while name and description are declared as
	 * strings. All four use an empty namespace.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "id";
			info.namespace = "";
		}
		if (index == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "name";
			info.namespace = "";
		}
		if (index == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "description";
			info.namespace = "";
		}
		if (index == 3)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "imageId";
			info.namespace = "";
		}
	}

	/**
	 * Sets the {@link #description}
	 * 
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Sets the {@link #id}
	 * 
	 * @param id
	 *            the id to set
	 */
	public void setId(Integer id)
	{
		this.id = id;
	}

	/**
	 * Sets the {@link #imageId}
	 * 
	 * @see #imageId
	 * 
	 * @param id
	 *            the imageId to set
	 */
	public void setImageId(Integer id)
	{
		this.imageId = id;
	}

	/**
	 * Sets the {@link #name}
	 * 
	 * @param name
	 *            the name to set
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	public void setProperty(int index, Object value)
	{

	}

	/**
	 * A field absent from the response stays null, and a null soapObject leaves every field null.
	 */
	Structure(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
		{
			return;
		}
		SoapObject call = (SoapObject) soapObject;
		if (call.hasProperty("id"))
		{
			Object obj = call.getProperty("id");
			// Numeric text goes through Integer.parseInt. For example, "42" becomes 42, while
			// "42.0", blank text or a value past Integer.MAX_VALUE throws NumberFormatException
			// out of the constructor.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.id = Integer.parseInt(wrapper.toString());
				}
			}
			else if (obj != null && obj instanceof Integer)
			{
				this.id = (Integer) obj;
			}
		}
		if (call.hasProperty("name"))
		{
			Object obj = call.getProperty("name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.name = wrapper.toString();
				}
			}
			else if (obj != null && obj instanceof String)
			{
				this.name = (String) obj;
			}
		}
		if (call.hasProperty("description"))
		{
			Object obj = call.getProperty("description");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.description = wrapper.toString();
				}
			}
			else if (obj != null && obj instanceof String)
			{
				this.description = (String) obj;
			}
		}
		if (call.hasProperty("imageId"))
		{
			Object obj = call.getProperty("imageId");
			// Parsed the same way as id, so any text that is not an integer aborts construction.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.imageId = Integer.parseInt(wrapper.toString());
				}
			}
			else if (obj != null && obj instanceof Integer)
			{
				this.imageId = (Integer) obj;
			}
		}
	}
}
