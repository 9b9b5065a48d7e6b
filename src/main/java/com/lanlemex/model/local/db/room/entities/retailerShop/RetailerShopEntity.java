/*
 * Room entity for one retailer shop: its id and flags, address and contact strings, coordinates,
 * tax rate, capacity and several list-valued fields. Plain columns map directly, the coordinate is
 * embedded as prefixed columns, and the list and BigDecimal fields go through type converters. The
 * same object implements Parcelable, and writeToParcel and the parcel constructor walk the fields
 * in one fixed order that both must keep. The four Vector-based list types write no items, so
 * after a parcel round trip those fields come back as empty lists, or null, and never with the
 * stored items.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.lanlemex.model.local.db.room.converters.AdvertisementsConverter;
import com.lanlemex.model.local.db.room.converters.BigDecimalConverter;
import com.lanlemex.model.local.db.room.converters.CapabilitiesConverter;
import com.lanlemex.model.local.db.room.converters.ImageIdsConverter;
import com.lanlemex.model.local.db.room.converters.PaymentMethodsConverter;
import com.lanlemex.model.local.db.room.converters.PaymentProviderTendersConverter;

import java.math.BigDecimal;

/**
 * No tableName is given, so Room names the table after the class.
 */
@Entity
public class RetailerShopEntity implements Parcelable {

    /**
     * Sets the primary key. Room matches rows by this value when updating or deleting, so changing
     * it on a stored entity points those calls at a different row.
     */
    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Boxed Boolean, so null means unset. Unboxing it straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getAcceptsCards() {
        return acceptsCards;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public Boolean getAcceptsCash() {
        return acceptsCash;
    }

    public PaymentMethods getPaymentMethods() {
        return paymentMethods;
    }

    public PaymentProviderTenders getTenders() {
        return tenders;
    }

    public String getPhone() {
        return phone;
    }

    public String getState() {
        return state;
    }

    public String getAddress() {
        return address;
    }

    /**
     * May be null, and this class enforces no range on it.
     */
    public Integer getCapacity() {
        return capacity;
    }

    public String getWebsite() {
        return website;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed id goes through writeValue so that a null survives, unlike the primitive flags
        // that follow.
        dest.writeValue(this.shopId);
        // Each primitive flag becomes one byte, 1 for true and 0 for false. The constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.postalCode);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.website);
        dest.writeString(this.country);
        dest.writeString(this.state);
        dest.writeValue(this.storeNumber);
        // writeParcelable records the class before the object, so the reader can rebuild it
        // through that class's CREATOR and a null list reads back as null. ImageIds itself writes
        // no items.
        dest.writeParcelable(this.images, flags);
        dest.writeString(this.description);
        // Coordinate writes both BigDecimals, so unlike the list types its data does come back on
        // the other side.
        dest.writeParcelable(this.coordinate, flags);
        dest.writeParcelable(this.capabilities, flags);
        // writeValue keeps a null acceptsCards or acceptsCash as null, which a byte flag could not
        // do.
        dest.writeValue(this.acceptsCards);
        dest.writeValue(this.acceptsCash);
        dest.writeParcelable(this.paymentMethods, flags);
        dest.writeParcelable(this.advertisements, flags);
        // Serializing taxRate keeps its scale, so a rate of 0.190 comes back as 0.190.
        dest.writeSerializable(this.taxRate);
        dest.writeValue(this.capacity);
        dest.writeString(this.notes);
        dest.writeParcelable(this.tenders, flags);
    }

    /**
     * Reads in exactly the writing order. A new field needs matching write and read calls at the
     * same position in both methods; otherwise every later field is read from the wrong bytes.
     */
    protected RetailerShopEntity(Parcel in) {
        this.shopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.active = in.readByte() != 0;
        this.online = in.readByte() != 0;
        this.name = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.postalCode = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.website = in.readString();
        this.country = in.readString();
        this.state = in.readString();
        this.storeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        // The class loader passed here is used to resolve the class recorded by writeParcelable.
        // ImageIds then comes back empty because its reader consumes nothing.
        this.images = in.readParcelable(ImageIds.class.getClassLoader());
        this.description = in.readString();
        this.coordinate = in.readParcelable(Coordinate.class.getClassLoader());
        this.capabilities = in.readParcelable(Capabilities.class.getClassLoader());
        // The Boolean casts match the writeValue calls, so an unset flag reads back as null and
        // not false.
        this.acceptsCards = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.acceptsCash = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.paymentMethods = in.readParcelable(PaymentMethods.class.getClassLoader());
        this.advertisements = in.readParcelable(Advertisements.class.getClassLoader());
        // readSerializable returns null when a null taxRate was written.
        this.taxRate = (BigDecimal) in.readSerializable();
        this.capacity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.notes = in.readString();
        this.tenders = in.readParcelable(PaymentProviderTenders.class.getClassLoader());
    }

    public static final Parcelable.Creator<RetailerShopEntity> CREATOR = new Parcelable.Creator<RetailerShopEntity>() {
        @Override
        public RetailerShopEntity createFromParcel(Parcel source) {
            return new RetailerShopEntity(source);
        }

        @Override
        public RetailerShopEntity[] newArray(int size) {
            return new RetailerShopEntity[size];
        }
    };

    public boolean isOnline() {
        return online;
    }

    public boolean isActive() {
        return active;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setStoreNumber(Integer storeNumber) {
        this.storeNumber = storeNumber;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }

    public String getNotes() {
        return notes;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public String getEmail() {
        return email;
    }

    public void setState(String state) {
        this.state = state;
    }

    public ImageIds getImages() {
        return images;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public Integer getStoreNumber() {
        return storeNumber;
    }

    public void setImages(ImageIds images) {
        this.images = images;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    public Capabilities getCapabilities() {
        return capabilities;
    }

    /**
     * Stored as given; Room persists it through CapabilitiesConverter.
     */
    public void setCapabilities(Capabilities nopos) {
        this.capabilities = nopos;
    }

    public void setAcceptsCash(Boolean acceptsCash) {
        this.acceptsCash = acceptsCash;
    }

    public void setAcceptsCards(Boolean acceptsCards) {
        this.acceptsCards = acceptsCards;
    }

    public void setPaymentMethods(PaymentMethods paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public Advertisements getAdvertisements() {
        return advertisements;
    }

    public void setAdvertisements(Advertisements advertisements) {
        this.advertisements = advertisements;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTenders(PaymentProviderTenders tenders) {
        this.tenders = tenders;
    }

    /**
     * Primary key without autoGenerate, so the stored id is whatever shopId holds at insert time.
     */
    @PrimaryKey
    private Integer shopId;

    /**
     * The primitive flags default to false on a new entity and can never be null, unlike
     * acceptsCards and acceptsCash.
     */
    private boolean active;

    private boolean online;

    private String name;

    private String address;

    private String city;

    private String postalCode;

    private String phone;

    private String email;

    private String website;

    private String country;

    private String state;

    private Integer storeNumber;

    /**
     * Room cannot store a collection in a column directly, so ImageIdsConverter turns the list
     * into a single stored value and back.
     */
    @TypeConverters(ImageIdsConverter.class)
    private ImageIds images;

    private String description;

    /**
     * Embedding flattens the Coordinate into this table as the columns coord_latitude and
     * coord_longitude. When both columns are null, Room reads the whole coordinate back as null.
     */
    @Embedded(prefix = "coord_")
    private Coordinate coordinate;

    @TypeConverters(CapabilitiesConverter.class)
    private Capabilities capabilities;

    private Boolean acceptsCards;

    private Boolean acceptsCash;

    /**
     * Same pattern as images: each list-valued field names its own converter, so the three lists
     * can be stored in different ways.
     */
    @TypeConverters(PaymentMethodsConverter.class)
    private PaymentMethods paymentMethods;

    @TypeConverters(AdvertisementsConverter.class)
    private Advertisements advertisements;

    /**
     * Room has no built-in mapping for BigDecimal, so the tax rate goes through
     * BigDecimalConverter.
     */
    @TypeConverters(BigDecimalConverter.class)
    private BigDecimal taxRate;

    private Integer capacity;

    private String notes;

    @TypeConverters(PaymentProviderTendersConverter.class)
    private PaymentProviderTenders tenders;

    /**
     * A public no-argument constructor lets Room create instances and then fill them through the
     * setters.
     */
    public RetailerShopEntity() {}
}
