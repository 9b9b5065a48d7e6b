package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

/**
* This entity represents an item of a newsletter.
*  
*/
class NewsletterItem extends AttributeContainer implements KvmSerializable, Serializable
{
	/** The Id. */
	private Integer id;

	/** The title. */
	private String title;

	/** The Imageid. */
	private Integer imageId;

	/** The SubTitle. */
	private String subtitle;

	/** The valid from. */
	private Date validFrom;

	/** The valid until. */
	private Date validTill;

	/**
	 * Empty constructor
	 */
	public NewsletterItem()
	{
		
	}
	
	/**
	 * Gets the {@link #id newsletter item id}
	 * 
	 * @see #id
	 * 
	 * @return the id
	 */
	public Integer getId()
	{
		return id;
	}	

	/**
	 * Gets the image id
	 * 
	 * @deprecated Please use {@link #getNewsletterImageId()}
	 * 
	 * @category getter
	 * 
	 * @see #imageId
	 * @return the image ID
	 */
	@Deprecated
	public String getImageId()
	{
		// String.valueOf on a null Integer gives the text "null", not a null reference. For
		// example, an unset image id returns "null", while 17 returns "17".
		return String.valueOf(imageId);
	}

	/**
	 * Gets the image id
	 * 
	 * @category getter
	 * 
	 * @see #imageId
	 * @return the image ID
	 */
	public Integer getNewsletterImageId()
	{
		return imageId;
	}

	/**
	 * Index order must match getPropertyInfo: id, title, validFrom, validTill, imageId, subtitle.
	 * The id and title are returned even when null, and the other four return
	 * SoapPrimitive.NullSkip when unset.
	 */
	public Object getProperty(int index)
	{
		if (index == 0)
			return this.id;

		if (index == 1)
			return this.title;

		if (index == 2)
			return this.validFrom == null ? SoapPrimitive.NullSkip : validFrom;

		if (index == 3)
			return this.validTill == null ? SoapPrimitive.NullSkip : validTill;

		if (index == 4)
			return this.imageId == null ? SoapPrimitive.NullSkip : imageId;

		if (index == 5)
			return this.subtitle == null ? SoapPrimitive.NullSkip : subtitle;

		return null;
	}

	public int getPropertyCount()
	{
		return 6;
	}

	/**
	 * The dates and imageId are declared as strings here. Only id is declared as an integer.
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
			info.name = "title";
			info.namespace = "";
		}

		if (index == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validFrom";
			info.namespace = "";
		}

		if (index == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validTill";
			info.namespace = "";
		}

		if (index == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "imageId";
			info.namespace = "";
		}

		if (index == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "subtitle";
			info.namespace = "";
		}
	}

	/**
	 * Gets the sub title.
	 * 
	 * @return the subtitle
	 */
	public String getSubtitle()
	{
		return subtitle;
	}

	/**
	 * Gets the Newsletter item title.
	 * 
	 * @return the title
	 */
	public String getTitle()
	{
		return title;
	}

	/**
	 * Gets the start, the valid from.
	 * 
	 * @return the valid from
	 */
	public Date getValidFrom()
	{
		return validFrom;
	}

	/**
	 * Gets the end, the valid until.
	 *
	 * @return the valid till
	 */
	public Date getValidTill()
	{
		return validTill;
	}

	/**
	 * Set the {@link #id newsletter item id}
	 * 
	 * @see #id
	 * 
	 * @param id
	 *        the new id
	 */
	public void setId(Integer id)
	{
		this.id = id;
	}

	/**
	 * Sets the image id.
	 * 
	 * @deprecated Please use {@link #setNewsletterImageId(Integer)}
	 * 
	 * @see #imageId
	 *
	 * @param value
	 *        the new image ID
	 */
	@Deprecated
	public void setImageId(String value)
	{
		// Integer.valueOf throws NumberFormatException for null, blank or non-numeric text. For
		// example, "17" stores 17 and "abc" throws. A failed call leaves the previous image id
		// unchanged.
		this.imageId = Integer.valueOf(value);
	}

	/**
	 * Sets the image id.
	 * 
	 * @see #imageId
	 *
	 * @param imageId
	 *        the new image ID
	 */
	public void setNewsletterImageId(Integer imageId)
	{
		this.imageId = imageId;
	}

	/**
	 * Sets the sub title.
	 *
	 * @param subTitle The new subtitle
	 */
	public void setSubtitle(final String subTitle)
	{
		this.subtitle = subTitle;
	}

	/**
	 * Sets the title.
	 * 
	 * @param title
	 *        the new title
	 */
	public void setTitle(final String title)
	{
		this.title = title;
	}

	/**
	 * Sets the start, the valid from.
	 * 
	 * @param validFrom
	 *        the new valid from
	 */
	public void setValidFrom(final Date validFrom)
	{
		this.validFrom = validFrom;
	}

	/**
	 * Sets the end, the valid till.
	 * 
	 * @param validTill
	 *        the new valid till
	 */
	public void setValidTill(final Date validTill)
	{
		this.validTill = validTill;
	}

	public void setProperty(int index, Object value)
	{

	}

	/**
	 * A field absent from the response stays null, and a null soapObject leaves every field null.
	 * Each field is read either from SoapPrimitive text or as an object the envelope already
	 * mapped to the field's type. Any other object type leaves the field unset.
	 */
	NewsletterItem(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
			return;

		SoapObject call = (SoapObject) soapObject;
		if (call.hasProperty("id"))
		{
			Object obj = call.getProperty("id");
			// Integer.parseInt throws NumberFormatException on non-numeric or out-of-range text.
			// The exception ends construction, so fields later in the list are not read.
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

		if (call.hasProperty("title"))
		{
			Object obj = call.getProperty("title");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.title = wrapper.toString();
				}
			}
			else if (obj != null && obj instanceof String)
			{
				this.title = (String) obj;
			}
		}

		if (call.hasProperty("validFrom"))
		{
			Object obj = call.getProperty("validFrom");

			// Text dates go through Helper.ConvertFromWebService. A Date the envelope already
			// produced is stored without conversion.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.validFrom = Helper.ConvertFromWebService(wrapper.toString());
				}
			}
			else if (obj != null && obj instanceof Date)
			{
				this.validFrom = (Date) obj;
			}
		}

		if (call.hasProperty("validTill"))
		{
			Object obj = call.getProperty("validTill");

			// Converted the same way as validFrom. The two dates are not compared with each other,
			// so any order is accepted.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.validTill = Helper.ConvertFromWebService(wrapper.toString());
				}
			}
			else if (obj != null && obj instanceof Date)
			{
				this.validTill = (Date) obj;
			}
		}

		if (call.hasProperty("imageId"))
		{
			Object obj = call.getProperty("imageId");
			// Parsed like id, so the same NumberFormatException applies to non-numeric text.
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

		if (call.hasProperty("subtitle"))
		{
			Object obj = call.getProperty("subtitle");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.subtitle = wrapper.toString();
				}
			}
			else if (obj != null && obj instanceof String)
			{
				this.subtitle = (String) obj;
			}
		}
	}
}
