package com.dratarel.wsmodule.models.campaignservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Currency;
import com.dratarel.wsmodule.models.Helper;
import com.dratarel.wsmodule.models.ShopIds;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

/**
 * Contains data about a GiftCertificate.
 */
@SuppressWarnings("serial")
public class CampaignGiftCertificate extends AttributeContainer implements KvmSerializable, Serializable {

	private Integer bigImageId;
	private ShopIds shopIds;
	private String headline;
	private String description;
	private Date validFrom;
	private Date validTill;
	private Integer id;
	private Date creationDateAndTime;
	private String serialNumber;
	private String webcode;
	private Integer smallImageId;
	private BigDecimal value;
	private BigDecimal remainingValue;
	private Boolean hideQr;
	private String name;
	private String title;
	private Currency unit;

	private Integer timeframeInMinutes;

	private CampaignObjectType type;

	/**
	 * Leaves every field null; the SOAP constructor further down is the one that fills fields from
	 * parsed data.
	 */
	public CampaignGiftCertificate() {

		super();
	}

	/**
	 * Gets the big image id.
	 * 
	 * @return int
	 */
	public Integer getBigImageId() {
		return bigImageId;
	}

	/**
	 * Gets the creation date and time.
	 * 
	 * @return date
	 */
	public Date getCreationDateAndTime() {
		return creationDateAndTime;
	}

	/**
	 * Gets the longer description.
	 * 
	 * @return string
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Gets the short description.
	 * 
	 * @return string
	 */
	public String getHeadline() {
		return headline;
	}

	/**
	 * Gets the id.
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * Gets the name of the gift certificate.
	 * 
	 * @return string
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the field at the given position. The index order must match getPropertyInfo, and
	 * getPropertyCount bounds it to 0 to 18. Any other index yields null. Adding a field means
	 * adding a case here and in getPropertyInfo, and raising the count.
	 */
	public Object getProperty(int index) {
		switch (index) {
		case 0:
			return id;
		case 1:
			return name;
		case 2:
			// The amounts go out as their decimal text, matching the string type declared for
			// indices 2 and 3. For example, a value of 12.50 is sent as "12.50". An absent amount
			// returns SoapPrimitive.NullSkip rather than null.
			return value != null ? value.toString() : SoapPrimitive.NullSkip;
		case 3:
			return remainingValue != null ? remainingValue.toString() : SoapPrimitive.NullSkip;
		case 4:
			return unit;
		case 5:
			return smallImageId;
		case 6:
			return shopIds == null ? SoapPrimitive.NullSkip : shopIds;
		case 7:
			return headline;
		case 8:
			return title;
		case 9:
			return description;
		case 10:
			return validFrom;
		case 11:
			return validTill;
		case 12:
			return bigImageId;
		case 13:
			return serialNumber == null ? SoapPrimitive.NullSkip : serialNumber;
		case 14:
			return webcode == null ? SoapPrimitive.NullSkip : webcode;
		case 15:
			return hideQr;
		case 16:
			return creationDateAndTime;
		case 17:
			return timeframeInMinutes == null ? SoapPrimitive.NullSkip : timeframeInMinutes;
		case 18:
			// The type goes out as its toString text; a null type gives SoapPrimitive.NullSkip.
			return type != null ? type.toString() : SoapPrimitive.NullSkip;
		}
		return null;
	}

	/**
	 * Must equal the number of cases in getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {

		return 19;
	}

	/**
	 * Describes, index by index, the same properties getProperty returns. An index outside 0 to 18
	 * leaves info unchanged.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch (index) {

		case 0:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "id";
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "name";
			info.namespace = "";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "value";
			info.namespace = "";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "remainingValue";
			info.namespace = "";
			break;
		case 4:
			info.type = Currency.class;
			info.name = "unit";
			info.namespace = "";
			break;
		case 5:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "smallImageId";
			info.namespace = "";
			break;
		case 6:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "shopIds";
			info.namespace = "";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "headline";
			info.namespace = "";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "title";
			info.namespace = "";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "description";
			info.namespace = "";
			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validFrom";
			info.namespace = "";
			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validTill";
			info.namespace = "";
			break;
		case 12:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "bigImageId";
			info.namespace = "";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "serialNumber";
			info.namespace = "";
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "webcode";
			info.namespace = "";
			break;
		case 15:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "hideQr";
			info.namespace = "";
			break;
		case 16:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "creationDateAndTime";
			info.namespace = "";
			break;
		case 17:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "timeframeInMinutes";
			info.namespace = "";
			break;
		case 18:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "type";
			info.namespace = "";
			break;
		}
	}

	/**
	 * Gets the remaining value.
	 * 
	 * @return bigdecimal
	 */
	public BigDecimal getRemainingValue() {
		return remainingValue;
	}

	/**
	 * Gets the serial number.
	 * 
	 * @return string
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Gets the shops in which the gift certificate can be redeemed.
	 * 
	 * @return ShopIds
	 */
	public ShopIds getShopIds() {
		return shopIds;
	}

	/**
	 * Gets the small image id.
	 * 
	 * @return int
	 */
	public Integer getSmallImageId() {
		return smallImageId;
	}

	/**
	 * Gets the time frame in minutes.
	 * 
	 * @return int
	 */
	public Integer getTimeframeInMinutes() {
		return timeframeInMinutes;
	}

	/**
	 * Gets the title of the gift certificate.
	 * 
	 * @return string
	 */
	public String getTitle() {
		return title;
	}

	public CampaignObjectType getType() {
		return type;
	}

	/**
	 * Gets the unit of the value.
	 * 
	 * @return Currency
	 */
	public Currency getUnit() {
		return unit;
	}

	/**
	 * Gets the start date from which on the gift certificate can be redeemed.
	 * 
	 * @return date
	 */
	public Date getValidFrom() {
		return validFrom;
	}

	/**
	 * Gets the end date from which on the gift certificate can no longer be
	 * redeemed.
	 * 
	 * @return date
	 */
	public Date getValidTill() {
		return validTill;
	}

	/**
	 * Gets the value of the gift certificate.
	 * 
	 * @return bigdecimal
	 */
	public BigDecimal getValue() {
		return value;
	}

	/**
	 * Gets the webcode.
	 * 
	 * @return string
	 */
	public String getWebcode() {
		return webcode;
	}

	/**
	 * Indicates if the Qr code should be hidden.
	 * 
	 * @return bool
	 */
	public Boolean isHideQr() {
		return hideQr;
	}

	/**
	 * Sets the big image id.
	 */
	public void setBigImageId(Integer value) {
		bigImageId = value;
	}

	/**
	 * Sets the creation date and time.
	 */
	public void setCreationDateAndTime(Date value) {
		creationDateAndTime = value;
	}

	/**
	 * Sets the longer description.
	 */
	public void setDescription(String value) {
		description = value;
	}

	/**
	 * Sets the short description.
	 */
	public void setHeadline(String value) {
		headline = value;
	}

	/**
	 * Sets if the Qr code should be hidden.
	 */
	public void setHideQr(Boolean value) {
		hideQr = value;
	}

	/**
	 * Sets the id.
	 */
	public void setId(Integer value) {
		id = value;
	}

	/**
	 * Sets the name of the gift certificate.
	 */
	public void setName(String value) {
		name = value;
	}

	/**
	 * Sets the remaining value.
	 */
	public void setRemainingValue(BigDecimal value) {
		remainingValue = value;
	}

	/**
	 * Sets the serial number.
	 */
	public void setSerialNumber(String value) {
		serialNumber = value;
	}

	/**
	 * Sets the shops in which the gift certificate can be redeemed.
	 */
	public void setShopIds(ShopIds value) {
		shopIds = value;
	}

	/**
	 * Sets the small image id.
	 */
	public void setSmallImageId(Integer value) {
		smallImageId = value;
	}

	/**
	 * Sets the time frame in minutes.
	 */
	public void setTimeframeInMinutes(Integer value) {
		timeframeInMinutes = value;
	}

	/**
	 * Sets the title of the gift certificate.
	 */
	public void setTitle(String value) {
		title = value;
	}

	public void setType(CampaignObjectType value) {
		type = value;
	}

	/**
	 * Sets the unit of the value.
	 */
	public void setUnit(Currency value) {
		unit = value;
	}

	/**
	 * Sets the start date from which on the gift certificate can be redeemed.
	 */
	public void setValidFrom(Date value) {
		validFrom = value;
	}

	/**
	 * Sets the end date from which on the gift certificate can no longer be
	 * redeemed.
	 */
	public void setValidTill(Date value) {
		validTill = value;
	}

	/**
	 * Sets the value of the gift certificate.
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public void setProperty(int arg0, Object arg1) {
	}

	/**
	 * Sets the webcode.
	 */
	public void setWebcode(String value) {
		webcode = value;
	}

	/**
	 * Builds the certificate from a parsed SOAP object. A null source leaves every field null, and
	 * a source that is not a SoapObject throws ClassCastException. Each missing element leaves its field
	 * null, so every getter can return null.
	 */
	CampaignGiftCertificate(Object s, ExtendedSoapSerializationEnvelope psoap) {

		if (s == null)
			return;
		SoapObject soap = (SoapObject) s;
		if (soap.hasProperty("id")) {
			Object obj = soap.getProperty("id");
			// A SoapPrimitive value is converted from its text, and a value already of the field's type is
			// taken as is. A value of any other type is ignored and the field stays null. The same
			// rule applies to every element below.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				// Non-numeric text makes Integer.parseInt throw NumberFormatException, which
				// propagates out of the constructor. Fields assigned before this point are then
				// lost along with the object.
				if (nullVal.toString() != null)
					id = Integer.parseInt(nullVal.toString());
			} else if (obj != null && obj instanceof Integer) {
				id = (Integer) obj;
			}
		}
		if (soap.hasProperty("name")) {
			Object obj = soap.getProperty("name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					name = nullVal.toString();
			} else if (obj != null && obj instanceof String) {
				name = (String) obj;
			}
		}
		if (soap.hasProperty("value")) {
			Object obj = soap.getProperty("value");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				// new BigDecimal throws NumberFormatException on text that is not a plain decimal
				// number, for example "12,50".
				if (nullVal.toString() != null)
					value = new BigDecimal(nullVal.toString());
			} else if (obj != null && obj instanceof BigDecimal) {
				value = (BigDecimal) obj;
			}
		}
		if (soap.hasProperty("remainingValue")) {
			Object obj = soap.getProperty("remainingValue");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					remainingValue = new BigDecimal(nullVal.toString());
			} else if (obj != null && obj instanceof BigDecimal) {
				remainingValue = (BigDecimal) obj;
			}
		}
		if (soap.hasProperty("unit"))
			unit = (Currency) psoap.get(soap.getProperty("unit"), Currency.class);
		if (soap.hasProperty("smallImageId")) {
			Object obj = soap.getProperty("smallImageId");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					smallImageId = Integer.parseInt(nullVal.toString());
			} else if (obj != null && obj instanceof Integer) {
				smallImageId = (Integer) obj;
			}
		}
		// shopIds is built whenever the element is present, whatever value it carries.
		if (soap.hasProperty("shopIds")) {
			Object obj = soap.getProperty("shopIds");
			shopIds = new ShopIds(obj, psoap);
		}
		if (soap.hasProperty("headline")) {
			Object obj = soap.getProperty("headline");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					headline = nullVal.toString();
			} else if (obj != null && obj instanceof String) {
				headline = (String) obj;
			}
		}
		if (soap.hasProperty("title")) {
			Object obj = soap.getProperty("title");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					title = nullVal.toString();
			} else if (obj != null && obj instanceof String) {
				title = (String) obj;
			}
		}
		if (soap.hasProperty("description")) {
			Object obj = soap.getProperty("description");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					description = nullVal.toString();
			} else if (obj != null && obj instanceof String) {
				description = (String) obj;
			}
		}
		if (soap.hasProperty("validFrom")) {
			Object obj = soap.getProperty("validFrom");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					validFrom = Helper.ConvertFromWebService(nullVal.toString());
			} else if (obj != null && obj instanceof Date) {
				validFrom = (Date) obj;
			}
		}
		if (soap.hasProperty("validTill")) {
			Object obj = soap.getProperty("validTill");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					validTill = Helper.ConvertFromWebService(nullVal.toString());
			} else if (obj != null && obj instanceof Date) {
				validTill = (Date) obj;
			}
		}
		if (soap.hasProperty("bigImageId")) {
			Object obj = soap.getProperty("bigImageId");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					bigImageId = Integer.parseInt(nullVal.toString());
			} else if (obj != null && obj instanceof Integer) {
				bigImageId = (Integer) obj;
			}
		}
		if (soap.hasProperty("serialNumber")) {
			Object obj = soap.getProperty("serialNumber");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					serialNumber = nullVal.toString();
			} else if (obj != null && obj instanceof String) {
				serialNumber = (String) obj;
			}
		}
		if (soap.hasProperty("webcode")) {
			Object obj = soap.getProperty("webcode");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					webcode = nullVal.toString();
			} else if (obj != null && obj instanceof String) {
				webcode = (String) obj;
			}
		}
		if (soap.hasProperty("hideQr")) {
			Object obj = soap.getProperty("hideQr");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				// Boolean.valueOf gives true only for "true" in any letter case, so "1" or "yes"
				// give false.
				if (nullVal.toString() != null)
					hideQr = Boolean.valueOf(nullVal.toString());
			} else if (obj != null && obj instanceof Boolean) {
				hideQr = (Boolean) obj;
			}
		}
		if (soap.hasProperty("creationDateAndTime")) {
			Object obj = soap.getProperty("creationDateAndTime");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					creationDateAndTime = Helper.ConvertFromWebService(nullVal.toString());
			} else if (obj != null && obj instanceof Date) {
				creationDateAndTime = (Date) obj;
			}
		}

		if (soap.hasProperty("timeframeInMinutes")) {
			Object obj = soap.getProperty("timeframeInMinutes");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					timeframeInMinutes = Integer.parseInt(nullVal.toString());
			} else if (obj != null && obj instanceof Integer) {
				timeframeInMinutes = (Integer) obj;
			}
		}

		if (soap.hasProperty("type")) {
			Object obj = soap.getProperty("type");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullVal = (SoapPrimitive) obj;
				if (nullVal.toString() != null)
					type = CampaignObjectType.fromString(nullVal.toString());
			} else if (obj != null && obj instanceof CampaignObjectType) {
				type = (CampaignObjectType) obj;
			}
		}
	}
}
