/*
 * Carries one retailer shop's details between Java and a SOAP service through ksoap2. For writing,
 * getProperty and getPropertyInfo share a fixed map from indexes 0 to 21 to a field's value,
 * element name and type, and getPropertyCount reports those 22 slots. Several optional fields
 * become SoapPrimitive.NullSkip when null. For reading, the body constructor copies named children
 * of a SoapObject into fields: it parses primitive text and passes list and nested values to their
 * own types or to the envelope. equals and hashCode depend on id alone.
 */
package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Capabilities;
import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.ImageIds;
import com.dratarel.wsmodule.models.PaymentMethods;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTenders;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * Also implements java.io.Serializable, so Java serialization of a shop throws
 * NotSerializableException if any non-null nested field has a type that is not serializable.
 */
public class RetailerShop implements KvmSerializable, Serializable {
    /**
     * id is the only input to equals and hashCode, and it is written at index 0 as an integer.
     */
    private Integer id;
    private String name;
    private String street;
    private String location;
    private String zipCode;
    private String phone;
    private String fax;
    private String www;
    private String openingHours;
    private String retailerShopGroup;
    private Integer logoImageId;
    private ImageIds imageIds;
    private String description;
    /**
     * The only nested value that is read through eenvelope.get instead of a constructor; on write
     * it is skipped when null.
     */
    private Coordinate coordinate;
    private Capabilities capabilities;
    /**
     * Boxed, so null means the body had no usable value; in that case index 15 returns null rather
     * than NullSkip.
     */
    private Boolean loyaltyEnabled;
    private Boolean paymentEnabled;
    private PaymentMethods paymentMethods;
    private Advertisements advertisements;
    /**
     * Kept as BigDecimal so precision and scale survive a round trip through text, both when read
     * and when written.
     */
    private BigDecimal distance;
    /**
     * countryAlpha2 has no property index and is not read from the body; in this class it changes
     * only through setCountryAlpha2.
     */
    private String countryAlpha2;
    private Integer subsidiaryCountryId;
    /**
     * Written at index 21 as a vector, and returned as is when null.
     */
    private PaymentProviderTenders paymentProviderTenders;

    public RetailerShop() {
    }

    public Advertisements getAdvertisements() {
        return advertisements;
    }

    public Capabilities getCapabilities() {
        return capabilities;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }

    public String getCountryAlpha2() {
        return countryAlpha2;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getDistance() {
        return distance;
    }

    public String getFax() {
        return fax;
    }

    public Integer getId() {
        return id;
    }

    public ImageIds getImageIds() {
        return imageIds;
    }

    public String getLocation() {
        return location;
    }

    public Integer getLogoImageId() {
        return logoImageId;
    }

    public Boolean getLoyaltyEnabled() {
        return loyaltyEnabled;
    }

    public String getName() {
        return name;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public Boolean getPaymentEnabled() {
        return paymentEnabled;
    }

    public PaymentMethods getPaymentMethods() {
        return paymentMethods;
    }

    public PaymentProviderTenders getPaymentProviderTenders() {
        return paymentProviderTenders;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Each index returns one field, and the same index in getPropertyInfo must give that field's
     * name and type; if the two drift apart, values are written under the wrong element names.
     * Indexes outside 0 to 21 return null.
     */
    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            // Returned even when null, matching the INTEGER_CLASS type declared for index 0.
            return id;
        }
        if(i == 1) {
            return name;
        }
        if (i == 2) {
            return street;
        }
        if(i == 3) {
            return location;
        }
        if(i == 4) {
            return zipCode;
        }
        if (i == 5) {
            return phone;
        }
        if(i == 6) {
            // Seven indexes turn a null field into SoapPrimitive.NullSkip, which the serializer
            // leaves out: fax, www, openingHours, description, coordinate, distance and
            // subsidiaryCountryId. Every other index returns its field even when it is null.
            if(fax == null) {
                return SoapPrimitive.NullSkip;
            }
            return fax;
        }
        if (i == 7) {
            if(www == null) {
                return SoapPrimitive.NullSkip;
            }
            return www;
        }
        if (i == 8) {
            if(openingHours == null) {
                return SoapPrimitive.NullSkip;
            }
            return openingHours;
        }
        if (i == 9) {
            // retailerShopGroup and the nested list fields at indexes 10 to 18 that lack a null
            // check are handed over unchanged, null included.
            return retailerShopGroup;
        }
        if (i == 10) {
            return logoImageId;
        }
        if (i == 11) {
            return imageIds;
        }
        if (i == 12) {
            if(description == null) {
                return SoapPrimitive.NullSkip;
            }
            return description;
        }
        if (i == 13) {
            if(coordinate == null) {
                return SoapPrimitive.NullSkip;
            }
            return coordinate;
        }
        if (i == 14) {
            return capabilities;
        }
        if (i == 15) {
            return loyaltyEnabled;
        }
        if (i == 16) {
            return paymentEnabled;
        }
        if (i == 17) {
            return paymentMethods;
        }
        if (i == 18) {
            return advertisements;
        }
        if (i == 19) {
            if(distance == null) {
                return SoapPrimitive.NullSkip;
            }
            // Sent as text to match the STRING_CLASS type declared for index 19. For example, a
            // distance of 1.25 goes out as "1.25" and 2.50 as "2.50", and a value built from
            // "1E+3" goes out as "1E+3".
            return distance.toString();
        }
        if (i == 20) {
            if (subsidiaryCountryId == null) {
                return SoapPrimitive.NullSkip;
            }
            return subsidiaryCountryId;
        }
        if (i == 21) {
            return paymentProviderTenders;
        }
        return null;
    }

    /**
     * This must equal the number of indexes handled by getProperty and getPropertyInfo, which is 0
     * to 21. A larger count with no new branches would give null values and leave the extra
     * PropertyInfo objects unchanged.
     */
    @Override
    public int getPropertyCount() {
        return 22;
    }

    /**
     * Sets name, type and an empty namespace for one index. Each branch mirrors the same index in
     * getProperty, and an unknown index leaves property as it was passed in.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo property) {
        if (i == 0) {
            property.type = PropertyInfo.INTEGER_CLASS;
            property.name = "id";
            property.namespace = "";
        }
        if(i == 1) {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "name";
            property.namespace = "";
        }
        if(i == 2) {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "street";
            property.namespace = "";
        }
        if(i == 3) {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "location";
            property.namespace = "";
        }
        if(i == 4) {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "zipCode";
            property.namespace = "";
        }
        if(i == 5) {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "phone";
            property.namespace = "";
        }
        if(i == 6) {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "fax";
            property.namespace = "";
        }
        if(i == 7) {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "www";
            property.namespace = "";
        }
        if(i == 8) {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "openingHours";
            property.namespace = "";
        }
        if(i == 9) {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "retailerShopGroup";
            property.namespace = "";
        }
        if(i == 10) {
            property.type = PropertyInfo.INTEGER_CLASS;
            property.name = "logoImageId";
            property.namespace = "";
        }
        if(i == 11) {
            // Nested lists are declared as VECTOR_CLASS, while coordinate at index 13 is declared
            // by its own class.
            property.type = PropertyInfo.VECTOR_CLASS;
            property.name = "imageIds";
            property.namespace = "";
        }
        if(i == 12) {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "description";
            property.namespace = "";
        }
        if(i == 13) {
            property.type = Coordinate.class;
            property.name = "coordinate";
            property.namespace = "";
        }
        if(i == 14) {
            property.type = PropertyInfo.VECTOR_CLASS;
            property.name = "capabilities";
            property.namespace = "";
        }
        if(i == 15) {
            property.type = PropertyInfo.BOOLEAN_CLASS;
            property.name = "loyaltyEnabled";
            property.namespace = "";
        }
        if(i == 16) {
            property.type = PropertyInfo.BOOLEAN_CLASS;
            property.name = "paymentEnabled";
            property.namespace = "";
        }
        if(i == 17) {
            property.type = PropertyInfo.VECTOR_CLASS;
            property.name = "paymentMethods";
            property.namespace = "";
        }
        if(i == 18) {
            property.type = PropertyInfo.VECTOR_CLASS;
            property.name = "advertisements";
            property.namespace = "";
        }
        if(i == 19) {
            // Declared as a string because getProperty sends distance as its toString text, not as
            // a number.
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "distance";
            property.namespace = "";
        }
        if(i == 20) {
            // Declared as an integer, and skipped on write when null, as getProperty shows.
            property.type = PropertyInfo.INTEGER_CLASS;
            property.name = "subsidiaryCountryId";
            property.namespace = "";
        }
        if(i == 21) {
            property.type = PropertyInfo.VECTOR_CLASS;
            property.name = "paymentProviderTenders";
            property.namespace = "";
        }
    }

    public String getRetailerShopGroup() {
        return retailerShopGroup;
    }

    public String getStreet() {
        return street;
    }

    public Integer getSubsidiaryCountryId() {
        return subsidiaryCountryId;
    }

    public String getWww() {
        return www;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Two shops are equal when they are the same class and their ids match, even if every other
     * field differs. For example, two shops with id 7 and different names compare equal, and so do
     * two shops whose ids are both null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RetailerShop other = (RetailerShop) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0, otherwise the Integer's own hash, which for id 7
        // is 7.
        return (id == null) ? 0 : id.hashCode();
    }

    public void setAdvertisements(Advertisements advertisements) {
        this.advertisements = advertisements;
    }

    public void setCapabilities(Capabilities capabilities) {
        this.capabilities = capabilities;
    }

    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    public void setCountryAlpha2(String countryAlpha2) {
        this.countryAlpha2 = countryAlpha2;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The value's scale is kept as given, because getProperty sends its toString text unchanged.
     */
    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Changing id changes equals and hashCode, so a shop already stored in a HashSet, or used as a
     * HashMap key, will no longer be found there.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageIds(ImageIds imageIds) {
        this.imageIds = imageIds;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogoImageId(Integer logoImageId) {
        this.logoImageId = logoImageId;
    }

    public void setLoyaltyEnabled(Boolean loyaltyEnabled) {
        this.loyaltyEnabled = loyaltyEnabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public void setPaymentEnabled(Boolean paymentEnabled) {
        this.paymentEnabled = paymentEnabled;
    }

    public void setPaymentMethods(PaymentMethods paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setPaymentProviderTenders(PaymentProviderTenders paymentProviderTenders) {
        this.paymentProviderTenders = paymentProviderTenders;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Writes by index are ignored; fields change only through the setters or the body constructor.
     */
    @Override
    public void setProperty(int i, Object o) {
        // do nothing
    }

    public void setRetailerShopGroup(String retailerShopGroup) {
        this.retailerShopGroup = retailerShopGroup;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSubsidiaryCountryId(Integer subsidiaryCountryId) {
        this.subsidiaryCountryId = subsidiaryCountryId;
    }

    public void setWww(String www) {
        this.www = www;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    RetailerShop(final Object object, final ExtendedSoapSerializationEnvelope eenvelope) {
        // A null body leaves every field null. A body that is not a SoapObject fails the cast with
        // ClassCastException.
        if(object == null) return;

        // Every lookup below runs by element name on this SoapObject, so the order of children in
        // the body does not affect which field receives which value.
        SoapObject body = (SoapObject) object;

        // Every scalar field follows one pattern. A value of exactly class p is parsed from its
        // text; getClass is used rather than instanceof, so subclasses of SoapPrimitive fall through. A value
        // already of the field's type is taken as is. Any other value, or a name rejected by
        // body.hasProperty, leaves the field null.
        if(body.hasProperty("id")) {
            Object obj = body.getProperty("id");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    // Integer.parseInt needs plain decimal text: "42" gives 42, while "", " 42" or
                    // "4.2" throws NumberFormatException, which ends the constructor and produces
                    // no shop.
                    id = Integer.parseInt(obj.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                id = (Integer)obj;
            }
        }
        if(body.hasProperty("name")) {
            Object obj = body.getProperty("name");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    name = obj.toString();
                }
            } else if (obj != null && obj instanceof String) {
                name = (String)obj;
            }
        }
        if(body.hasProperty("street")) {
            Object obj = body.getProperty("street");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    street = obj.toString();
                }
            } else if (obj != null && obj instanceof String) {
                street = (String)obj;
            }
        }
        if(body.hasProperty("location")) {
            Object obj = body.getProperty("location");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    location = obj.toString();
                }
            } else if (obj != null && obj instanceof String) {
                location = (String)obj;
            }
        }
        if(body.hasProperty("zipCode")) {
            Object obj = body.getProperty("zipCode");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    zipCode = obj.toString();
                }
            } else if (obj != null && obj instanceof String) {
                zipCode = (String)obj;
            }
        }
        if(body.hasProperty("phone")) {
            Object obj = body.getProperty("phone");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    phone = obj.toString();
                }
            } else if (obj != null && obj instanceof String) {
                phone = (String)obj;
            }
        }
        if(body.hasProperty("fax")) {
            Object obj = body.getProperty("fax");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    fax = obj.toString();
                }
            } else if (obj != null && obj instanceof String) {
                fax = (String)obj;
            }
        }
        if(body.hasProperty("www")) {
            Object obj = body.getProperty("www");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    www = obj.toString();
                }
            } else if (obj != null && obj instanceof String) {
                www = (String)obj;
            }
        }
        if(body.hasProperty("openingHours")) {
            Object obj = body.getProperty("openingHours");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    openingHours = obj.toString();
                }
            } else if (obj != null && obj instanceof String) {
                openingHours = (String)obj;
            }
        }
        if(body.hasProperty("retailerShopGroup")) {
            Object obj = body.getProperty("retailerShopGroup");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    retailerShopGroup = obj.toString();
                }
            } else if (obj != null && obj instanceof String) {
                retailerShopGroup = (String)obj;
            }
        }
        if(body.hasProperty("logoImageId")) {
            Object obj = body.getProperty("logoImageId");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    // Parsed by the same rule as id, so bad text throws here as well.
                    logoImageId = Integer.parseInt(obj.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                logoImageId = (Integer)obj;
            }
        }
        if(body.hasProperty("imageIds")) {
            Object obj = body.getProperty("imageIds");
            // The child value, null included, goes unchecked to the ImageIds constructor along
            // with the envelope.
            imageIds = new ImageIds(obj, eenvelope);
        }
        if(body.hasProperty("description")) {
            Object obj = body.getProperty("description");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    description = obj.toString();
                }
            } else if (obj != null && obj instanceof String) {
                description = (String)obj;
            }
        }
        if(body.hasProperty("coordinate")) {
            // The result of eenvelope.get is cast to Coordinate, so a value of another class fails
            // with ClassCastException.
            coordinate = (Coordinate) eenvelope.get(body.getProperty("coordinate"), Coordinate.class);
        }
        if(body.hasProperty("capabilities")) {
            Object obj = body.getProperty("capabilities");
            // As with imageIds, the raw child goes to the Capabilities constructor;
            // paymentMethods, advertisements and paymentProviderTenders below follow the same
            // rule.
            capabilities = new Capabilities(obj, eenvelope);
        }
        if(body.hasProperty("loyaltyEnabled")) {
            Object obj = body.getProperty("loyaltyEnabled");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    // Boolean.valueOf returns true only for "true" in any letter case; "1", "yes"
                    // or "" all give false, never null.
                    loyaltyEnabled = Boolean.valueOf(obj.toString());
                }
            } else if (obj != null && obj instanceof Boolean) {
                loyaltyEnabled = (Boolean)obj;
            }
        }
        if(body.hasProperty("paymentEnabled")) {
            Object obj = body.getProperty("paymentEnabled");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    // The same rule as loyaltyEnabled: "TRUE" gives true and "1" gives false.
                    paymentEnabled = Boolean.valueOf(obj.toString());
                }
            } else if (obj != null && obj instanceof Boolean) {
                paymentEnabled = (Boolean)obj;
            }
        }
        if(body.hasProperty("paymentMethods")) {
            Object obj = body.getProperty("paymentMethods");
            paymentMethods = new PaymentMethods(obj, eenvelope);
        }
        if(body.hasProperty("advertisements")) {
            Object obj = body.getProperty("advertisements");
            advertisements = new Advertisements(obj, eenvelope);
        }
        if(body.hasProperty("distance")) {
            Object obj = body.getProperty("distance");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)obj).toString() != null) {
                    // new BigDecimal accepts decimal and exponent text, so "12.50" keeps scale 2
                    // and "1E+3" equals 1000; any other text throws NumberFormatException.
                    distance = new BigDecimal(obj.toString());
                }
            } else if (obj != null && obj instanceof BigDecimal) {
                distance = (BigDecimal)obj;
            }
        }
        if (body.hasProperty("subsidiaryCountryId")) {
            Object subsidiaryCountryIdObj = body.getProperty("subsidiaryCountryId");
            if(subsidiaryCountryIdObj != null && subsidiaryCountryIdObj.getClass().equals(SoapPrimitive.class)) {
                if(((SoapPrimitive)subsidiaryCountryIdObj).toString() != null) {
                    // Parsed like id. Once set, getProperty writes it at index 20; while it is
                    // null, that index is skipped.
                    subsidiaryCountryId = Integer.parseInt(subsidiaryCountryIdObj.toString());
                }
            } else if (subsidiaryCountryIdObj != null && subsidiaryCountryIdObj instanceof Integer) {
                subsidiaryCountryId = (Integer) subsidiaryCountryIdObj;
            }
        }
        if(body.hasProperty("paymentProviderTenders")) {
            Object obj = body.getProperty("paymentProviderTenders");
            // No field here depends on another, so reordering these blocks changes the result only
            // in which parse failure would be thrown first.
            paymentProviderTenders = new PaymentProviderTenders(obj, eenvelope);
        }
    }

}
