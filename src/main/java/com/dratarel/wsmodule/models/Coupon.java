/*
 * Models a coupon that moves three ways: read from a SOAP response body, sent back out through
 * ksoap2's KvmSerializable interface, and passed between Android components as a Parcel. The SOAP
 * constructor pulls each known key from a SoapObject. It turns text primitives into ints,
 * decimals, dates, booleans and enums, and hands nested objects to the envelope. getPropertyCount,
 * getProperty and getPropertyInfo together describe 25 outgoing elements by index, so the three
 * must stay aligned index for index. writeToParcel and the Parcel constructor form a second,
 * separate encoding whose field order must match exactly. The retailer is held twice, as
 * retailerCountry and retailerCountryForLoyalty; setRetailerCountry builds the loyalty form from
 * the plain one, and the SOAP constructor builds the plain form from the loyalty one.
 */
package com.dratarel.wsmodule.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.loyaltyservice.AdditionalProperties;
import com.dratarel.wsmodule.models.loyaltyservice.CouponGroup;
import com.dratarel.wsmodule.models.loyaltyservice.CouponType;
import com.dratarel.wsmodule.models.loyaltyservice.DiscountDestination;
import com.dratarel.wsmodule.models.loyaltyservice.MetaDataElement;
import com.dratarel.wsmodule.models.loyaltyservice.MetaDataElements;
import com.dratarel.wsmodule.models.loyaltyservice.Status;
import com.dratarel.wsmodule.models.loyaltyservice.UserWritableProperties;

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
 * Every field except retailerCountry has an outgoing SOAP index. retailerCountry reaches SOAP only
 * through its copy in retailerCountryForLoyalty under key r.
 */
public class Coupon extends AttributeContainer implements KvmSerializable, Serializable, ICoupon
{
    /**
     *  SOAP-Key of coupon id
     */
    private static final String ID_SOAP_KEY = "id";

    /**
     *  SOAP-Key of coupon name
     */
    private static final String NAME_SOAP_KEY = "n";

    /**
     *  SOAP-Key of coupon group
     */
    private static final String COUPON_GROUP_SOAP_KEY = "couponGroup";

    /**
     *  SOAP-Key of title
     */
    private static final String TITLE_SOAP_KEY = "t";

    /**
     *  SOAP-Key of headline
     */
    private static final String HEADLINE_SOAP_KEY = "headline";

    /**
     *  SOAP-Key of value
     */
    private static final String VALUE_SOAP_KEY = "v";

    /**
     *  SOAP-Key of unit
     */
    private static final String UNIT_SOAP_KEY = "u";

    /**
     *  SOAP-Key of begin date
     */
    private static final String VALID_FROM_SOAP_KEY = "vf";

    /**
     *  SOAP-Key of valid till
     */
    private static final String VALID_TO_SOAP_KEY = "vt";

    /**
     *  SOAP-Key of small image id
     */
    private static final String SMALL_IMAGE_ID_SOAP_KEY = "siid";

    /**
     *  SOAP-Key of is new coupon
     */
    private static final String IS_NEW_SOAP_KEY = "in";

    /**
     *  SOAP-Key of always-consumable ("Einlösedauerhaft")
     */
    private static final String ALWAYS_CONSUMABLE_SOAP_KEY = "alwaysConsumable";

    /**
     *  SOAP-Key of retailer-country for loyalty response
     */
    private static final String RETAILER_COUNTRY_LOYALTY_RESPONSE_SOAP_KEY = "r";

    /**
     *  SOAP-Key of long description
     */
    private static final String LONG_DESCRIPTION_SOAP_KEY = "lt";

    /**
     *  SOAP-Key of coupon type
     */
    private static final String COUPON_TYPE_SOAP_KEY = "ct";

    /**
     *  SOAP-Key of big image id
     */
    private static final String BIG_IMAGE_ID_SOAP_KEY = "biid";

    /**
     *  SOAP-Key of retailer shop ids
     */
    private static final String RETAILER_SHOP_IDS_SOAP_KEY = "retailerShopIds";

    /**
     *  SOAP-Key of discount destination
     */
    private static final String DISCOUNT_DESTINATION_SOAP_KEY = "discountDestination";

    /**
     *  SOAP-Key of status
     */
    private static final String STATUS_SOAP_KEY = "status";

    /**
     *  SOAP-Key of userActivationEnabled
     */
    private static final String USER_ACTIVATION_ENABLED_SOAP_KEY = "userActivationEnabled";

    /**
     *  SOAP-Key of metaDataElements
     */
    private static final String META_DATA_ELEMENTS_SOAP_KEY = "metaDataElements";

    /**
     *  SOAP-Key of value unit
     */
    private static final String VALUE_UNIT_SOAP_KEY = "valueUnit";

    /**
     * SOAP-Key of additional properties
     */
    private static final String ADDITIONAL_PROPERTIES_SOAP_KEY = "additionalProperties";

    /**
     * SOAP-Key of user writable properties
     */
    private static final String USER_WRITABLE_PROPERTIES_SOAP_KEY = "userWritableProperties";

    /**
     * SOAP-Key of written properties
     */
    private static final String WRITTEN_PROPERTIES_SOAP_KEY = "userWrittenProperties";



    /**
     * Rebuilds a coupon through the protected Parcel constructor, which reads fields in the order
     * writeToParcel wrote them. newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>()
    {
        public Coupon createFromParcel(Parcel source)
        {
            return new Coupon(source);
        }

        public Coupon[] newArray(int size)
        {
            return new Coupon[size];
        }
    };


    /**
     * Primitive, so a coupon built from a null SOAP object, or from a body without the id key,
     * keeps 0, and getStringId then returns "0".
     */
    private int id;
    private String name;
    private String title;
    private String headline;
    private BigDecimal value;
    /**
     * Sent and read under the key u through the envelope. It must be a Serializable type because
     * writeToParcel passes it to writeSerializable.
     */
    private Currency currency;
    private Date validFrom;
    private Date validTill;
    /**
     * Boxed so that an absent key stays null; a caller that unboxes isNew() or the other Boolean
     * getters gets a NullPointerException when the key was never received.
     */
    private Boolean isNew;
    private Boolean alwaysConsumable;
    /**
     * Wire form of the retailer, sent under key r. It is kept in step with retailerCountry by
     * setRetailerCountry and by the SOAP constructor, which copy the id, alpha-2 code and name and
     * map retailerImageId to and from logoImageId.
     */
    private RetailerCountryForLoyaltyResponse retailerCountryForLoyalty;
    /**
     * Local form of the retailer. It has no getProperty index, so it is never written to SOAP
     * directly, only parcelled.
     */
    private RetailerCountry retailerCountry;
    private String longDescription;
    private CouponType couponType;
    /**
     * Parcelled with writeList and readList, so RetailerShopIds must be a List type; after
     * unparceling it is never null.
     */
    private RetailerShopIds retailerShopIds;
    private DiscountDestination discountDestination;
    private CouponGroup couponGroup;
    private Status status;
    private Boolean userActivationEnabled;
    private MetaDataElements metaDataElements;
    /**
     * Parcelled as its ordinal, so the order of the loyaltyservice ValueUnit constants must be the
     * same on the writing and the reading side.
     */
    private com.dratarel.wsmodule.models.loyaltyservice.ValueUnit valueUnit;
    private AdditionalProperties additionalProperties;
    private UserWritableProperties userWritableProperties;
    /**
     * Same type as additionalProperties but a separate value, sent under userWrittenProperties at
     * index 24.
     */
    private AdditionalProperties userWrittenProperties;
    /**
     * Despite the field name, this value is carried under the key biid at index 15, while siid is
     * carried under its own key at index 9.
     */
    private Integer couponImageId;

    /**
     * Still parsed by the SOAP constructor, restored from the Parcel and sent at index 9, so
     * removing it changes both encodings.
     */
    @Deprecated
    private Integer siid;

    /**
     * Leaves id at 0 and every object field null. Of the setters, only setRetailerCountry also
     * changes a second field.
     */
    public Coupon()
    {
    }


    /**
     * Private, so outside code can read siid through getSiid but cannot change it.
     */
    @Deprecated
    private void setSiid(Integer siid)
    {
        this.siid = siid;
    }

    public AdditionalProperties getAdditionalProperties()
    {
        return additionalProperties;
    }

    public CouponGroup getCouponGroup()
    {
        return couponGroup;
    }

    public Integer getCouponImageId()
    {
        return couponImageId;
    }

    /**
     * Fixed for this class: every instance reports INTERNAL whatever its data.
     */
    @Override
    public CouponOrigin getCouponOrigin()
    {
        return CouponOrigin.INTERNAL;
    }

    public CouponType getCouponType()
    {
        return couponType;
    }

    @Override
    public Currency getCurrency()
    {
        return currency;
    }

    public DiscountDestination getDiscountDestination()
    {
        return discountDestination;
    }

    @Override
    public String getHeadline()
    {
        return headline;
    }

    public int getId()
    {
        return id;
    }

    @Override
    public String getLongDescription()
    {
        return longDescription;
    }

    public MetaDataElements getMetaDataElements()
    {
        return metaDataElements;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public Object getProperty(int index)
    {
        Object tmp = null;
        switch (index)
        {
            case 0:
                return id;
            case 1:
                return name;
            case 2:
                // For optional fields, a null value is replaced with SoapPrimitive.NullSkip rather than
                // returned as null. Fields without this check return their raw value, null
                // included.
                return couponGroup != null ? couponGroup : SoapPrimitive.NullSkip;
            case 3:
                return title;
            case 4:
                return headline != null ? headline : SoapPrimitive.NullSkip;
            case 5:
                // The decimal goes out as its toString() text to match the STRING_CLASS type at
                // index 5; a value parsed from "12.50" keeps its scale and is sent as "12.50".
                return value != null ? value.toString() : SoapPrimitive.NullSkip;
            case 6:
                return currency;
            case 7:
                return validFrom;
            case 8:
                return validTill;
            case 9:
                return siid;
            case 10:
                return isNew;
            case 11:
                return alwaysConsumable;
            case 12:
                // Sends the loyalty form of the retailer under key r. After
                // setRetailerCountry(null) this is an empty RetailerCountryForLoyaltyResponse
                // rather than null.
                return retailerCountryForLoyalty;
            case 13:
                return longDescription;
            case 14:
                // The enum goes out as its toString() text, while reading key ct goes through
                // CouponType.fromString.
                return couponType != null ? couponType.toString() : SoapPrimitive.NullSkip;
            case 15:
                // Index 15 carries couponImageId under the biid key.
                return couponImageId;
            case 16:
                return retailerShopIds != null ? retailerShopIds : SoapPrimitive.NullSkip;
            case 17:
                return discountDestination != null ? discountDestination : SoapPrimitive.NullSkip;
            case 18:
                return status != null ? status : SoapPrimitive.NullSkip;
            case 19:
                return userActivationEnabled != null ? userActivationEnabled : SoapPrimitive.NullSkip;
            case 20:
                return metaDataElements != null ? metaDataElements : SoapPrimitive.NullSkip;
            case 21:
                return valueUnit != null ? valueUnit : SoapPrimitive.NullSkip;
            case 22:
                return additionalProperties != null ? additionalProperties : SoapPrimitive.NullSkip;
            case 23:
                return userWritableProperties != null ? userWritableProperties : SoapPrimitive.NullSkip;
            case 24:
                return userWrittenProperties != null ? userWrittenProperties : SoapPrimitive.NullSkip;
        }
        return tmp;
    }

    @Override
    public int getPropertyCount()
    {
        // 25 elements, indexes 0 through 24. Adding a property means raising this count and adding
        // matching cases to both getProperty and getPropertyInfo; otherwise the new index is never
        // asked for.
        return 24+1;
    }


    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
    {
        switch (index)
        {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = ID_SOAP_KEY;
                info.namespace = "";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = NAME_SOAP_KEY;
                info.namespace = "";
                break;
            case 2:
                // Complex entries such as this one name their own class so ksoap2 can find how to
                // serialize them; scalar entries use the PropertyInfo class constants.
                info.type = CouponGroup.class;
                info.name = COUPON_GROUP_SOAP_KEY;
                info.namespace = "";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = TITLE_SOAP_KEY;
                info.namespace = "";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = HEADLINE_SOAP_KEY;
                info.namespace = "";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = VALUE_SOAP_KEY;
                info.namespace = "";
                break;
            case 6:
                info.type = Currency.class;
                info.name = UNIT_SOAP_KEY;
                info.namespace = "";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = VALID_FROM_SOAP_KEY;
                info.namespace = "";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = VALID_TO_SOAP_KEY;
                info.namespace = "";
                break;
            case 9:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = SMALL_IMAGE_ID_SOAP_KEY;
                info.namespace = "";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = IS_NEW_SOAP_KEY;
                info.namespace = "";
                break;
            case 11:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = ALWAYS_CONSUMABLE_SOAP_KEY;
                info.namespace = "";
                break;
            case 12:
                info.type = RetailerCountryForLoyaltyResponse.class;
                info.name = RETAILER_COUNTRY_LOYALTY_RESPONSE_SOAP_KEY;
                info.namespace = "";
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = LONG_DESCRIPTION_SOAP_KEY;
                info.namespace = "";
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = COUPON_TYPE_SOAP_KEY;
                info.namespace = "";
                break;
            case 15:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = BIG_IMAGE_ID_SOAP_KEY;
                info.namespace = "";
                break;
            case 16:
                // Declared as a vector because RetailerShopIds is a List and is sent as repeated
                // entries.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = RETAILER_SHOP_IDS_SOAP_KEY;
                info.namespace = "";
                break;
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = DISCOUNT_DESTINATION_SOAP_KEY;
                info.namespace = "";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = STATUS_SOAP_KEY;
                info.namespace = "";
                break;
            case 19:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = USER_ACTIVATION_ENABLED_SOAP_KEY;
                info.namespace = "";
                break;
            case 20:
                info.type = MetaDataElements.class;
                info.name = META_DATA_ELEMENTS_SOAP_KEY;
                info.namespace = "";
                break;
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = VALUE_UNIT_SOAP_KEY;
                info.namespace = "";
                break;
            case 22:
                info.type = AdditionalProperties.class;
                info.name = ADDITIONAL_PROPERTIES_SOAP_KEY;
                info.namespace = "";
                break;
            case 23:
                info.type = UserWritableProperties.class;
                info.name = USER_WRITABLE_PROPERTIES_SOAP_KEY;
                info.namespace = "";
                break;
            case 24:
                info.type = AdditionalProperties.class;
                info.name = WRITTEN_PROPERTIES_SOAP_KEY;
                info.namespace = "";
                break;
            default:
        }
    }

    /**
     * When key r was present but the envelope produced no loyalty object, this is a new
     * RetailerCountry on which no setter was called, not null.
     */
    public RetailerCountry getRetailerCountry()
    {
        return retailerCountry;
    }

    /**
     * Non-null after unparceling even if it was null before, because the Parcel constructor always
     * creates a new list.
     */
    public RetailerShopIds getRetailerShopIds()
    {
        return retailerShopIds;
    }

    @Deprecated
    public Integer getSiid()
    {
        return siid;
    }

    public Status getStatus()
    {
        return status;
    }

    @Override
    public String getStringId()
    {
        // String form of the primitive id; for example id 1042 gives "1042".
        return String.valueOf(id);
    }

    @Override
    public String getTitle()
    {
        return title;
    }

    public UserWritableProperties getUserWritableProperties()
    {
        return userWritableProperties;
    }

    public AdditionalProperties getUserWrittenProperties()
    {
        return userWrittenProperties;
    }

    @Override
    public Date getValidFrom()
    {
        return validFrom;
    }

    @Override
    public Date getValidTill()
    {
        return validTill;
    }

    @Override
    public BigDecimal getValue()
    {
        return value;
    }

    @Override
    public com.dratarel.wsmodule.models.loyaltyservice.ValueUnit getValueUnit()
    {
        return valueUnit;
    }

    /**
     * Null when the alwaysConsumable key was absent and no setter was called.
     */
    public Boolean isAlwaysConsumable()
    {
        return alwaysConsumable;
    }

    public Boolean isNew()
    {
        return isNew;
    }

    public Boolean isUserActivationEnabled()
    {
        return userActivationEnabled;
    }

    public void setAdditionalProperties(AdditionalProperties additionalProperties)
    {
        this.additionalProperties = additionalProperties;
    }

    public void setAlwaysConsumable(Boolean alwaysConsumable)
    {
        this.alwaysConsumable = alwaysConsumable;
    }

    public void setCouponGroup(CouponGroup couponGroup)
    {
        this.couponGroup = couponGroup;
    }

    public void setCouponImageId(Integer couponImageId)
    {
        this.couponImageId = couponImageId;
    }

    public void setCouponType(CouponType couponType)
    {
        this.couponType = couponType;
    }

    public void setCurrency(Currency currency)
    {
        this.currency = currency;
    }

    public void setDiscountDestination(DiscountDestination discountDestination)
    {
        this.discountDestination = discountDestination;
    }

    public void setHeadline(String headline)
    {
        this.headline = headline;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setIsNew(Boolean isNew)
    {
        this.isNew = isNew;
    }

    public void setLongDescription(String longDescription)
    {
        this.longDescription = longDescription;
    }

    public void setMetaDataElements(MetaDataElements metaDataElements)
    {
        this.metaDataElements = metaDataElements;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Stores the retailer and rebuilds the loyalty copy that getProperty sends under key r. The
     * values are copied at call time, so the setter must be called again after the RetailerCountry
     * changes.
     */
    public void setRetailerCountry(RetailerCountry retailerCountry)
    {
        this.retailerCountry = retailerCountry;

        // Replaced on every call, never updated in place. Passing null therefore leaves an empty
        // response object here instead of null.
        this.retailerCountryForLoyalty = new RetailerCountryForLoyaltyResponse();

        if (retailerCountry != null)
        {
            this.retailerCountryForLoyalty.setCountryAlpha2(retailerCountry.getCountryAlpha2());
            this.retailerCountryForLoyalty.setId(retailerCountry.getId());
            // The retailer's logo image id goes into the loyalty field retailerImageId; the SOAP
            // constructor maps it back the same way.
            this.retailerCountryForLoyalty.setRetailerImageId(retailerCountry.getLogoImageId());
            this.retailerCountryForLoyalty.setRetailerName(retailerCountry.getRetailerName());
        }
    }

    public void setRetailerShopIds(RetailerShopIds retailerShopIds)
    {
        this.retailerShopIds = retailerShopIds;
    }

    /**
     * Discards every value ksoap2 tries to set by index. Fields are filled only by the SOAP
     * constructor, the Parcel constructor and the named setters.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
        // ignore
    }

    public void setStatus(Status status)
    {
        this.status = status;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setUserActivationEnabled(Boolean isUserActivationEnabled)
    {
        this.userActivationEnabled = isUserActivationEnabled;
    }

    public void setUserWritableProperties(UserWritableProperties userWritableProperties)
    {
        this.userWritableProperties = userWritableProperties;
    }

    public void setUserWrittenProperties(AdditionalProperties userWrittenProperties)
    {
        this.userWrittenProperties = userWrittenProperties;
    }

    public void setValidFrom(Date validFrom)
    {
        this.validFrom = validFrom;
    }

    public void setValidTill(Date validTill)
    {
        this.validTill = validTill;
    }

    public void setValue(BigDecimal value)
    {
        this.value = value;
    }

    public void setValueUnit(com.dratarel.wsmodule.models.loyaltyservice.ValueUnit valueUnit)
    {
        this.valueUnit = valueUnit;
    }

    @Override
    public int describeContents()
    {
        // Returns 0, so no special content flags are reported for this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeSerializable(this.couponGroup);
        dest.writeString(this.title);
        dest.writeString(this.headline);
        // The BigDecimal goes through Java serialization, which also carries a null value.
        dest.writeSerializable(this.value);
        dest.writeSerializable(this.currency);
        // Dates travel as epoch milliseconds with -1 marking null, so a Date whose getTime() is
        // exactly -1 also comes back as null.
        dest.writeLong(this.validFrom != null ? this.validFrom.getTime() : -1);
        dest.writeLong(this.validTill != null ? this.validTill.getTime() : -1);
        // writeValue tags each boxed value with its type, so null Integer and Boolean fields
        // survive the round trip.
        dest.writeValue(this.siid);
        dest.writeValue(this.isNew);
        dest.writeValue(this.alwaysConsumable);
        dest.writeSerializable(this.retailerCountryForLoyalty);
        dest.writeSerializable(this.retailerCountry);
        dest.writeString(this.longDescription);
        // Enums travel as ordinals with -1 for null. For example, the third CouponType constant is
        // written as 2 and read back with values()[2], so the enum order must be the same on both
        // sides.
        dest.writeInt(this.couponType == null ? -1 : this.couponType.ordinal());
        dest.writeValue(this.couponImageId);
        // writeList writes each element with writeValue, so the elements of retailerShopIds and
        // metaDataElements must be types a Parcel can hold.
        dest.writeList(this.retailerShopIds);
        dest.writeInt(this.discountDestination == null ? -1 : this.discountDestination.ordinal());
        dest.writeValue(this.userActivationEnabled);
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeList(this.metaDataElements);
        dest.writeInt(this.valueUnit == null ? -1 : this.valueUnit.ordinal());
        // The three property objects are nested Parcelables, and readParcelable rebuilds each
        // through its class's own CREATOR.
        dest.writeParcelable(this.additionalProperties, flags);
        dest.writeParcelable(this.userWritableProperties, flags);
        dest.writeParcelable(this.userWrittenProperties, flags);
    }


    /**
     * Builds a coupon from one SOAP body. Each key is optional: a missing key leaves its field at
     * the default, so a partial body yields a partly filled coupon. Package-private, so only code
     * in this package builds coupons this way.
     */
    Coupon(Object soapObject, final ExtendedSoapSerializationEnvelope env)
    {
        // A null object yields a blank coupon with id 0 and every other field null.
        if (soapObject == null)
        {
            return;
        }


        SoapObject body;
        String tmpString;
        Object tmpObject;

        // The cast throws ClassCastException when soapObject is not a SoapObject.
        body = (SoapObject) soapObject;

        // Each scalar key follows one pattern. A value that is a SoapPrimitive is converted from its
        // toString() text. A value already of the target type is taken as it is. Any other value,
        // including null, leaves the field unchanged.
        if (body.hasProperty(ID_SOAP_KEY))
        {
            tmpObject = body.getProperty(ID_SOAP_KEY);

            // Exact class comparison, so a subclass of SoapPrimitive fails this test and, not
            // being an Integer, is ignored.
            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    // "42" sets id to 42, while text such as "" or "12a" makes Integer.parseInt
                    // throw NumberFormatException out of the constructor.
                    this.id = Integer.parseInt(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof Integer)
            {
                this.id = (Integer) tmpObject;
            }
        }
        if (body.hasProperty(NAME_SOAP_KEY))
        {
            tmpObject = body.getProperty(NAME_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    this.name = tmpString;
                }
            }
            else if (tmpObject != null && tmpObject instanceof String)
            {
                this.name = (String) tmpObject;
            }
        }
        if (body.hasProperty(COUPON_GROUP_SOAP_KEY))
        {
            // Nested complex values are passed to the envelope's get with the target class, and
            // the result is cast. The currency, metaDataElements and the three property objects
            // follow the same path.
            this.couponGroup = (CouponGroup) env.get(body.getProperty(COUPON_GROUP_SOAP_KEY), CouponGroup.class);
        }
        if (body.hasProperty(TITLE_SOAP_KEY))
        {
            tmpObject = body.getProperty(TITLE_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    this.title = tmpString;
                }
            }
            else if (tmpObject != null && tmpObject instanceof String)
            {
                this.title = (String) tmpObject;
            }
        }
        if (body.hasProperty(HEADLINE_SOAP_KEY))
        {
            tmpObject = body.getProperty(HEADLINE_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    this.headline = tmpString;
                }
            }
            else if (tmpObject != null && tmpObject instanceof String)
            {
                this.headline = (String) tmpObject;
            }
        }
        if (body.hasProperty(VALUE_SOAP_KEY))
        {
            tmpObject = body.getProperty(VALUE_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    // new BigDecimal keeps the scale of the text, so "5.00" stays 5.00 rather than
                    // 5; text that is not a number throws NumberFormatException.
                    this.value = new BigDecimal(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof BigDecimal)
            {
                this.value = (BigDecimal) tmpObject;
            }
        }
        if (body.hasProperty(UNIT_SOAP_KEY))
        {
            this.currency = (Currency) env.get(body.getProperty(UNIT_SOAP_KEY), Currency.class);
        }
        if (body.hasProperty(VALID_FROM_SOAP_KEY))
        {
            tmpObject = body.getProperty(VALID_FROM_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    // Date text is converted by Helper.ConvertFromWebService; a Date object
                    // already in the body is kept as it is.
                    this.validFrom = Helper.ConvertFromWebService(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof Date)
            {
                this.validFrom = (Date) tmpObject;
            }
        }
        if (body.hasProperty(VALID_TO_SOAP_KEY))
        {
            tmpObject = body.getProperty(VALID_TO_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    this.validTill = Helper.ConvertFromWebService(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof Date)
            {
                this.validTill = (Date) tmpObject;
            }
        }
        if (body.hasProperty(SMALL_IMAGE_ID_SOAP_KEY))
        {
            tmpObject = body.getProperty(SMALL_IMAGE_ID_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    // The deprecated small image id is still parsed so that getSiid and index 9
                    // carry the received value.
                    this.siid = Integer.parseInt(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof Integer)
            {
                this.siid = (Integer) tmpObject;
            }
        }
        if (body.hasProperty(IS_NEW_SOAP_KEY))
        {
            tmpObject = body.getProperty(IS_NEW_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    // Boolean.valueOf gives true only for "true" in any letter case; "1", "yes" or
                    // an empty string all give false rather than null.
                    this.isNew = Boolean.valueOf(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof Boolean)
            {
                this.isNew = (Boolean) tmpObject;
            }
        }
        if (body.hasProperty(ALWAYS_CONSUMABLE_SOAP_KEY))
        {
            tmpObject = body.getProperty(ALWAYS_CONSUMABLE_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    this.alwaysConsumable = Boolean.valueOf(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof Boolean)
            {
                this.alwaysConsumable = (Boolean) tmpObject;
            }
        }
        if (body.hasProperty(RETAILER_COUNTRY_LOYALTY_RESPONSE_SOAP_KEY))
        {
            // Key r is parsed into the loyalty form first, and the plain RetailerCountry is then
            // derived from it, the reverse of setRetailerCountry.
            this.retailerCountryForLoyalty = (RetailerCountryForLoyaltyResponse) env.get(body.getProperty(RETAILER_COUNTRY_LOYALTY_RESPONSE_SOAP_KEY), RetailerCountryForLoyaltyResponse.class);

            // Created even when the envelope returns null, so a present key r always leaves
            // retailerCountry non-null, possibly with no fields set.
            this.retailerCountry = new RetailerCountry();

            if (retailerCountryForLoyalty != null)
            {
                this.retailerCountry.setCountryAlpha2(retailerCountryForLoyalty.getCountryAlpha2());
                this.retailerCountry.setId(retailerCountryForLoyalty.getId());
                this.retailerCountry.setLogoImageId(retailerCountryForLoyalty.getRetailerImageId());
                this.retailerCountry.setRetailerName(retailerCountryForLoyalty.getRetailerName());
            }
        }
        if (body.hasProperty(LONG_DESCRIPTION_SOAP_KEY))
        {
            tmpObject = body.getProperty(LONG_DESCRIPTION_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    this.longDescription = tmpString;
                }
            }
            else if (tmpObject != null && tmpObject instanceof String)
            {
                this.longDescription = (String) tmpObject;
            }
        }
        if (body.hasProperty(COUPON_TYPE_SOAP_KEY))
        {
            tmpObject = body.getProperty(COUPON_TYPE_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    // Enum text goes through the enum's own fromString; discount destination,
                    // status and value unit below work the same way.
                    this.couponType = CouponType.fromString(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof CouponType)
            {
                this.couponType = (CouponType) tmpObject;
            }
        }
        if (body.hasProperty(BIG_IMAGE_ID_SOAP_KEY))
        {
            tmpObject = body.getProperty(BIG_IMAGE_ID_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    this.couponImageId = Integer.parseInt(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof Integer)
            {
                this.couponImageId = (Integer) tmpObject;
            }
        }
        if (body.hasProperty(RETAILER_SHOP_IDS_SOAP_KEY))
        {
            tmpObject = body.getProperty(RETAILER_SHOP_IDS_SOAP_KEY);
            // Unlike the scalar keys, the raw value, null included, is passed straight to the
            // RetailerShopIds constructor, which does its own parsing with the envelope.
            this.retailerShopIds = new RetailerShopIds(tmpObject, env);
        }
        if (body.hasProperty(DISCOUNT_DESTINATION_SOAP_KEY))
        {
            tmpObject = body.getProperty(DISCOUNT_DESTINATION_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    this.discountDestination = DiscountDestination.fromString(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof DiscountDestination)
            {
                this.discountDestination = (DiscountDestination) tmpObject;
            }
        }
        if (body.hasProperty(STATUS_SOAP_KEY))
        {
            tmpObject = body.getProperty(STATUS_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    this.status = Status.fromString(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof Status)
            {
                this.status = (Status) tmpObject;
            }
        }
        if (body.hasProperty(USER_ACTIVATION_ENABLED_SOAP_KEY))
        {
            tmpObject = body.getProperty(USER_ACTIVATION_ENABLED_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    this.userActivationEnabled = Boolean.valueOf(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof Boolean)
            {
                this.userActivationEnabled = (Boolean) tmpObject;
            }
        }
        if (body.hasProperty(META_DATA_ELEMENTS_SOAP_KEY))
        {
            this.metaDataElements = (MetaDataElements) env.get(body.getProperty(META_DATA_ELEMENTS_SOAP_KEY), MetaDataElements.class);
        }
        if (body.hasProperty(VALUE_UNIT_SOAP_KEY))
        {
            tmpObject = body.getProperty(VALUE_UNIT_SOAP_KEY);

            if (tmpObject != null && tmpObject.getClass().equals(SoapPrimitive.class))
            {
                tmpString = tmpObject.toString();
                if (tmpString != null)
                {
                    this.valueUnit = com.dratarel.wsmodule.models.loyaltyservice.ValueUnit.fromString(tmpString);
                }
            }
            else if (tmpObject != null && tmpObject instanceof com.dratarel.wsmodule.models.loyaltyservice.ValueUnit)
            {
                this.valueUnit = (com.dratarel.wsmodule.models.loyaltyservice.ValueUnit) tmpObject;
            }
        }

        // These last three keys can be read in any order, since each reads only its own key and
        // sets only its own field.
        if (body.hasProperty(USER_WRITABLE_PROPERTIES_SOAP_KEY))
        {
            this.userWritableProperties = (UserWritableProperties) env.get(body.getProperty(USER_WRITABLE_PROPERTIES_SOAP_KEY), UserWritableProperties.class);
        }

        if (body.hasProperty(ADDITIONAL_PROPERTIES_SOAP_KEY))
        {
            this.additionalProperties = (AdditionalProperties) env.get(body.getProperty(ADDITIONAL_PROPERTIES_SOAP_KEY), AdditionalProperties.class);
        }

        if (body.hasProperty(WRITTEN_PROPERTIES_SOAP_KEY))
        {
            // The userWrittenProperties key is read as the same AdditionalProperties type used for
            // additionalProperties.
            this.userWrittenProperties = (AdditionalProperties) env.get(body.getProperty(WRITTEN_PROPERTIES_SOAP_KEY), AdditionalProperties.class);
        }
    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them; the -1 markers for dates and
     * enum ordinals become null here.
     */
    protected Coupon(Parcel in)
    {
        this.id = in.readInt();
        this.name = in.readString();
        this.couponGroup = (CouponGroup) in.readSerializable();
        this.title = in.readString();
        this.headline = in.readString();
        // Cast back from Java serialization; it is null when null was written.
        this.value = (BigDecimal) in.readSerializable();
        this.currency = (Currency) in.readSerializable();
        long tmpValidFrom = in.readLong();
        this.validFrom = tmpValidFrom == -1 ? null : new Date(tmpValidFrom);
        long tmpValidTill = in.readLong();
        this.validTill = tmpValidTill == -1 ? null : new Date(tmpValidTill);
        // readValue returns the boxed value, or null, exactly as writeValue tagged it.
        this.siid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isNew = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.alwaysConsumable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.retailerCountryForLoyalty = (RetailerCountryForLoyaltyResponse) in.readSerializable();
        this.retailerCountry = (RetailerCountry) in.readSerializable();
        this.longDescription = in.readString();
        int tmpCouponType = in.readInt();
        // An ordinal outside the range of CouponType.values() throws
        // ArrayIndexOutOfBoundsException here.
        this.couponType = tmpCouponType == -1 ? null : CouponType.values()[tmpCouponType];
        this.couponImageId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Both lists are always created before reading, so after unparceling retailerShopIds and
        // metaDataElements are never null, even if they were null when written.
        this.retailerShopIds = new RetailerShopIds();
        in.readList(this.retailerShopIds, RetailerShopIds.class.getClassLoader());
        int tmpDiscountDestination = in.readInt();
        this.discountDestination = tmpDiscountDestination == -1 ? null : DiscountDestination.values()[tmpDiscountDestination];
        this.userActivationEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
        this.metaDataElements = new MetaDataElements();
        // The class loader given is MetaDataElement's, which readList uses to load the list
        // entries.
        in.readList(this.metaDataElements, MetaDataElement.class.getClassLoader());
        int tmpValueUnit = in.readInt();
        this.valueUnit = tmpValueUnit == -1 ? null : com.dratarel.wsmodule.models.loyaltyservice.ValueUnit.values()[tmpValueUnit];
        this.additionalProperties = in.readParcelable(AdditionalProperties.class.getClassLoader());
        this.userWritableProperties = in.readParcelable(UserWritableProperties.class.getClassLoader());
        this.userWrittenProperties = in.readParcelable(AdditionalProperties.class.getClassLoader());
    }
}
