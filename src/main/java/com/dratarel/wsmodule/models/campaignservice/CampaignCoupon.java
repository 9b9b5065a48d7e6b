/*
 * CampaignCoupon carries one coupon's data to and from a SOAP service through ksoap2's
 * KvmSerializable contract. Outbound, getPropertyCount returns 19, and getProperty and
 * getPropertyInfo map each index from 0 to 18 to a value and its element name. Most names match
 * the fields, but currency is written as "unit". Inbound, the package-private constructor looks up
 * each element by name in a SoapObject and converts SoapPrimitive text with Integer.parseInt, new
 * BigDecimal, Boolean.valueOf, Helper.ConvertFromWebService or CampaignObjectType.fromString, and
 * hands "unit" to the envelope and "shopIds" to the ShopIds constructor. setProperty does nothing,
 * and equals and hashCode depend only on id.
 */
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
 * Instances are mutable beans. Because equals and hashCode read only id, changing id after a
 * coupon is placed in a HashSet or used as a HashMap key leaves it filed under its old hash.
 */
public class CampaignCoupon extends AttributeContainer implements KvmSerializable, Serializable
{
    private String webcode;
    private String serialNumber;
    private String title;
    private String headline;
    private String description;
    private String name;
    /**
     * This is the only field equals and hashCode look at, so two coupons with a null id compare
     * equal whatever their other fields hold.
     */
    private Integer id;
    /**
     * getPropertyInfo declares this field as STRING_CLASS while getProperty returns the Integer
     * itself. On read, the text is parsed with Integer.parseInt.
     */
    private Integer counter;
    /**
     * This is sent as its toString text at index 2 and read back with new BigDecimal. Text "2.50"
     * keeps scale 2, so it is not equals to a value built from "2.5".
     */
    private BigDecimal value;
    /**
     * This is serialized under the element name "unit", and the constructor reads it back from the
     * same key through the envelope's get with Currency.class.
     */
    private Currency currency;
    /**
     * This is index 17. A null value yields SoapPrimitive.NullSkip rather than null.
     */
    private Integer timeframeInMinutes;


    private Integer smallImageId;
    private Integer bigImageId;

    /**
     * This is declared as VECTOR_CLASS at index 6. On read, the ShopIds constructor builds it from
     * the raw shopIds property.
     */
    private ShopIds shopIds;

    /**
     * creationDateAndTime, validFrom and validTill are declared as STRING_CLASS in getPropertyInfo
     * but returned as Date objects by getProperty. Text read from the service is turned into a
     * Date by Helper.ConvertFromWebService.
     */
    private Date creationDateAndTime;
    private Date validFrom;
    private Date validTill;

    /**
     * This is read with Boolean.valueOf, so only "true" in any letter case gives true.
     */
    private Boolean hideQr;

    /**
     * This is sent as type.toString() at index 18 and rebuilt from text with
     * CampaignObjectType.fromString on read.
     */
    private CampaignObjectType type;

    /**
     * This leaves every field null, for callers to fill through the setters.
     */
    public CampaignCoupon()
    {
    }

    /**
     * Overriding the default {@link Object#equals(Object)} implementation.
     * In {@link CampaignCoupon}, equality is determined based on the campaign's {@link #id} field.
     *
     * @param otherCampaign An object to compare against.
     * @return <code>true</code> if the campaign is considered equal, <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object otherCampaign)
    {
        // The same reference returns true before any class or id check.
        if (this == otherCampaign)
        {
            return true;
        }

        // If the given object is not an instance of the CampaignCoupon-class,
        // there's no need to compare identifiers - they're certainly not equal.
        if (otherCampaign == null || CampaignCoupon.class != otherCampaign.getClass())
        {
            return false;
        }

        // The exact-class test above makes this cast succeed. A subclass instance already returned
        // false.
        CampaignCoupon o = (CampaignCoupon)otherCampaign;

        // If either of the id-fields are null, compare the references instead.
        // Otherwise, simply call .equals() on the id-field.
        // This will handle comparing both "this" and "otherCampaign" null values.
        boolean idFieldsEqual = (this.id != null ? this.id.equals(o.id) : o.id == null);
        // For example, ids 5 and 5 give true, 5 and null give false, and null and null give true.
        return idFieldsEqual;
    }

    /**
     * This keeps the equals contract: equal ids give equal hashes, and every coupon with a null id
     * hashes to 0.
     */
    @Override
    public int hashCode()
    {
        return (this.id != null ? this.id.hashCode() : 0);
    }

    /**
     * Gets the bigImageId
     * @return bigImageId the current value
     */
    public Integer getBigImageId()
    {
        return this.bigImageId;
    }


    /**
     * This returns the Integer field directly, not the STRING_CLASS form that getPropertyInfo
     * declares for index 4.
     */
    public Integer getCounter()
    {
        return counter;
    }

    /**
     * Gets the creationDateAndTime
     * @return creationDateAndTime the current value
     */
    public Date getCreationDateAndTime()
    {
        return this.creationDateAndTime;
    }

    /**
     * Gets the currency
     * @return currency the current value
     */
    public Currency getCurrency()
    {
        return this.currency;
    }

    /**
     * Gets the description
     * @return description the current value
     */
    public String getDescription()
    {
        return this.description;
    }

    /**
     * Gets the headline
     * @return headline the current value
     */
    public String getHeadline()
    {
        return this.headline;
    }

    /**
     * Gets the hideQr
     * @return hideQr the current value
     */
    public Boolean getHideQr()
    {
        return this.hideQr;
    }

    /**
     * Gets the id
     * @return id the current value
     */
    public Integer getId()
    {
        return this.id;
    }

    /**
     * Gets the name
     * @return name the current value
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * getProperty method for the coupon object
     * @return the value of the property
     *
     * @param index index of the field
     */
    @Override
    public Object getProperty(int index)
    {
        // Index i here must describe the same element as index i in getPropertyInfo. Reordering
        // one switch without the other would send values under the wrong element names.
        switch (index)
        {
            case 0:
                return this.id;

            case 1:
                return this.name;

            case 2:
                // A non-null value goes out as BigDecimal.toString text. new BigDecimal("12.50")
                // gives "12.50", but new BigDecimal("1E+3") gives "1E+3", not "1000".
                return (this.value != null ? this.value.toString() : SoapPrimitive.NullSkip);

            case 3:
                // The Currency object is returned as is. Its element name "unit" comes from case 3
                // of getPropertyInfo.
                return this.currency;

            case 4:
                return this.counter;


            case 5:
                return this.smallImageId;

            case 6:
                // Indices 6, 13, 14, 17 and 18 return SoapPrimitive.NullSkip for a null field. The other
                // indices return null as is.
                return (this.shopIds == null ? SoapPrimitive.NullSkip : this.shopIds);

            case 7:
                return this.headline;

            case 8:
                return this.title;

            case 9:
                return this.description;

            case 10:
                // Both validity dates are returned as Date objects, not strings.
                return this.validFrom;

            case 11:
                return this.validTill;

            case 12:
                return this.bigImageId;

            case 13:
                // serialNumber and webcode yield NullSkip when null. The other string fields such
                // as name and headline return plain null.
                return this.serialNumber == null ? SoapPrimitive.NullSkip : this.serialNumber;

            case 14:
                return this.webcode == null ? SoapPrimitive.NullSkip : this.webcode;

            case 15:
                return this.hideQr;

            case 16:
                return this.creationDateAndTime;

            case 17:
                return this.timeframeInMinutes == null ? SoapPrimitive.NullSkip : this.timeframeInMinutes;

            case 18:
                // A null type yields NullSkip. Otherwise only the toString text is sent, not the
                // object.
                return this.type == null ? SoapPrimitive.NullSkip : this.type.toString();

        }
        // Any index outside 0 to 18 falls through to null. getPropertyCount bounds the indices a
        // caller walks through.
        return null;
    }

    /**
     * gets information for the property with the given index
     *
     * @param index	index of the field
     * @param properties unused
     * @param info filled with the information of the property
     */
    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info)
    {
        // This fills the caller's info object in place with a type, an element name and an empty
        // namespace. The properties table is never read.
        switch (index)
        {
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
                // currency is described with its own class rather than a primitive class constant,
                // and case 274 renames it to "unit", the same key the constructor reads.
                info.type = Currency.class;
                info.name = "unit";
                info.namespace = "";
                break;

            case 4:
                // counter is declared STRING_CLASS, while cases 0, 5, 12 and 17 declare their
                // Integer fields as INTEGER_CLASS.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "counter";
                info.namespace = "";
                break;

            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "smallImageId";
                info.namespace = "";
                break;

            case 6:
                // shopIds is declared as a vector, matching the ShopIds object or NullSkip
                // returned at index 6.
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
                // validFrom, validTill at 11 and creationDateAndTime at 16 are all declared as
                // strings.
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
                // hideQr is the only index declared as BOOLEAN_CLASS.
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

            // An index outside 0 to 18 leaves info exactly as the caller passed it.
            default:
                break;
        }
    }

    /**
     * Gets the serialNumber
     * @return serialNumber the current value
     */
    public String getSerialNumber()
    {
        return this.serialNumber;
    }

    /**
     * Gets the shopIds
     * @return shopIds the current value
     */
    public ShopIds getShopIds()
    {
        return this.shopIds;
    }

    /**
     * Gets the smallImageId
     * @return smallImageId the current value
     */
    public Integer getSmallImageId()
    {
        return this.smallImageId;
    }

    public Integer getTimeframeInMinutes()
    {
        return timeframeInMinutes;
    }

    /**
     * Gets the title
     * @return title the current value
     */
    public String getTitle()
    {
        return this.title;
    }

    /**
     * @return the type
     */
    public CampaignObjectType getType()
    {
        return this.type;
    }

    /**
     * Gets the validFrom
     * @return validFrom the current value
     */
    public Date getValidFrom()
    {
        return this.validFrom;
    }

    /**
     * Gets the validTill
     * @return validTill the current value
     */
    public Date getValidTill()
    {
        return this.validTill;
    }

    /**
     * This returns the BigDecimal itself, not the string that getProperty sends at index 2.
     */
    public BigDecimal getValue()
    {
        return value;
    }

    /**
     * Gets the webcode
     * @return webcode the current value
     */
    public String getWebcode()
    {
        return this.webcode;
    }

    /**
     * Sets the bigImageId property
     * @param bigImageId the new value
     */
    public void setBigImageId(Integer bigImageId)
    {
        this.bigImageId = bigImageId;
    }


    public void setCounter(Integer counter)
    {
        this.counter = counter;
    }

    /**
     * Sets the creationDateAndTime property
     * @param creationDateAndTime the new value
     */
    public void setCreationDateAndTime(Date creationDateAndTime)
    {
        this.creationDateAndTime = creationDateAndTime;
    }

    /**
     * Sets the currency property
     * @param currency the new value
     */
    public void setCurrency(Currency currency)
    {
        this.currency = currency;
    }

    /**
     * Sets the description property
     * @param description the new value
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Sets the headline property
     * @param headline the new value
     */
    public void setHeadline(String headline)
    {
        this.headline = headline;
    }

    /**
     * Sets the hideQr property
     * @param hideQr the new value
     */
    public void setHideQr(Boolean hideQr)
    {
        this.hideQr = hideQr;
    }

    /**
     * Sets the id property
     * @param id the new value
     */
    public void setId(Integer id)
    {
        this.id = id;
    }

    /**
     * Sets the name property
     * @param name the new value
     */
    public void setName(String name)
    {
        this.name = name;
    }


    /**
     * This ignores every call, so an index-based fill leaves the coupon unchanged. Fields change
     * only through the setters or the package-private constructor.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    public void setProperty(int index, Object arg1)
    {
        // NOP.
    }

    /**
     * Sets the serialNumber property
     * @param serialNumber the new value
     */
    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    /**
     * Sets the shopIds property
     * @param shopIds the new value
     */
    public void setShopIds(ShopIds shopIds)
    {
        this.shopIds = shopIds;
    }

    /**
     * Sets the smallImageId property
     * @param smallImageId the new value
     */
    public void setSmallImageId(Integer smallImageId)
    {
        this.smallImageId = smallImageId;
    }

    public void setTimeframeInMinutes(Integer timeframeInMinutes)
    {
        this.timeframeInMinutes = timeframeInMinutes;
    }

    /**
     * Sets the title property
     * @param title the new value
     */
    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * @param type the type to set
     */
    public void setType(CampaignObjectType type)
    {
        this.type = type;
    }

    /**
     * Sets the validFrom property
     * @param validFrom the new value
     */
    public void setValidFrom(Date validFrom)
    {
        this.validFrom = validFrom;
    }

    /**
     * Sets the validTill property
     * @param validTill the new value
     */
    public void setValidTill(Date validTill)
    {
        this.validTill = validTill;
    }

    public void setValue(BigDecimal value)
    {
        this.value = value;
    }

    /**
     * Sets the webcode property
     * @param webcode the new value
     */
    public void setWebcode(String webcode)
    {
        this.webcode = webcode;
    }

    /**
     * fills the value for this class from the soapcallbody (resut from webservice)
     *
     * @param adaptScheme object, which wraps the soapcallbody, build by soap
     * @param adaptCustomSerializationEnvelope soapserialisierungsklasse die hier verwendet wird, um andere objekte zu erzeugen
     */
	/*package*/CampaignCoupon(Object adaptScheme, ExtendedSoapSerializationEnvelope adaptCustomSerializationEnvelope)
    {
        // A null source returns at once, leaving all fields null as with the no-argument
        // constructor.
        if (adaptScheme == null)
        {
            return;

        }

        // A non-null source must be a SoapObject, or this cast throws ClassCastException before
        // any field is set.
        SoapObject soapObject = (SoapObject)adaptScheme;
        // Each key is read only when soapObject.hasProperty returns true for it. Otherwise the field keeps
        // its default null. The keys are independent of each other, so their order here does not
        // matter.
        if (soapObject.hasProperty("id"))
        {
            Object DamnValue = soapObject.getProperty("id");
            // This tests for the exact class SoapPrimitive. A subclass of SoapPrimitive does not match here. It is
            // assigned only if it is also the target type in the else branch. Any other type, or
            // null, leaves the field unchanged.
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                // The null check avoids Integer.parseInt(null), which would throw
                // NumberFormatException.
                if (Serial_Damn.toString() != null)
                {
                    // For example, text "42" gives 42. Text such as "", "4.0" or "abc" throws
                    // NumberFormatException, which propagates out of the constructor and no object
                    // is produced.
                    this.id = Integer.parseInt(Serial_Damn.toString());
                }
            }
            else if (DamnValue != null && DamnValue instanceof Integer)
            {
                this.id = (Integer)DamnValue;
            }
        }
        if (soapObject.hasProperty("name"))
        {
            Object DamnValue = soapObject.getProperty("name");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                // The labelled block's break skips the assignment when the text is null, leaving
                // name unset. Otherwise the text is stored unchanged.
                _Braces_Left_99_Braces_Right: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks: break _Braces_Left_99_Braces_Right;

                    }
                    this.name = Serial_Damn.toString();

                }
            }
            else if (DamnValue != null && DamnValue instanceof String)
            {
                this.name = (String)DamnValue;

            }
        }
        if (soapObject.hasProperty("value"))
        {
            Object DamnValue = soapObject.getProperty("value");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks: break _Braces_Left_99_Braces_Right;

                    }
                    // new BigDecimal(null) would throw NullPointerException, which the break above
                    // prevents. Text that is not a decimal number throws NumberFormatException out
                    // of the constructor.
                    this.value = new BigDecimal(Serial_Damn.toString());

                }
            }
            else if (DamnValue != null && DamnValue instanceof BigDecimal)
            {
                this.value = (BigDecimal)DamnValue;

            }
        }
        if (soapObject.hasProperty("unit"))
        {
            // Unlike the other keys, "unit" has no SoapPrimitive or null test here. The raw
            // property goes to the envelope, and whatever it returns is cast to Currency.
            this.currency = (Currency)adaptCustomSerializationEnvelope.get(soapObject.getProperty("unit"), Currency.class);
        }

        if (soapObject.hasProperty("counter"))
        {
            Object DamnValue = soapObject.getProperty("counter");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks: break _Braces_Left_99_Braces_Right;

                    }
                    // Text "3" gives counter 3. A SoapPrimitive holding a non-integer throws here
                    // just as for id.
                    this.counter = Integer.parseInt(Serial_Damn.toString());

                }
            }
            else if (DamnValue != null && DamnValue instanceof Integer)
            {
                this.counter = (Integer)DamnValue;

            }
        }
        if (soapObject.hasProperty("smallImageId"))
        {
            Object DamnValue = soapObject.getProperty("smallImageId");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks: break _Braces_Left_99_Braces_Right;

                    }
                    // This is the same parse as for id: text "17" gives 17.
                    this.smallImageId = Integer.parseInt(Serial_Damn.toString());

                }
            }
            else if (DamnValue != null && DamnValue instanceof Integer)
            {
                this.smallImageId = (Integer)DamnValue;

            }
        }

        if (soapObject.hasProperty("shopIds"))
        {
            Object obj = soapObject.getProperty("shopIds");
            // The raw value goes to ShopIds with no null or type test, so shopIds is non-null
            // whenever the key is present.
            this.shopIds = new ShopIds(obj, adaptCustomSerializationEnvelope);
        }
        if (soapObject.hasProperty("headline"))
        {
            Object DamnValue = soapObject.getProperty("headline");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                // Each block has its own label scope, so the numbered suffixes and the reused
                // unnumbered label names do not clash.
                _Braces_Left_99_Braces_Right_14: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks_14: break _Braces_Left_99_Braces_Right_14;

                    }
                    this.headline = Serial_Damn.toString();

                }
            }
            else if (DamnValue != null && DamnValue instanceof String)
            {
                this.headline = (String)DamnValue;

            }
        }
        if (soapObject.hasProperty("title"))
        {
            Object DamnValue = soapObject.getProperty("title");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right_15: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks_15: break _Braces_Left_99_Braces_Right_15;

                    }
                    // title is filled only from a SoapPrimitive or a String. Any other object type
                    // leaves it null.
                    this.title = Serial_Damn.toString();

                }
            }
            else if (DamnValue != null && DamnValue instanceof String)
            {
                this.title = (String)DamnValue;

            }
        }
        if (soapObject.hasProperty("description"))
        {
            Object DamnValue = soapObject.getProperty("description");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right_16: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks_16: break _Braces_Left_99_Braces_Right_16;

                    }
                    this.description = Serial_Damn.toString();

                }
            }
            else if (DamnValue != null && DamnValue instanceof String)
            {
                this.description = (String)DamnValue;

            }
        }
        if (soapObject.hasProperty("validFrom"))
        {
            Object DamnValue = soapObject.getProperty("validFrom");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                // This reuses the same label name as the id-to-smallImageId blocks. That is legal
                // because each label is visible only inside its own block.
                _Braces_Left_99_Braces_Right: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks: break _Braces_Left_99_Braces_Right;

                    }
                    // Helper.ConvertFromWebService turns the service's text into a Date. The else
                    // branch takes a value that is already a Date.
                    this.validFrom = Helper.ConvertFromWebService(Serial_Damn.toString());

                }
            }
            else if (DamnValue != null && DamnValue instanceof Date)
            {
                this.validFrom = (Date)DamnValue;

            }
        }
        if (soapObject.hasProperty("validTill"))
        {
            Object DamnValue = soapObject.getProperty("validTill");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right_18: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks_18: break _Braces_Left_99_Braces_Right_18;

                    }
                    // validTill is read the same way as validFrom, with each key handled
                    // independently.
                    this.validTill = Helper.ConvertFromWebService(Serial_Damn.toString());

                }
            }
            else if (DamnValue != null && DamnValue instanceof Date)
            {
                this.validTill = (Date)DamnValue;

            }
        }
        if (soapObject.hasProperty("bigImageId"))
        {
            Object DamnValue = soapObject.getProperty("bigImageId");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right_19: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks_19: break _Braces_Left_99_Braces_Right_19;

                    }
                    // Text "8" gives bigImageId 8. Text with a decimal point throws
                    // NumberFormatException.
                    this.bigImageId = Integer.parseInt(Serial_Damn.toString());

                }
            }
            else if (DamnValue != null && DamnValue instanceof Integer)
            {
                this.bigImageId = (Integer)DamnValue;

            }
        }
        if (soapObject.hasProperty("serialNumber"))
        {
            Object DamnValue = soapObject.getProperty("serialNumber");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right_20: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks_20: break _Braces_Left_99_Braces_Right_20;

                    }
                    // serialNumber keeps the text exactly as received, including surrounding
                    // spaces.
                    this.serialNumber = Serial_Damn.toString();

                }
            }
            else if (DamnValue != null && DamnValue instanceof String)
            {
                this.serialNumber = (String)DamnValue;

            }
        }
        if (soapObject.hasProperty("webcode"))
        {
            Object DamnValue = soapObject.getProperty("webcode");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right_21: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks_21: break _Braces_Left_99_Braces_Right_21;

                    }
                    // webcode is stored as received. getProperty later sends NullSkip only when
                    // this remains null.
                    this.webcode = Serial_Damn.toString();

                }
            }
            else if (DamnValue != null && DamnValue instanceof String)
            {
                this.webcode = (String)DamnValue;

            }
        }
        if (soapObject.hasProperty("hideQr"))
        {
            Object DamnValue = soapObject.getProperty("hideQr");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right_22: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks_22: break _Braces_Left_99_Braces_Right_22;

                    }
                    // Boolean.valueOf("TRUE") gives true, while "1", "yes" or "" give false, never
                    // null.
                    this.hideQr = Boolean.valueOf(Serial_Damn.toString());

                }
            }
            else if (DamnValue != null && DamnValue instanceof Boolean)
            {
                this.hideQr = (Boolean)DamnValue;

            }
        }
        if (soapObject.hasProperty("creationDateAndTime"))
        {
            Object DamnValue = soapObject.getProperty("creationDateAndTime");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right_23: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks_23: break _Braces_Left_99_Braces_Right_23;

                    }
                    // creationDateAndTime is converted by the same Helper.ConvertFromWebService as
                    // the validity dates.
                    this.creationDateAndTime = Helper.ConvertFromWebService(Serial_Damn.toString());

                }
            }
            else if (DamnValue != null && DamnValue instanceof Date)
            {
                this.creationDateAndTime = (Date)DamnValue;

            }
        }
        if (soapObject.hasProperty("timeframeInMinutes"))
        {
            Object DamnValue = soapObject.getProperty("timeframeInMinutes");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right_24: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks_24: break _Braces_Left_99_Braces_Right_24;

                    }
                    // Text "90" gives 90. Text beyond Integer.MAX_VALUE, such as "2147483648",
                    // throws NumberFormatException.
                    this.timeframeInMinutes = Integer.parseInt(Serial_Damn.toString());

                }
            }
            else if (DamnValue != null && DamnValue instanceof Integer)
            {
                this.timeframeInMinutes = (Integer)DamnValue;

            }
        }
        if (soapObject.hasProperty("type"))
        {
            Object DamnValue = soapObject.getProperty("type");
            if (DamnValue != null && DamnValue.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive Serial_Damn = (SoapPrimitive)DamnValue;
                _Braces_Left_99_Braces_Right_25: {
                    if (Serial_Damn.toString() == null)
                    {
                        _Braces_Right_99_Breaks_25: break _Braces_Left_99_Braces_Right_25;

                    }
                    // The text is turned into a CampaignObjectType by fromString. getProperty
                    // sends the type as its toString text at index 18.
                    this.type = CampaignObjectType.fromString(Serial_Damn.toString());

                }
            }
            else if (DamnValue != null && DamnValue instanceof CampaignObjectType)
            {
                // A value that is already a CampaignObjectType is stored as is.
                this.type = (CampaignObjectType)DamnValue;

            }
        }
    }

    @Override
    public int getPropertyCount()
    {
        // This must equal the number of indices both switches handle, 0 through 18. Adding a field
        // means raising this and adding a matching case to getProperty and getPropertyInfo.
        return 19;
    }

}
