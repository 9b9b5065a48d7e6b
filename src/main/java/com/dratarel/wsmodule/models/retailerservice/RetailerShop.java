package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Capabilities;
import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.ImageIds;
import com.dratarel.wsmodule.models.PaymentMethods;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTenders;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * getProperty and getPropertyInfo must agree on the same 22 indexes, 0 to 21, in the same order.
 * getPropertyCount must stay one above the highest index.
 */
public class RetailerShop implements g, Serializable {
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
    private Coordinate coordinate;
    private Capabilities capabilities;
    private Boolean loyaltyEnabled;
    private Boolean paymentEnabled;
    private PaymentMethods paymentMethods;
    private Advertisements advertisements;
    private BigDecimal distance;
    private String countryAlpha2;
    private Integer subsidiaryCountryId;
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

    @Override
    public Object getProperty(int i) {
        if (i == 0) {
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
            if(fax == null) {
                return p.NullSkip;
            }
            return fax;
        }
        if (i == 7) {
            if(www == null) {
                return p.NullSkip;
            }
            return www;
        }
        if (i == 8) {
            if(openingHours == null) {
                return p.NullSkip;
            }
            return openingHours;
        }
        if (i == 9) {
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
                return p.NullSkip;
            }
            return description;
        }
        if (i == 13) {
            if(coordinate == null) {
                return p.NullSkip;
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
                return p.NullSkip;
            }
            // distance goes out as its BigDecimal text, matching the STRING_CLASS entry at index
            // 19. Scale is kept, so 2.50 is sent as "2.50", not "2.5".
            return distance.toString();
        }
        if (i == 20) {
            if (subsidiaryCountryId == null) {
                return p.NullSkip;
            }
            return subsidiaryCountryId;
        }
        if (i == 21) {
            return paymentProviderTenders;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // This must equal the number of indexes handled in getProperty. Adding a field means
        // raising it and extending both index chains.
        return 22;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, n property) {
        if (i == 0) {
            property.e = n.INTEGER_CLASS;
            property.a = "id";
            property.b = "";
        }
        if(i == 1) {
            property.e = n.STRING_CLASS;
            property.a = "name";
            property.b = "";
        }
        if(i == 2) {
            property.e = n.STRING_CLASS;
            property.a = "street";
            property.b = "";
        }
        if(i == 3) {
            property.e = n.STRING_CLASS;
            property.a = "location";
            property.b = "";
        }
        if(i == 4) {
            property.e = n.STRING_CLASS;
            property.a = "zipCode";
            property.b = "";
        }
        if(i == 5) {
            property.e = n.STRING_CLASS;
            property.a = "phone";
            property.b = "";
        }
        if(i == 6) {
            property.e = n.STRING_CLASS;
            property.a = "fax";
            property.b = "";
        }
        if(i == 7) {
            property.e = n.STRING_CLASS;
            property.a = "www";
            property.b = "";
        }
        if(i == 8) {
            property.e = n.STRING_CLASS;
            property.a = "openingHours";
            property.b = "";
        }
        if(i == 9) {
            property.e = n.STRING_CLASS;
            property.a = "retailerShopGroup";
            property.b = "";
        }
        if(i == 10) {
            property.e = n.INTEGER_CLASS;
            property.a = "logoImageId";
            property.b = "";
        }
        if(i == 11) {
            property.e = n.VECTOR_CLASS;
            property.a = "imageIds";
            property.b = "";
        }
        if(i == 12) {
            property.e = n.STRING_CLASS;
            property.a = "description";
            property.b = "";
        }
        if(i == 13) {
            // coordinate is the only nested value typed by its own class. The list-like values use
            // VECTOR_CLASS.
            property.e = Coordinate.class;
            property.a = "coordinate";
            property.b = "";
        }
        if(i == 14) {
            property.e = n.VECTOR_CLASS;
            property.a = "capabilities";
            property.b = "";
        }
        if(i == 15) {
            property.e = n.BOOLEAN_CLASS;
            property.a = "loyaltyEnabled";
            property.b = "";
        }
        if(i == 16) {
            property.e = n.BOOLEAN_CLASS;
            property.a = "paymentEnabled";
            property.b = "";
        }
        if(i == 17) {
            property.e = n.VECTOR_CLASS;
            property.a = "paymentMethods";
            property.b = "";
        }
        if(i == 18) {
            property.e = n.VECTOR_CLASS;
            property.a = "advertisements";
            property.b = "";
        }
        if(i == 19) {
            // Typed as a string because getProperty sends the text of the BigDecimal.
            property.e = n.STRING_CLASS;
            property.a = "distance";
            property.b = "";
        }
        if(i == 20) {
            property.e = n.INTEGER_CLASS;
            property.a = "subsidiaryCountryId";
            property.b = "";
        }
        if(i == 21) {
            property.e = n.VECTOR_CLASS;
            property.a = "paymentProviderTenders";
            property.b = "";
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

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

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
        // A null body leaves every field null. A body that is not an o fails the cast with
        // ClassCastException.
        if(object == null) return;

        o body = (o) object;

        // Every scalar field follows one pattern. A value of exactly class p is parsed from its
        // text; getClass is used rather than instanceof, so subclasses of p fall through. A value
        // already of the field's type is taken as is. Any other value, or a name rejected by
        // body.i, leaves the field null.
        if(body.i("id")) {
            Object obj = body.e("id");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    // Integer.parseInt throws NumberFormatException on text such as "12a" or "
                    // 12", which aborts the whole constructor. "-7" gives -7.
                    id = Integer.parseInt(((Object)obj).toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                id = (Integer)obj;
            }
        }
        if(body.i("name")) {
            Object obj = body.e("name");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    name = ((Object)obj).toString();
                }
            } else if (obj != null && obj instanceof String) {
                name = (String)obj;
            }
        }
        if(body.i("street")) {
            Object obj = body.e("street");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    street = ((Object)obj).toString();
                }
            } else if (obj != null && obj instanceof String) {
                street = (String)obj;
            }
        }
        if(body.i("location")) {
            Object obj = body.e("location");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    location = ((Object)obj).toString();
                }
            } else if (obj != null && obj instanceof String) {
                location = (String)obj;
            }
        }
        if(body.i("zipCode")) {
            Object obj = body.e("zipCode");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    zipCode = ((Object)obj).toString();
                }
            } else if (obj != null && obj instanceof String) {
                zipCode = (String)obj;
            }
        }
        if(body.i("phone")) {
            Object obj = body.e("phone");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    phone = ((Object)obj).toString();
                }
            } else if (obj != null && obj instanceof String) {
                phone = (String)obj;
            }
        }
        if(body.i("fax")) {
            Object obj = body.e("fax");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    fax = ((Object)obj).toString();
                }
            } else if (obj != null && obj instanceof String) {
                fax = (String)obj;
            }
        }
        if(body.i("www")) {
            Object obj = body.e("www");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    www = ((Object)obj).toString();
                }
            } else if (obj != null && obj instanceof String) {
                www = (String)obj;
            }
        }
        if(body.i("openingHours")) {
            Object obj = body.e("openingHours");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    openingHours = ((Object)obj).toString();
                }
            } else if (obj != null && obj instanceof String) {
                openingHours = (String)obj;
            }
        }
        if(body.i("retailerShopGroup")) {
            Object obj = body.e("retailerShopGroup");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    retailerShopGroup = ((Object)obj).toString();
                }
            } else if (obj != null && obj instanceof String) {
                retailerShopGroup = (String)obj;
            }
        }
        if(body.i("logoImageId")) {
            Object obj = body.e("logoImageId");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    logoImageId = Integer.parseInt(((Object)obj).toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                logoImageId = (Integer)obj;
            }
        }
        if(body.i("imageIds")) {
            Object obj = body.e("imageIds");
            // List-like values are built by their own constructors from the raw value, which may
            // be null.
            imageIds = new ImageIds(obj, eenvelope);
        }
        if(body.i("description")) {
            Object obj = body.e("description");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    description = ((Object)obj).toString();
                }
            } else if (obj != null && obj instanceof String) {
                description = (String)obj;
            }
        }
        if(body.i("coordinate")) {
            // Only coordinate goes through eenvelope.get, matching its Coordinate.class entry in
            // getPropertyInfo.
            coordinate = (Coordinate) eenvelope.get(body.e("coordinate"), Coordinate.class);
        }
        if(body.i("capabilities")) {
            Object obj = body.e("capabilities");
            capabilities = new Capabilities(obj, eenvelope);
        }
        if(body.i("loyaltyEnabled")) {
            Object obj = body.e("loyaltyEnabled");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    // Boolean.valueOf is true only for "true" in any letter case. "1", "yes" or ""
                    // give false rather than null.
                    loyaltyEnabled = Boolean.valueOf(((Object)obj).toString());
                }
            } else if (obj != null && obj instanceof Boolean) {
                loyaltyEnabled = (Boolean)obj;
            }
        }
        if(body.i("paymentEnabled")) {
            Object obj = body.e("paymentEnabled");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    paymentEnabled = Boolean.valueOf(((Object)obj).toString());
                }
            } else if (obj != null && obj instanceof Boolean) {
                paymentEnabled = (Boolean)obj;
            }
        }
        if(body.i("paymentMethods")) {
            Object obj = body.e("paymentMethods");
            paymentMethods = new PaymentMethods(obj, eenvelope);
        }
        if(body.i("advertisements")) {
            Object obj = body.e("advertisements");
            advertisements = new Advertisements(obj, eenvelope);
        }
        if(body.i("distance")) {
            Object obj = body.e("distance");
            if(obj != null && obj.getClass().equals(p.class)) {
                if(((p)obj).toString() != null) {
                    // new BigDecimal accepts "12.5" or "1E3" and keeps the scale of the text.
                    // Non-numeric text throws NumberFormatException.
                    distance = new BigDecimal(((Object)obj).toString());
                }
            } else if (obj != null && obj instanceof BigDecimal) {
                distance = (BigDecimal)obj;
            }
        }
        if (body.i("subsidiaryCountryId")) {
            Object subsidiaryCountryIdObj = body.e("subsidiaryCountryId");
            if(subsidiaryCountryIdObj != null && subsidiaryCountryIdObj.getClass().equals(p.class)) {
                if(((p)subsidiaryCountryIdObj).toString() != null) {
                    // This is parsed like id and fails the same way on non-numeric text.
                    subsidiaryCountryId = Integer.parseInt(subsidiaryCountryIdObj.toString());
                }
            } else if (subsidiaryCountryIdObj != null && subsidiaryCountryIdObj instanceof Integer) {
                subsidiaryCountryId = (Integer) subsidiaryCountryIdObj;
            }
        }
        if(body.i("paymentProviderTenders")) {
            Object obj = body.e("paymentProviderTenders");
            paymentProviderTenders = new PaymentProviderTenders(obj, eenvelope);
        }
    }

}
