/*
 * Represents one coupon from an external source in three forms: a ksoap2 KvmSerializable with
 * twelve indexed properties, a SOAP reader in the constructor that takes a SoapObject and an
 * envelope, and an Android Parcel record. writeToParcel writes that record, and the protected
 * Parcel constructor rebuilds it through CREATOR. The twelve indexes in getProperty and
 * getPropertyInfo must stay aligned with each other and with getPropertyCount. The Parcel writer
 * and reader must keep the same field order and encodings. getCouponOrigin always reports
 * EXTERNAL, and the ICoupon getters adapt the raw fields, for example turning the Integer value
 * into a BigDecimal.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.CouponOrigin;
import com.dratarel.wsmodule.models.Currency;
import com.dratarel.wsmodule.models.Helper;
import com.dratarel.wsmodule.models.ICoupon;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

public class ExternalCoupon extends AttributeContainer implements KvmSerializable, ICoupon {

    /**
     * The key constants are shared by getPropertyInfo and the SOAP constructor, so renaming a key
     * changes both what is written and what is read.
     */
    private static final String COUPON_ID_SOAP_KEY = "couponId";
    private static final String ACTIVATED_ID_SOAP_KEY = "activated";
    private static final String TITLE_SOAP_KEY = "title";
    private static final String VALUE_SOAP_KEY = "value";
    /**
     * "unit" carries the Currency object while "valueUnit" carries the ValueUnit, and further down
     * "text" fills longDescription.
     */
    private static final String UNIT_SOAP_KEY = "unit";
    private static final String VALUEUNIT_SOAP_KEY = "valueUnit";
    private static final String DISCOUNT_DESTINATION_SOAP_KEY = "discountDestination";
    private static final String VALID_FROM_SOAP_KEY = "validFrom";
    private static final String VALID_TILL_SOAP_KEY = "validTill";
    private static final String TEXT_SOAP_KEY = "text";
    private static final String AUTOMATIC_ACTIVATED_SOAP_KEY = "automaticActivated";
    private static final String IMAGE_URL_SOAP_KEY = "imageUrl";
    private String couponId;
    private Boolean activated;
    private String title;
    /**
     * Kept as an Integer so an absent value stays null; getValue widens it to BigDecimal on
     * demand.
     */
    private Integer value;
    private ValueUnit valueUnit;
    private Currency currency;
    private DiscountDestination discountDestination;
    private Date validFrom;
    private Date validTill;
    private String longDescription;
    private Boolean automaticActivated;
    private String imageUrl;

    public ExternalCoupon() {
    }

    public Boolean getActivated() {
        return this.activated;
    }

    public Boolean getAutomaticActivated() {
        return this.automaticActivated;
    }

    public String getCouponId() {
        return this.couponId;
    }

    @Override
    public CouponOrigin getCouponOrigin() {
        return CouponOrigin.EXTERNAL;
    }

    @Override
    public Currency getCurrency() {
        return this.currency;
    }

    public DiscountDestination getDiscountDestination() {
        return this.discountDestination;
    }

    @Override
    public String getHeadline() {
        // This coupon type carries no headline, so this always returns null.
        return null;
    }

    /**
     * getId and getStringId both return couponId.
     */
    public String getId() {
        return this.couponId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public String getLongDescription() {
        return this.longDescription;
    }

    @Override
    public Object getProperty(int index) {
        Object property;
        // Index order here is the wire order: 4 is currency and 5 is valueUnit, the reverse of the
        // field declarations, and getPropertyInfo uses the same positions. Any index outside 0 to
        // 11 yields null.
        switch (index) {
            case 0:
                property = this.couponId;
                break;
            case 1:
                property = this.activated;
                break;
            case 2:
                property = this.title;
                break;
            case 3:
                property = this.value;
                break;
            case 4:
                property = this.currency;
                break;
            case 5:
                property = this.valueUnit;
                break;
            case 6:
                property = this.discountDestination;
                break;
            case 7:
                property = this.validFrom;
                break;
            case 8:
                property = this.validTill;
                break;
            case 9:
                property = this.longDescription;
                break;
            case 10:
                property = this.automaticActivated;
                break;
            case 11:
                property = this.imageUrl;
                break;
            default:
                property = null;
        }

        return property;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, because ksoap2 asks
        // for indexes 0 through count minus 1.
        return 12;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo info) {
        // Every entry uses an empty namespace. There is no default branch, so an index outside 0
        // to 11 leaves info as the caller passed it.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = COUPON_ID_SOAP_KEY;
                info.namespace = "";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = ACTIVATED_ID_SOAP_KEY;
                info.namespace = "";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = TITLE_SOAP_KEY;
                info.namespace = "";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = VALUE_SOAP_KEY;
                info.namespace = "";
                break;
            case 4:
                info.type = Currency.class;
                info.name = UNIT_SOAP_KEY;
                info.namespace = "";
                break;
            case 5:
                info.type = ValueUnit.class;
                info.name = VALUEUNIT_SOAP_KEY;
                info.namespace = "";
                break;
            case 6:
                info.type = DiscountDestination.class;
                info.name = DISCOUNT_DESTINATION_SOAP_KEY;
                info.namespace = "";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = VALID_FROM_SOAP_KEY;
                info.namespace = "";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = VALID_TILL_SOAP_KEY;
                info.namespace = "";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = TEXT_SOAP_KEY;
                info.namespace = "";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = AUTOMATIC_ACTIVATED_SOAP_KEY;
                info.namespace = "";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = IMAGE_URL_SOAP_KEY;
                info.namespace = "";
        }

    }

    @Override
    public String getStringId() {
        return this.couponId;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public Date getValidFrom() {
        return this.validFrom;
    }

    @Override
    public Date getValidTill() {
        return this.validTill;
    }

    @Override
    public BigDecimal getValue() {
        // The cast to long selects BigDecimal.valueOf(long), which gives scale 0: a value of 25
        // becomes 25, and null stays null.
        return this.value == null ? null : BigDecimal.valueOf((long) this.value);
    }

    @Override
    public ValueUnit getValueUnit() {
        return this.valueUnit;
    }

    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    public void setAutomaticActivated(Boolean automaticActivated) {
        this.automaticActivated = automaticActivated;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDiscountDestination(DiscountDestination discountDestination) {
        this.discountDestination = discountDestination;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTill(Date validTill) {
        this.validTill = validTill;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public void setValueUnit(ValueUnit valueUnit) {
        this.valueUnit = valueUnit;
    }

    public ExternalCoupon(Object soapObject, ExtendedSoapSerializationEnvelope env){
        // A null body leaves every field null, the same as the no-argument constructor.
        if(soapObject == null) return;
        SoapObject soapCallBody = (SoapObject) soapObject;

        // Each field is set only when its key is present, so a missing key leaves that field null
        // rather than a default.
        if(soapCallBody.hasProperty(COUPON_ID_SOAP_KEY))
            this.couponId = soapCallBody.getPropertyAsString(COUPON_ID_SOAP_KEY);
        // Boolean.valueOf gives true only for "true" in any letter case; any other text, such as
        // "1" or "yes", gives false.
        if(soapCallBody.hasProperty(ACTIVATED_ID_SOAP_KEY))
            this.activated = Boolean.valueOf(soapCallBody.getPropertyAsString(ACTIVATED_ID_SOAP_KEY));
        if(soapCallBody.hasProperty(TITLE_SOAP_KEY))
            this.title = soapCallBody.getPropertyAsString(TITLE_SOAP_KEY);
        // Integer.valueOf throws NumberFormatException for text like "12.5" or an empty string,
        // and that aborts the whole constructor.
        if(soapCallBody.hasProperty(VALUE_SOAP_KEY))
            this.value = Integer.valueOf(soapCallBody.getPropertyAsString(VALUE_SOAP_KEY));
        // Currency is built from the raw property object and the envelope, not from its string
        // form.
        if(soapCallBody.hasProperty(UNIT_SOAP_KEY))
            this.currency = new Currency(soapCallBody.getProperty(UNIT_SOAP_KEY), env);
        if(soapCallBody.hasProperty(VALUEUNIT_SOAP_KEY))
            this.valueUnit = ValueUnit.fromString(soapCallBody.getPropertyAsString(VALUEUNIT_SOAP_KEY));
        if(soapCallBody.hasProperty(DISCOUNT_DESTINATION_SOAP_KEY))
            this.discountDestination = DiscountDestination.fromString(soapCallBody.getPropertyAsString(DISCOUNT_DESTINATION_SOAP_KEY));
        if(soapCallBody.hasProperty(VALID_FROM_SOAP_KEY))
            this.validFrom = Helper.ConvertFromWebService(soapCallBody.getPropertyAsString(VALID_FROM_SOAP_KEY));
        if(soapCallBody.hasProperty(VALID_TILL_SOAP_KEY))
            this.validTill = Helper.ConvertFromWebService(soapCallBody.getPropertyAsString(VALID_TILL_SOAP_KEY));
        if(soapCallBody.hasProperty(TEXT_SOAP_KEY))
            this.longDescription = soapCallBody.getPropertyAsString(TEXT_SOAP_KEY);
        // Parsed by the same Boolean.valueOf rule as activated, so anything but "true" gives
        // false.
        if(soapCallBody.hasProperty(AUTOMATIC_ACTIVATED_SOAP_KEY))
            this.automaticActivated = Boolean.valueOf(soapCallBody.getPropertyAsString(AUTOMATIC_ACTIVATED_SOAP_KEY));
        if(soapCallBody.hasProperty(IMAGE_URL_SOAP_KEY))
            this.imageUrl = soapCallBody.getPropertyAsString(IMAGE_URL_SOAP_KEY);
    }

    @Override
    public int describeContents() {

        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponId);
        // writeValue is used for the Boolean and Integer fields because it records null, which a
        // primitive write cannot.
        dest.writeValue(this.activated);
        dest.writeString(this.title);
        dest.writeValue(this.value);
        // Enums are written as their ordinal, with -1 for null. The reader indexes values() with
        // that number, so both sides must use the same constant order for ValueUnit and
        // DiscountDestination.
        dest.writeInt(this.valueUnit == null?-1:this.valueUnit.ordinal());
        // writeSerializable requires Currency to be Serializable, and the reader casts the result
        // back.
        dest.writeSerializable(this.currency);
        dest.writeInt(this.discountDestination == null?-1:this.discountDestination.ordinal());
        // Dates go out as epoch milliseconds, with -1 standing for null.
        dest.writeLong(this.validFrom != null?this.validFrom.getTime():-1L);
        dest.writeLong(this.validTill != null?this.validTill.getTime():-1L);
        dest.writeString(this.longDescription);
        dest.writeValue(this.automaticActivated);
        dest.writeString(this.imageUrl);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping any two reads misaligns
     * every field after them.
     */
    protected ExternalCoupon(Parcel in) {
        this.couponId = in.readString();
        this.activated = (Boolean)in.readValue(Boolean.class.getClassLoader());
        this.title = in.readString();
        this.value = (Integer)in.readValue(Integer.class.getClassLoader());
        int tmpValueUnit = in.readInt();
        // For example, -1 restores null, while 2 restores ValueUnit.values()[2].
        this.valueUnit = tmpValueUnit == -1?null:ValueUnit.values()[tmpValueUnit];
        this.currency = (Currency)in.readSerializable();
        int tmpDiscountDestination = in.readInt();
        this.discountDestination = tmpDiscountDestination == -1?null:DiscountDestination.values()[tmpDiscountDestination];
        long tmpValidFrom = in.readLong();
        // -1 restores null; any other number becomes a Date that many milliseconds after the
        // epoch.
        this.validFrom = tmpValidFrom == -1L?null:new Date(tmpValidFrom);
        long tmpValidTill = in.readLong();
        this.validTill = tmpValidTill == -1L?null:new Date(tmpValidTill);
        this.longDescription = in.readString();
        this.automaticActivated = (Boolean)in.readValue(Boolean.class.getClassLoader());
        this.imageUrl = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<ExternalCoupon> CREATOR = new Parcelable.Creator<ExternalCoupon>() {
        @Override
        public ExternalCoupon createFromParcel(Parcel source) {
            return new ExternalCoupon(source);
        }

        @Override
        public ExternalCoupon[] newArray(int size) {
            return new ExternalCoupon[size];
        }
    };
}
