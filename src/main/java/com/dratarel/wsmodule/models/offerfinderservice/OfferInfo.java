/*
 * Holds one offer as exchanged with a SOAP service through ksoap2, in both directions. For
 * outgoing data ksoap2 walks indices 0 to getPropertyCount()-1. It takes each value from
 * getProperty and each element name and type from getPropertyInfo, so the two index chains must
 * stay in the same order. For responses, the package-private constructor looks properties up by
 * element name in a SoapObject and converts SoapPrimitive text into typed fields, leaving any
 * absent element at its default. setProperty does nothing, so data comes in only through that
 * constructor or the setters, and identity rests on id alone.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Currency;
import com.dratarel.wsmodule.models.Helper;
import com.dratarel.wsmodule.models.OfferLinkDisplayType;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

public class OfferInfo extends AttributeContainer implements KvmSerializable, Serializable {

	/**
	 * Sole key for equals and hashCode; stays 0 when a response carries no usable id element.
	 */
	private int id;

	private String title;

	/**
	 * Travels on the wire under the element name "agid", both when written at index 2 and when
	 * read in the response constructor.
	 */
	private Integer offerGroupId;

	/**
	 * Sent as its toString text because index 3 is declared STRING_CLASS, and read back through
	 * the BigDecimal string constructor, so scale survives the round trip: "19.90" comes back as
	 * 19.90, not 19.9.
	 */
	private BigDecimal price;

	private BigDecimal listPrice;

	private Currency currency;

	private String pricePrefix;

	private String priceSuffix;

	private String basicPriceText;

	private Integer percentageReduction;

	/**
	 * Handled like price: text on the wire at index 10, BigDecimal in memory.
	 */
	private BigDecimal discount;

	private String unit;

	private Integer imageId;

	/**
	 * Wire name is "from" (index 13); validTill below uses "till" (index 14).
	 */
	private Date validFrom;

	private Date validTill;

	/**
	 * Read from responses and written at index 15 like showTill at 16, but both have only private
	 * accessors, so other classes cannot read or set them directly.
	 */
	private Date showFrom;

	private Date showTill;

	/**
	 * Boxed, so null means no usable showTimeFrame element arrived; getProperty sends it as is,
	 * null included.
	 */
	private Boolean showTimeFrame;

	/**
	 * Wire name is "info" (index 18), not "description".
	 */
	private String description;

	private String footer;

	private String hotline;

	private String hotlineText;

	private String offerLink;

	/**
	 * Holds the local enum, not the service's OfferLinkDisplayType; the response constructor
	 * converts through parse, and index 23 sends its toString under the name "linkDisplayType".
	 */
	private LinkDisplayType offerLinkDisplayType;

	/**
	 * Leaves id at 0 and every other field null; getProperty then yields NullSkip for the nullable
	 * text and number fields and raw null for currency, imageId, the four dates and showTimeFrame.
	 */
	public OfferInfo() {
		super();
	}

	private Date getShowFrom() {
		return showFrom;
	}

	private Date getShowTill() {
		return showTill;
	}

	// Maps the web service link display type to the local one
	private static LinkDisplayType parse(OfferLinkDisplayType offerLinkDisplayType) {

		// A null argument and any constant besides the two listed both yield null, so an
		// unrecognised service value leaves the offer without a display type instead of raising an
		// error.
		if (offerLinkDisplayType != null) {

			switch (offerLinkDisplayType) {
				case INTERNAL_BROWSER:
					return LinkDisplayType.INTERNAL_BROWSER;
				case EXTERNAL_BROWSER:
					return LinkDisplayType.EXTERNAL_BROWSER;
				default:
					return null;
			}

		} else
			return null;

	}

	private void setShowFrom(Date showFrom) {
		this.showFrom = showFrom;
	}

	private void setShowTill(Date showTill) {
		this.showTill = showTill;
	}

	/**
	 * Two offers are equal when their ids match, whatever their other fields hold; the getClass
	 * comparison means a subclass instance never equals a plain OfferInfo. Two offers read from
	 * responses without an id both have id 0 and so compare equal.
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (getClass() != obj.getClass())
			return false;

		OfferInfo other = (OfferInfo) obj;

		return id == other.id;

	}

	/**
	 * Returns id directly, consistent with equals: an offer with id 42 hashes to 42, and all
	 * id-less offers share hash 0.
	 */
	@Override
	public int hashCode() {
		return id;
	}

	/**
	 * @return the basicPriceText
	 */
	public String getBasicPriceText() {
		return this.basicPriceText;
	}

	/**
	 * @return the currency
	 */
	public Currency getCurrency() {
		return this.currency;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * @return the discount
	 */
	public BigDecimal getDiscount() {
		return this.discount;
	}

	/**
	 * @return the footer
	 */
	public String getFooter() {
		return this.footer;
	}

	/**
	 * @return the hotline
	 */
	public String getHotline() {
		return this.hotline;
	}

	/**
	 * @return the hotlineText
	 */
	public String getHotlineText() {
		return this.hotlineText;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * @return the imageId
	 */
	public Integer getImageId() {
		return this.imageId;
	}

	/**
	 * @return the listPrice
	 */
	public BigDecimal getListPrice() {
		return this.listPrice;
	}

	/**
	 * @return the offerGroupId
	 */
	public Integer getOfferGroupId() {
		return this.offerGroupId;
	}

	/**
	 * @return the offerLink
	 */
	public String getOfferLink() {
		return this.offerLink;
	}

	/**
	 * @return the offerLinkDisplayType
	 */
	public LinkDisplayType getOfferLinkDisplayType() {
		return this.offerLinkDisplayType;
	}

	/**
	 * @return the percentageReduction
	 */
	public Integer getPercentageReduction() {
		return this.percentageReduction;
	}

	/**
	 * @return the price
	 */
	public BigDecimal getPrice() {
		return this.price;
	}

	/**
	 * @return the pricePrefix
	 */
	public String getPricePrefix() {
		return this.pricePrefix;
	}

	/**
	 * @return the priceSuffix
	 */
	public String getPriceSuffix() {
		return this.priceSuffix;
	}

	/**
	 * Index order here must mirror getPropertyInfo and stay within getPropertyCount. Nullable text
	 * and number fields return SoapPrimitive.NullSkip when null, which ksoap2 takes as a signal to
	 * omit the element; BigDecimal fields become strings to fit their STRING_CLASS declaration.
	 * Indices 1, 5 and 12 to 17 return the field even when null, and an index past 23 returns
	 * null.
	 */
	@Override
	public Object getProperty(int index) {

		// id is a primitive int, so index 0 always yields a number, 0 when never set.
		if (index == 0)
			return this.id;
		else if (index == 1)
			return this.title;
		else if (index == 2)
			return (this.offerGroupId == null ? SoapPrimitive.NullSkip : this.offerGroupId);
		else if (index == 3)
			return (this.price == null ? SoapPrimitive.NullSkip : this.price.toString());
		else if (index == 4)
			return (this.listPrice == null ? SoapPrimitive.NullSkip : this.listPrice.toString());
		else if (index == 5)
			return this.currency;
		else if (index == 6)
			return (this.pricePrefix == null ? SoapPrimitive.NullSkip : this.pricePrefix);
		else if (index == 7)
			return (this.priceSuffix == null ? SoapPrimitive.NullSkip : this.priceSuffix);
		else if (index == 8)
			return (this.basicPriceText == null ? SoapPrimitive.NullSkip : this.basicPriceText);
		else if (index == 9) {
			// Returned as an Integer to match the INTEGER_CLASS declared for index 9, unlike price
			// and discount, which go out as text.
			return (this.percentageReduction == null ? SoapPrimitive.NullSkip : this.percentageReduction);
		} else if (index == 10)
			return (this.discount == null ? SoapPrimitive.NullSkip : this.discount.toString());
		else if (index == 11)
			return (this.unit == null ? SoapPrimitive.NullSkip : this.unit);
		else if (index == 12)
			return this.imageId;
		else if (index == 13)
			return this.validFrom;
		else if (index == 14)
			return this.validTill;
		else if (index == 15)
			return this.showFrom;
		else if (index == 16)
			return this.showTill;
		else if (index == 17)
			return this.showTimeFrame;
		else if (index == 18)
			return (this.description == null ? SoapPrimitive.NullSkip : this.description);
		else if (index == 19)
			return (this.footer == null ? SoapPrimitive.NullSkip : this.footer);
		else if (index == 20)
			return (this.hotline == null ? SoapPrimitive.NullSkip : this.hotline);
		else if (index == 21)
			return (this.hotlineText == null ? SoapPrimitive.NullSkip : this.hotlineText);
		else if (index == 22)
			return (this.offerLink == null ? SoapPrimitive.NullSkip : this.offerLink);
		else if (index == 23) {
			// The text sent is whatever LinkDisplayType.toString yields, while reading uses
			// OfferLinkDisplayType.fromString, so the two must agree for a round trip to restore
			// the value.
			return (this.offerLinkDisplayType == null ? SoapPrimitive.NullSkip : this.offerLinkDisplayType.toString());
		} else
			return null;

	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indices handled in getProperty and getPropertyInfo, 0 to 23;
		// raising it without adding branches would make getProperty return null for the new
		// indices.
		return 24;
	}

	/**
	 * Fills type, element name and an empty namespace for the given index. Five names differ from
	 * the field names: agid, from, till, info and linkDisplayType. An index outside 0 to 23 leaves
	 * info untouched.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

		if (index == 0) {
			// id goes out as an integer element; getProperty autoboxes the int.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "id";
			info.namespace = "";
		}

		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "title";
			info.namespace = "";
		}

		if (index == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "agid";
			info.namespace = "";
		}

		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "price";
			info.namespace = "";
		}

		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "listPrice";
			info.namespace = "";
		}

		if (index == 5) {
			// The only index typed with a model class instead of a primitive type; the response
			// constructor likewise hands this element to envelope.get with Currency.class.
			info.type = Currency.class;
			info.name = "currency";
			info.namespace = "";
		}

		if (index == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "pricePrefix";
			info.namespace = "";
		}

		if (index == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "priceSuffix";
			info.namespace = "";
		}

		if (index == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "basicPriceText";
			info.namespace = "";
		}

		if (index == 9) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "percentageReduction";
			info.namespace = "";
		}

		if (index == 10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "discount";
			info.namespace = "";
		}

		if (index == 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "unit";
			info.namespace = "";
		}

		if (index == 12) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "imageId";
			info.namespace = "";
		}

		if (index == 13) {
			info.type = PropertyInfo.STRING_CLASS;
			// Element "from" carries validFrom; index 14 uses "till" for validTill.
			info.name = "from";
			info.namespace = "";
		}

		if (index == 14) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "till";
			info.namespace = "";
		}

		if (index == 15) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "showFrom";
			info.namespace = "";
		}

		if (index == 16) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "showTill";
			info.namespace = "";
		}

		if (index == 17) {
			// Typed BOOLEAN_CLASS to match the Boolean returned for index 17.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "showTimeFrame";
			info.namespace = "";
		}

		if (index == 18) {
			info.type = PropertyInfo.STRING_CLASS;
			// Element "info" carries description, and the constructor reads the same name back.
			info.name = "info";
			info.namespace = "";
		}

		if (index == 19) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "footer";
			info.namespace = "";
		}

		if (index == 20) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "hotline";
			info.namespace = "";
		}

		if (index == 21) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "hotlineText";
			info.namespace = "";
		}

		if (index == 22) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "offerLink";
			info.namespace = "";
		}

		if (index == 23) {
			info.type = PropertyInfo.STRING_CLASS;
			// Element "linkDisplayType" carries offerLinkDisplayType, typed as text because
			// getProperty sends its toString.
			info.name = "linkDisplayType";
			info.namespace = "";
		}

	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return this.title;
	}

	/**
	 * @return the unit
	 */
	public String getUnit() {
		return this.unit;
	}

	/**
	 * @return the validFrom
	 */
	public Date getValidFrom() {
		return this.validFrom;
	}

	/**
	 * @return the showTimeFrame
	 */
	public Boolean isShowTimeFrame() {
		return this.showTimeFrame;
	}

	/**
	 * @return the validTill
	 */
	public Date getValidTill() {
		return this.validTill;
	}

	/**
	 * @param basicPriceText
	 *            the basicPriceText to set
	 */
	public void setBasicPriceText(String basicPriceText) {
		this.basicPriceText = basicPriceText;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param discount
	 *            the discount to set
	 */
	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	/**
	 * @param footer
	 *            the footer to set
	 */
	public void setFooter(String footer) {
		this.footer = footer;
	}

	/**
	 * @param hotline
	 *            the hotline to set
	 */
	public void setHotline(String hotline) {
		this.hotline = hotline;
	}

	/**
	 * @param hotlineText
	 *            the hotlineText to set
	 */
	public void setHotlineText(String hotlineText) {
		this.hotlineText = hotlineText;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param imageId
	 *            the imageId to set
	 */
	public void setImageId(Integer imageId) {
		this.imageId = imageId;
	}

	/**
	 * @param listPrice
	 *            the listPrice to set
	 */
	public void setListPrice(BigDecimal listPrice) {
		this.listPrice = listPrice;
	}

	/**
	 * @param offerGroupId
	 *            the offerGroupId to set
	 */
	public void setOfferGroupId(Integer offerGroupId) {
		this.offerGroupId = offerGroupId;
	}

	/**
	 * @param offerLink
	 *            the offerLink to set
	 */
	public void setOfferLink(String offerLink) {
		this.offerLink = offerLink;
	}

	/**
	 * @param offerLinkDisplayType
	 *            the offerLinkDisplayType to set
	 */
	public void setOfferLinkDisplayType(LinkDisplayType offerLinkDisplayType) {
		this.offerLinkDisplayType = offerLinkDisplayType;
	}

	/**
	 * @param percentageReduction
	 *            the percentageReduction to set
	 */
	public void setPercentageReduction(Integer percentageReduction) {
		this.percentageReduction = percentageReduction;
	}

	/**
	 * @param price
	 *            the price to set
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	/**
	 * @param pricePrefix
	 *            the pricePrefix to set
	 */
	public void setPricePrefix(String pricePrefix) {
		this.pricePrefix = pricePrefix;
	}

	/**
	 * @param priceSuffix
	 *            the priceSuffix to set
	 */
	public void setPriceSuffix(String priceSuffix) {
		this.priceSuffix = priceSuffix;
	}

	/**
	 * @param showTimeFrame
	 *            the showTimeFrame to set
	 */
	public void setShowTimeFrame(Boolean showTimeFrame) {
		this.showTimeFrame = showTimeFrame;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param unit
	 *            the unit to set
	 */
	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * @param validFrom
	 *            the validFrom to set
	 */
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	/**
	 * @param validTill
	 *            the validTill to set
	 */
	public void setValidTill(Date validTill) {
		this.validTill = validTill;
	}

	/**
	 * Does nothing: any value assigned by index is discarded, so a response fills an OfferInfo
	 * only through the SoapObject constructor.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	// Reads the fields from a SOAP response object
	OfferInfo(Object o, ExtendedSoapSerializationEnvelope envelope) {

		// A null response yields an object with id 0 and all other fields null, the same as the
		// no-argument constructor.
		if (o == null)
			return;

		// Any non-null input must be a SoapObject; anything else throws ClassCastException before
		// a field is set.
		SoapObject soapObject = (SoapObject) o;

		// Every field below follows one pattern: it is read only when the element is present. Its
		// text is parsed when it arrives as a SoapPrimitive, a value that already has the field's
		// type is accepted directly, and anything else leaves the field unchanged.
		if (soapObject.hasProperty("id")) {

			Object propertyId = soapObject.getProperty("id");

			// getClass().equals needs exactly SoapPrimitive, so a subclass instance skips this
			// branch and, not being an Integer, is ignored.
			if (propertyId != null && propertyId.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyId;
				// Integer.parseInt throws NumberFormatException for text such as "12a", which
				// aborts the whole constructor; "123" sets id to 123. A primitive whose toString
				// is null is skipped.
				if (nullObject.toString() != null)
					this.id = Integer.parseInt(nullObject.toString());

			} else if (propertyId != null && propertyId instanceof Integer) {
				this.id = ((Integer) propertyId).intValue();
			}

		}

		if (soapObject.hasProperty("title")) {

			Object propertyTitle = soapObject.getProperty("title");

			if (propertyTitle != null && propertyTitle.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyTitle;

				if (nullObject.toString() != null)
					this.title = nullObject.toString();

			} else if (propertyTitle != null && propertyTitle instanceof String) {
				this.title = (String) propertyTitle;
			}

		}

		if (soapObject.hasProperty("agid")) {

			Object propertyOfferGroupId = soapObject.getProperty("agid");

			if (propertyOfferGroupId != null && propertyOfferGroupId.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyOfferGroupId;

				if (nullObject.toString() != null) {

					// Same parsing as id, but into a boxed Integer, so an absent agid element
					// stays null rather than 0.
					this.offerGroupId = Integer.parseInt(nullObject.toString());

				}

			} else if (propertyOfferGroupId != null && propertyOfferGroupId instanceof Integer) {
				this.offerGroupId = (Integer) propertyOfferGroupId;
			}

		}

		if (soapObject.hasProperty("price")) {

			Object propertyPrice = soapObject.getProperty("price");

			if (propertyPrice != null && propertyPrice.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyPrice;

				if (nullObject.toString() != null)
					this.price = new BigDecimal(nullObject.toString());

			} else if (propertyPrice != null && propertyPrice instanceof BigDecimal) {
				this.price = (BigDecimal) propertyPrice;
			}

		}

		if (soapObject.hasProperty("listPrice")) {

			Object propertyListPrice = soapObject.getProperty("listPrice");

			if (propertyListPrice != null && propertyListPrice.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyListPrice;

				if (nullObject.toString() != null)
					this.listPrice = new BigDecimal(nullObject.toString());

			} else if (propertyListPrice != null && propertyListPrice instanceof BigDecimal) {
				this.listPrice = (BigDecimal) propertyListPrice;
			}

		}

		if (soapObject.hasProperty("currency")) {
			// Delegated entirely to envelope.get with Currency.class, without the SoapPrimitive or
			// null checks the other fields use; the cast assumes whatever it returns is a
			// Currency.
			this.currency = (Currency) envelope.get(soapObject.getProperty("currency"), Currency.class);
		}

		if (soapObject.hasProperty("pricePrefix")) {

			Object propertyPricePrefix = soapObject.getProperty("pricePrefix");

			if (propertyPricePrefix != null && propertyPricePrefix.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyPricePrefix;

				if (nullObject.toString() != null)
					this.pricePrefix = nullObject.toString();

			} else if (propertyPricePrefix != null && propertyPricePrefix instanceof String) {
				this.pricePrefix = (String) propertyPricePrefix;
			}

		}

		if (soapObject.hasProperty("priceSuffix")) {

			Object propertyPriceSuffix = soapObject.getProperty("priceSuffix");

			if (propertyPriceSuffix != null && propertyPriceSuffix.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyPriceSuffix;

				if (nullObject.toString() != null)
					this.priceSuffix = nullObject.toString();

			} else if (propertyPriceSuffix != null && propertyPriceSuffix instanceof String) {
				this.priceSuffix = (String) propertyPriceSuffix;
			}

		}

		if (soapObject.hasProperty("basicPriceText")) {

			Object propertyBasicPriceText = soapObject.getProperty("basicPriceText");

			if (propertyBasicPriceText != null && propertyBasicPriceText.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyBasicPriceText;

				if (nullObject.toString() != null)
					this.basicPriceText = nullObject.toString();

			} else if (propertyBasicPriceText != null && propertyBasicPriceText instanceof String) {
				this.basicPriceText = (String) propertyBasicPriceText;
			}

		}

		if (soapObject.hasProperty("percentageReduction")) {

			Object propertyPercentageReduction = soapObject.getProperty("percentageReduction");

			if (propertyPercentageReduction != null &&
				propertyPercentageReduction.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyPercentageReduction;

				if (nullObject.toString() != null) {

					// An element such as "15" yields 15; decimal text such as "15.5" makes
					// parseInt throw.
					this.percentageReduction = Integer.parseInt(nullObject.toString());

				}

			} else if (propertyPercentageReduction != null && propertyPercentageReduction instanceof Integer) {
				this.percentageReduction = (Integer) propertyPercentageReduction;
			}

		}

		if (soapObject.hasProperty("discount")) {

			Object propertyDiscount = soapObject.getProperty("discount");

			if (propertyDiscount != null && propertyDiscount.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyDiscount;

				if (nullObject.toString() != null)
					this.discount = new BigDecimal(nullObject.toString());

			} else if (propertyDiscount != null && propertyDiscount instanceof BigDecimal) {
				this.discount = (BigDecimal) propertyDiscount;
			}

		}

		if (soapObject.hasProperty("unit")) {

			Object propertyUnit = soapObject.getProperty("unit");

			if (propertyUnit != null && propertyUnit.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyUnit;

				if (nullObject.toString() != null)
					this.unit = nullObject.toString();

			} else if (propertyUnit != null && propertyUnit instanceof String) {
				this.unit = (String) propertyUnit;
			}

		}

		if (soapObject.hasProperty("imageId")) {

			Object propertyImageId = soapObject.getProperty("imageId");

			if (propertyImageId != null && propertyImageId.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyImageId;

				if (nullObject.toString() != null)
					this.imageId = Integer.parseInt(nullObject.toString());

			} else if (propertyImageId != null && propertyImageId instanceof Integer) {
				this.imageId = (Integer) propertyImageId;
			}

		}

		if (soapObject.hasProperty("from")) {

			Object propertyValidFrom = soapObject.getProperty("from");

			if (propertyValidFrom != null && propertyValidFrom.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyValidFrom;

				if (nullObject.toString() != null)
					this.validFrom = Helper.ConvertFromWebService(nullObject.toString());

			} else if (propertyValidFrom != null && propertyValidFrom instanceof Date) {
				// Already-decoded Date values are taken as is.
				this.validFrom = (Date) propertyValidFrom;
			}

		}

		if (soapObject.hasProperty("till")) {

			Object propertyValidTill = soapObject.getProperty("till");

			if (propertyValidTill != null && propertyValidTill.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyValidTill;

				if (nullObject.toString() != null)
					this.validTill = Helper.ConvertFromWebService(nullObject.toString());

			} else if (propertyValidTill != null && propertyValidTill instanceof Date) {
				this.validTill = (Date) propertyValidTill;
			}

		}

		if (soapObject.hasProperty("showFrom")) {

			Object propertyShowFrom = soapObject.getProperty("showFrom");

			if (propertyShowFrom != null && propertyShowFrom.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyShowFrom;

				if (nullObject.toString() != null)
					this.showFrom = Helper.ConvertFromWebService(nullObject.toString());

			} else if (propertyShowFrom != null && propertyShowFrom instanceof Date) {
				this.showFrom = (Date) propertyShowFrom;
			}

		}

		if (soapObject.hasProperty("showTill")) {

			Object propertyShowTill = soapObject.getProperty("showTill");

			if (propertyShowTill != null && propertyShowTill.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyShowTill;

				if (nullObject.toString() != null)
					this.showTill = Helper.ConvertFromWebService(nullObject.toString());

			} else if (propertyShowTill != null && propertyShowTill instanceof Date) {
				this.showTill = (Date) propertyShowTill;
			}

		}

		if (soapObject.hasProperty("showTimeFrame")) {

			Object propertyShowTimeFrame = soapObject.getProperty("showTimeFrame");

			if (propertyShowTimeFrame != null && propertyShowTimeFrame.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyShowTimeFrame;
				if (nullObject.toString() != null)
					this.showTimeFrame = Boolean.valueOf(nullObject.toString());

			} else if (propertyShowTimeFrame != null && propertyShowTimeFrame instanceof Boolean) {
				this.showTimeFrame = (Boolean) propertyShowTimeFrame;
			}

		}

		if (soapObject.hasProperty("info")) {

			// Read from the "info" element, matching the name written at index 18.
			Object propertyDescription = soapObject.getProperty("info");

			if (propertyDescription != null && propertyDescription.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyDescription;

				if (nullObject.toString() != null)
					this.description = nullObject.toString();

			} else if (propertyDescription != null && propertyDescription instanceof String) {
				this.description = (String) propertyDescription;
			}

		}

		if (soapObject.hasProperty("footer")) {

			Object propertyFooter = soapObject.getProperty("footer");

			if (propertyFooter != null && propertyFooter.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyFooter;

				if (nullObject.toString() != null)
					this.footer = nullObject.toString();

			} else if (propertyFooter != null && propertyFooter instanceof String) {
				this.footer = (String) propertyFooter;
			}

		}

		if (soapObject.hasProperty("hotline")) {

			Object propertyHotline = soapObject.getProperty("hotline");

			if (propertyHotline != null && propertyHotline.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyHotline;

				if (nullObject.toString() != null)
					this.hotline = nullObject.toString();

			} else if (propertyHotline != null && propertyHotline instanceof String) {
				this.hotline = (String) propertyHotline;
			}

		}

		if (soapObject.hasProperty("hotlineText")) {

			Object propertyHotlineText = soapObject.getProperty("hotlineText");

			if (propertyHotlineText != null && propertyHotlineText.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyHotlineText;

				if (nullObject.toString() != null)
					this.hotlineText = nullObject.toString();

			} else if (propertyHotlineText != null && propertyHotlineText instanceof String) {
				this.hotlineText = (String) propertyHotlineText;
			}

		}

		if (soapObject.hasProperty("offerLink")) {

			Object propertyOfferLink = soapObject.getProperty("offerLink");

			if (propertyOfferLink != null && propertyOfferLink.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyOfferLink;

				if (nullObject.toString() != null)
					this.offerLink = nullObject.toString();

			} else if (propertyOfferLink != null && propertyOfferLink instanceof String) {
				this.offerLink = (String) propertyOfferLink;
			}

		}

		// linkDisplayType is the last element read; no cross-field checks follow, such as
		// validFrom preceding validTill.
		if (soapObject.hasProperty("linkDisplayType")) {

			Object propertyOfferLinkDisplayType = soapObject.getProperty("linkDisplayType");

			if (propertyOfferLinkDisplayType != null &&
				propertyOfferLinkDisplayType.getClass().equals(SoapPrimitive.class)) {

				SoapPrimitive nullObject = (SoapPrimitive) propertyOfferLinkDisplayType;

				if (nullObject.toString() != null) {

					// The text is first turned into the service enum by fromString, then mapped to
					// the local enum by parse, which returns null for any constant it does not
					// list.
					OfferLinkDisplayType displayType = OfferLinkDisplayType.fromString(nullObject.toString());

					this.offerLinkDisplayType = parse(displayType);

				}

			} else if (propertyOfferLinkDisplayType != null && propertyOfferLinkDisplayType instanceof LinkDisplayType) {
				// Unlike the other fields, the already-typed branch checks for the local
				// LinkDisplayType, not the service enum OfferLinkDisplayType.
				this.offerLinkDisplayType = (LinkDisplayType) propertyOfferLinkDisplayType;
			}

		}

	}

}
