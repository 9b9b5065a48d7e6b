/*
 * Holds one teaser record and converts it to and from ksoap2 SOAP objects. The package-private
 * constructor reads a SoapObject's named children into the fields. getPropertyCount,
 * getPropertyInfo and getProperty describe and emit eleven of those fields in one shared index
 * order, from 0 to 10. linkDisplayType and urlType are kept in step: setLinkDisplayType derives
 * urlType, and parsing a urlType element derives linkDisplayType, yet linkDisplayType has no index
 * of its own. equals and hashCode look only at id.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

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

public class Teaser extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * Sent and read under the element name "clickable", not under the field name.
	 */
	private TeaserClickType teaserClickType;
	private String description;
	private Integer id;
	private Integer imageId;
	/**
	 * Sent and read under the element name "place".
	 */
	private TeaserPlacement teaserPlacement;
	private Boolean showOnlyOnce;
	private String title;
	private String url;
	/**
	 * Has no setter of its own; it is set only through setLinkDisplayType or from a parsed urlType
	 * element.
	 */
	private UrlType urlType;
	private Date validFrom;
	private Date validTill;
	/**
	 * Not among the serialized indices; it only follows urlType, both when setting and when
	 * parsing.
	 */
	private LinkDisplayType linkDisplayType;

	public Teaser()
	{

	}

	@Override
    public boolean equals(Object o)
    {
        if (this == o)
			return true;
        // The exact class comparison means an instance of a subclass never equals a Teaser, which
        // keeps equals symmetric.
        if (o == null || Teaser.class != o.getClass())
			return false;

        Teaser that = (Teaser)o;

        // Identity is the id alone, so teasers with id 7 and different titles are equal, and two
        // teasers with null ids are also equal.
        return id != null ? id.equals(that.id) : that.id == null;

    }

	@Override
	public int hashCode()
	{
		// Matches equals, since equal ids give equal hashes and a null id hashes to 0.
		return id != null ? id.hashCode() : 0;
	}

	public String getDescription()
	{
		return this.description;
	}

	public Integer getId()
	{
		return this.id;
	}

	public Integer getImageId()
	{
		return this.imageId;
	}

	public LinkDisplayType getLinkDisplayType()
	{
		return this.linkDisplayType;
	}

	/**
	 * Enum fields go out as their toString text. A null string, enum or date becomes SoapPrimitive.NullSkip so
	 * the element is left out. Out-of-range indices yield null.
	 */
	@Override
	public Object getProperty(int index)
	{
		if (index == 0)
		{
			return this.teaserClickType != null ? this.teaserClickType.toString() : SoapPrimitive.NullSkip;
		}

		if (index == 1)
		{
			return this.description != null ? this.description : SoapPrimitive.NullSkip;
		}

		if (index == 2)
		{
			// id, imageId and showOnlyOnce are returned as they are, even when null; only the
			// string, enum and date fields are replaced by NullSkip.
			return this.id;
		}

		if (index == 3)
		{
			return this.imageId;
		}

		if (index == 4)
		{
			return this.teaserPlacement != null ? this.teaserPlacement.toString() : SoapPrimitive.NullSkip;
		}

		if (index == 5)
		{
			return this.showOnlyOnce;
		}

		if (index == 6)
		{
			return this.title != null ? this.title : SoapPrimitive.NullSkip;
		}

		if (index == 7)
		{
			return this.url != null ? this.url : SoapPrimitive.NullSkip;
		}

		if (index == 8)
		{
			return this.urlType != null ? this.urlType.toString() : SoapPrimitive.NullSkip;
		}

		if (index == 9)
		{
			return this.validFrom != null ? this.validFrom : SoapPrimitive.NullSkip;
		}

		if (index == 10)
		{
			return this.validTill != null ? this.validTill : SoapPrimitive.NullSkip;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must equal the number of indices handled in getProperty and getPropertyInfo, so a new
		// serialized field needs all three changed, along with the parsing constructor.
		return 11;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, PropertyInfo info)
	{
		// Uses the same index order as getProperty. An index outside 0 to 10 leaves info
		// untouched.
		if (index == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clickable";
			info.namespace = "";
		}

		if (index == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "description";
			info.namespace = "";
		}

		if (index == 2)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "id";
			info.namespace = "";
		}

		if (index == 3)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "imageId";
			info.namespace = "";
		}

		if (index == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "place";
			info.namespace = "";
		}

		if (index == 5)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "showOnlyOnce";
			info.namespace = "";
		}

		if (index == 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "title";
			info.namespace = "";
		}

		if (index == 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "url";
			info.namespace = "";
		}

		if (index == 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "urlType";
			info.namespace = "";
		}

		if (index == 9)
		{
			// validFrom and validTill are declared as strings in the property info, while
			// getProperty hands back the Date objects themselves.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validFrom";
			info.namespace = "";
		}

		if (index == 10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validTill";
			info.namespace = "";
		}
	}

	public TeaserClickType getTeaserClickType()
	{
		return this.teaserClickType;
	}

	public TeaserPlacement getTeaserPlacement()
	{
		return this.teaserPlacement;
	}

	public String getTitle()
	{
		return this.title;
	}

	public String getUrl()
	{
		return this.url;
	}

	public Date getValidFrom()
	{
		return this.validFrom;
	}

	public Date getValidTill()
	{
		return this.validTill;
	}

	public Boolean isShowOnlyOnce()
	{
		return this.showOnlyOnce;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public void setImageId(Integer imageId)
	{
		this.imageId = imageId;
	}

	public void setLinkDisplayType(LinkDisplayType linkDisplayType)
	{
		this.linkDisplayType = linkDisplayType;
		// For example, INTERNAL_BROWSER gives urlType INTERNAL, while EXTERNAL_BROWSER or null
		// gives EXTERNAL, overwriting any urlType read earlier.
		if(linkDisplayType == LinkDisplayType.INTERNAL_BROWSER){
			urlType = UrlType.INTERNAL;
		}
		else
		{
			urlType = UrlType.EXTERNAL;
		}
	}

	/**
	 * Incoming values are ignored here, so data reaches a Teaser only through the parsing
	 * constructor or the setters.
	 */
	@Override
	public void setProperty(int index, Object value)
	{
	}

	public void setShowOnlyOnce(Boolean showOnlyOnce)
	{
		this.showOnlyOnce = showOnlyOnce;
	}

	public void setTeaserClickType(TeaserClickType teaserClickType)
	{
		this.teaserClickType = teaserClickType;
	}

	public void setTeaserPlacement(TeaserPlacement teaserPlacement)
	{
		this.teaserPlacement = teaserPlacement;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public void setValidFrom(Date validFrom)
	{
		this.validFrom = validFrom;
	}

	public void setValidTill(Date validTill)
	{
		this.validTill = validTill;
	}

	/**
	 * A null object leaves every field null, and so does any element the SoapObject lacks. A
	 * non-null object must be a SoapObject, or the cast throws ClassCastException. Each element is
	 * read either as a SoapPrimitive whose text is parsed or as a value already of the field's
	 * type; anything else is ignored.
	 */
	Teaser(Object object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (object == null)
		{
			return;
		}

		SoapObject property = (SoapObject)object;
		Object anyType;
		SoapPrimitive marker;

		if (property.hasProperty("clickable"))
		{
			anyType = property.getProperty("clickable");

			// This is an exact class match, so a subclass of SoapPrimitive falls through to the instanceof
			// branch.
			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.teaserClickType = TeaserClickType.fromString(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof TeaserClickType))
			{
				this.teaserClickType = (TeaserClickType)anyType;
			}
		}

		if (property.hasProperty("description"))
		{
			anyType = property.getProperty("description");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.description = marker.toString();
				}
			}else

			if ((anyType != null) && (anyType instanceof String))
			{
				this.description = (String)anyType;
			}
		}

		if (property.hasProperty("id"))
		{
			anyType = property.getProperty("id");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					// Integer.parseInt throws NumberFormatException on text that is not a whole
					// number, such as "abc", and that aborts the whole construction.
					this.id = Integer.parseInt(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof Integer))
			{
				this.id = (Integer)anyType;
			}
		}

		if (property.hasProperty("imageId"))
		{
			anyType = property.getProperty("imageId");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.imageId = Integer.parseInt(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof Integer))
			{
				this.imageId = (Integer)anyType;
			}
		}

		if (property.hasProperty("place"))
		{
			anyType = property.getProperty("place");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.teaserPlacement = TeaserPlacement.fromString(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof TeaserPlacement))
			{
				this.teaserPlacement = (TeaserPlacement)anyType;
			}
		}

		if (property.hasProperty("showOnlyOnce"))
		{
			anyType = property.getProperty("showOnlyOnce");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					// Boolean.valueOf yields true only for "true" in any letter case, so "1" or
					// "yes" becomes false.
					this.showOnlyOnce = Boolean.valueOf(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof Boolean))
			{
				this.showOnlyOnce = (Boolean)anyType;
			}
		}

		if (property.hasProperty("title"))
		{
			anyType = property.getProperty("title");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.title = marker.toString();
				}
			}else

			if ((anyType != null) && (anyType instanceof String))
			{
				this.title = (String)anyType;
			}
		}

		if (property.hasProperty("url"))
		{
			anyType = property.getProperty("url");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.url = marker.toString();
				}
			}else

			if ((anyType != null) && (anyType instanceof String))
			{
				this.url = (String)anyType;
			}
		}

		if (property.hasProperty("urlType"))
		{
			anyType = property.getProperty("urlType");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.urlType = UrlType.fromString(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof UrlType))
			{
				this.urlType = (UrlType)anyType;
			}
			// Runs only when a urlType element was present and parsed to a value. A getCode() of 0
			// gives INTERNAL_BROWSER and any other code gives EXTERNAL_BROWSER. Without the
			// element, linkDisplayType stays null.
			if(null != this.urlType){
				if(this.urlType.getCode() == 0){
					this.linkDisplayType = LinkDisplayType.INTERNAL_BROWSER;
				}
				else
					this.linkDisplayType = LinkDisplayType.EXTERNAL_BROWSER;
			}

		}

		if (property.hasProperty("validFrom"))
		{
			anyType = property.getProperty("validFrom");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					// The element's text is turned into a Date by Helper.ConvertFromWebService.
					// validTill below is read the same way.
					this.validFrom = Helper.ConvertFromWebService(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof Date))
			{
				this.validFrom = (Date)anyType;
			}
		}

		if (property.hasProperty("validTill"))
		{
			anyType = property.getProperty("validTill");

			if ((anyType != null) && ((anyType.getClass()).equals(SoapPrimitive.class)))
			{
				marker = (SoapPrimitive)anyType;

				if (marker.toString() != null)
				{
					this.validTill = Helper.ConvertFromWebService(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof Date))
			{
				this.validTill = (Date)anyType;
			}
		}
	}
}
