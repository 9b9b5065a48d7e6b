package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

/**
 * SOAP model of one teaser. getProperty and getPropertyInfo must agree index by index on 0..10,
 * and the parsing constructor reads the same wire names. linkDisplayType is not one of the 11
 * properties; it is derived from urlType when parsing.
 */
public class Teaser extends a_2 implements g, Serializable
{
	private TeaserClickType teaserClickType;
	private String description;
	private Integer id;
	private Integer imageId;
	private TeaserPlacement teaserPlacement;
	private Boolean showOnlyOnce;
	private String title;
	private String url;
	private UrlType urlType;
	private Date validFrom;
	private Date validTill;
	private LinkDisplayType linkDisplayType;

	public Teaser()
	{

	}

	/**
	 * Identity rests on id alone, so two teasers with a null id are equal whatever their other
	 * fields. The exact class check keeps subclasses from ever matching.
	 */
	@Override
    public boolean equals(Object o)
    {
        if (this == o)
			return true;
        if (o == null || Teaser.class != o.getClass())
			return false;

        Teaser that = (Teaser)o;

        return id != null ? id.equals(that.id) : that.id == null;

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
	 * Enum fields go out as their toString text. A null string, enum or date becomes p.NullSkip so
	 * the element is left out. Out-of-range indices yield null.
	 */
	@Override
	public Object getProperty(int index)
	{
		if (index == 0)
		{
			return this.teaserClickType != null ? this.teaserClickType.toString() : p.NullSkip;
		}

		if (index == 1)
		{
			return this.description != null ? this.description : p.NullSkip;
		}

		if (index == 2)
		{
			// id, imageId and showOnlyOnce are returned as they are, null included, not replaced
			// by NullSkip.
			return this.id;
		}

		if (index == 3)
		{
			return this.imageId;
		}

		if (index == 4)
		{
			return this.teaserPlacement != null ? this.teaserPlacement.toString() : p.NullSkip;
		}

		if (index == 5)
		{
			return this.showOnlyOnce;
		}

		if (index == 6)
		{
			return this.title != null ? this.title : p.NullSkip;
		}

		if (index == 7)
		{
			return this.url != null ? this.url : p.NullSkip;
		}

		if (index == 8)
		{
			return this.urlType != null ? this.urlType.toString() : p.NullSkip;
		}

		if (index == 9)
		{
			return this.validFrom != null ? this.validFrom : p.NullSkip;
		}

		if (index == 10)
		{
			return this.validTill != null ? this.validTill : p.NullSkip;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 11;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable table, n info)
	{
		if (index == 0)
		{
			info.e = n.STRING_CLASS;
			// Wire names differ from field names here ("clickable", and "place" at index 4), and
			// they must match the keys the constructor reads.
			info.a = "clickable";
			info.b = "";
		}

		if (index == 1)
		{
			info.e = n.STRING_CLASS;
			info.a = "description";
			info.b = "";
		}

		if (index == 2)
		{
			info.e = n.INTEGER_CLASS;
			info.a = "id";
			info.b = "";
		}

		if (index == 3)
		{
			info.e = n.INTEGER_CLASS;
			info.a = "imageId";
			info.b = "";
		}

		if (index == 4)
		{
			info.e = n.STRING_CLASS;
			info.a = "place";
			info.b = "";
		}

		if (index == 5)
		{
			info.e = n.BOOLEAN_CLASS;
			info.a = "showOnlyOnce";
			info.b = "";
		}

		if (index == 6)
		{
			info.e = n.STRING_CLASS;
			info.a = "title";
			info.b = "";
		}

		if (index == 7)
		{
			info.e = n.STRING_CLASS;
			info.a = "url";
			info.b = "";
		}

		if (index == 8)
		{
			info.e = n.STRING_CLASS;
			info.a = "urlType";
			info.b = "";
		}

		if (index == 9)
		{
			info.e = n.STRING_CLASS;
			info.a = "validFrom";
			info.b = "";
		}

		if (index == 10)
		{
			info.e = n.STRING_CLASS;
			info.a = "validTill";
			info.b = "";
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

	/**
	 * Also overwrites urlType, the value getProperty sends at index 8.
	 */
	public void setLinkDisplayType(LinkDisplayType linkDisplayType)
	{
		this.linkDisplayType = linkDisplayType;
		if(linkDisplayType == LinkDisplayType.INTERNAL_BROWSER){
			urlType = UrlType.INTERNAL;
		}
		else
		{
			urlType = UrlType.INTERNAL;
		}
	}

	/**
	 * Incoming values are applied by the parsing constructor, so calls here change nothing.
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
	 * A null object leaves every field null. Each field is read only when its element is present.
	 * A raw p value is converted from its text, a value already of the field's type is taken as
	 * is, and anything else leaves the field null.
	 */
	Teaser(Object object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (object == null)
		{
			return;
		}

		o property = (o)object;
		Object anyType;
		p marker;

		if (property.i("clickable"))
		{
			anyType = property.e("clickable");

			// This is an exact class match, so a subclass of p falls through to the instanceof
			// branch.
			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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

		if (property.i("description"))
		{
			anyType = property.e("description");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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

		if (property.i("id"))
		{
			anyType = property.e("id");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

				if (marker.toString() != null)
				{
					// Integer.parseInt throws NumberFormatException on non-numeric text, which
					// aborts the whole construction.
					this.id = Integer.parseInt(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof Integer))
			{
				this.id = (Integer)anyType;
			}
		}

		if (property.i("imageId"))
		{
			anyType = property.e("imageId");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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

		if (property.i("place"))
		{
			anyType = property.e("place");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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

		if (property.i("showOnlyOnce"))
		{
			anyType = property.e("showOnlyOnce");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

				if (marker.toString() != null)
				{
					// Boolean.valueOf gives true only for "true" in any case; any other text, such
					// as "1", gives false.
					this.showOnlyOnce = Boolean.valueOf(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof Boolean))
			{
				this.showOnlyOnce = (Boolean)anyType;
			}
		}

		if (property.i("title"))
		{
			anyType = property.e("title");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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

		if (property.i("url"))
		{
			anyType = property.e("url");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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

		if (property.i("urlType"))
		{
			anyType = property.e("urlType");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

				if (marker.toString() != null)
				{
					this.urlType = UrlType.fromString(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof UrlType))
			{
				this.urlType = (UrlType)anyType;
			}
			// Code 0 gives INTERNAL_BROWSER and any other code gives EXTERNAL_BROWSER. This runs
			// only when the urlType element is present, and a null urlType leaves linkDisplayType
			// null.
			if(null != this.urlType){
				if(this.urlType.getCode() == 0){
					this.linkDisplayType = LinkDisplayType.INTERNAL_BROWSER;
				}
				else
					this.linkDisplayType = LinkDisplayType.EXTERNAL_BROWSER;
			}

		}

		if (property.i("validFrom"))
		{
			anyType = property.e("validFrom");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

				if (marker.toString() != null)
				{
					this.validFrom = Helper.ConvertFromWebService(marker.toString());
				}
			}else

			if ((anyType != null) && (anyType instanceof Date))
			{
				this.validFrom = (Date)anyType;
			}
		}

		if (property.i("validTill"))
		{
			anyType = property.e("validTill");

			if ((anyType != null) && ((anyType.getClass()).equals(p.class)))
			{
				marker = (p)anyType;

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
