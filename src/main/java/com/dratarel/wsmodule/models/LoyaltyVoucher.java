package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

/**
 * Voucher model exchanged as a SOAP object. getProperty, getPropertyInfo and getPropertyCount
 * describe its 16 fields by index 0 to 15, and the second constructor fills it from a received
 * object. Keep the index order the same in getProperty and getPropertyInfo, and the count at 16,
 * or values are sent under the wrong names.
 */
public class LoyaltyVoucher extends a_2 implements g {

    /// <summary>
    /// Identifier of the loyalty voucher
    /// </summary>
    private Integer id;
    /// <summary>
    /// Identifier of the loyalty card the voucher belongs to
    /// </summary>

    private Integer loyaltyCardId;
    /// <summary>
    /// Title of the voucher
    /// </summary>

    private String title;
    /// <summary>
    /// Headline of the voucher
    /// </summary>

    private String headline;

    /**
     * Sent as text: getProperty returns value.toString(), so a BigDecimal of 12.50 goes out as
     * "12.50". Incoming text is parsed with new BigDecimal, which keeps that scale of 2.
     */
    private BigDecimal value;
    /// <summary>
    /// Value unit of the voucher.
    /// </summary>

    private ValueUnit valueUnit;

    private String longText;
    /// <summary>
    /// Identifier of the image of the voucher
    /// </summary>

    private Integer imageId;

    private Integer maxInstancesCount;
    /// <summary>
    /// Date from when this voucher is valid.
    /// </summary>

    private Date validFrom;
    /// <summary>
    /// Date till when this voucher is valid.
    /// </summary>

    private Date validTill;

    private Integer inactiveInstancesCount;

    private Integer activeInstancesCount;

    private Integer checkedOutInstancesCount;

    private Integer newlyCreatedInstancesCount;

    /// <summary>
    /// Identifiers of the retailer shops
    /// </summary>

    private RetailerShopIds retailerShopIds;



    public Integer getActiveInstancesCount() {
        return activeInstancesCount;
    }

    public Integer getCheckedOutInstancesCount() {
        return checkedOutInstancesCount;
    }

    public String getHeadline() {
        return headline;
    }

    public Integer getId() {
        return id;
    }

    public Integer getImageId() {
        return imageId;
    }

    public Integer getInactiveInstancesCount() {
        return inactiveInstancesCount;
    }

    public String getLongText() {
        return longText;
    }

    public Integer getLoyaltyCardId() {
        return loyaltyCardId;
    }

    public Integer getMaxInstancesCount() {
        return maxInstancesCount;
    }

    public Integer getNewlyCreatedInstancesCount() {
        return newlyCreatedInstancesCount;
    }

    /**
     * Returns the field for index i, or null for any index outside 0 to 15. Null handling differs
     * per field: title, longText, ids, counts and dates are returned as null; headline, value,
     * valueUnit and retailerShopIds become p.NullSkip; maxInstancesCount becomes p.NullNilElement.
     */
    @Override
    public Object getProperty(int i) {
        Object result = null;

        if (i == 0) {
            result = id;
        }

        if (i == 1) {
            result = loyaltyCardId;
        }

        if (i == 2) {
            result = title;
        }

        if (i == 3) {
            result = (headline != null ? headline : p.NullSkip);
        }

        if (i == 4) {
            result = (value != null ? value.toString() : p.NullSkip);
        }

        if (i == 5) {
            // Converted to text, matching the n.STRING_CLASS declared for index 5 in
            // getPropertyInfo.
            result = (valueUnit != null ? valueUnit.toString() : p.NullSkip);
        }

        if (i == 6) {
            result = longText;
        }

        if (i == 7) {
            result = imageId;
        }

        if (i == 8) {
            result = (maxInstancesCount != null ? maxInstancesCount : p.NullNilElement);
        }

        if (i == 9) {
            result = validFrom;
        }

        if (i == 10) {
            result = validTill;
        }

        if (i == 11) {
            result = inactiveInstancesCount;
        }

        if (i == 12) {
            result = activeInstancesCount;
        }

        if (i == 13) {
            result = checkedOutInstancesCount;
        }

        if (i == 14) {
            result = newlyCreatedInstancesCount;
        }

        if (i == 15) {
            result = retailerShopIds != null ? retailerShopIds : p.NullSkip;
        }

        return result;
    }

    @Override
    public void setProperty(final int i, final Object value) {
    }

    /**
     * Declares the type and name for property i. An index outside 0 to 15 leaves propertyInfo
     * untouched. value, valueUnit, validFrom and validTill are declared as n.STRING_CLASS even
     * though their fields are BigDecimal, ValueUnit and Date.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, n propertyInfo) {
        if (i == 0) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "id";
            propertyInfo.b = "";
        }
        if (i == 1) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "loyaltyCardId";
            propertyInfo.b = "";
        }
        if (i == 2) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "title";
            propertyInfo.b = "";
        }
        if (i == 3) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "headline";
            propertyInfo.b = "";
        }
        if (i == 4) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "value";
            propertyInfo.b = "";
        }
        if (i == 5) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "valueUnit";
            propertyInfo.b = "";
        }
        if (i == 6) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "longText";
            propertyInfo.b = "";
        }
        if (i == 7) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "imageId";
            propertyInfo.b = "";
        }
        if (i == 8) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "maxInstancesCount";
            propertyInfo.b = "";
        }
        if (i == 9) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "validFrom";
            propertyInfo.b = "";
        }
        if (i == 10) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "validTill";
            propertyInfo.b = "";
        }
        if (i == 11) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "inactiveInstancesCount";
            propertyInfo.b = "";
        }
        if (i == 12) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "activeInstancesCount";
            propertyInfo.b = "";
        }
        if (i == 13) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "checkedOutInstancesCount";
            propertyInfo.b = "";
        }
        if (i == 14) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "newlyCreatedInstancesCount";
            propertyInfo.b = "";
        }
        if (i == 15) {
            // Declared with n.VECTOR_CLASS, while getProperty returns the RetailerShopIds object
            // itself.
            propertyInfo.e = n.VECTOR_CLASS;
            propertyInfo.a = "retailerShopIds";
            propertyInfo.b = "";
        }
    }

    public RetailerShopIds getRetailerShopIds() {
        return retailerShopIds;
    }

    public String getTitle() {
        return title;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidTill() {
        return validTill;
    }

    public BigDecimal getValue() {
        return value;
    }

    public ValueUnit getValueUnit() {
        return valueUnit;
    }

    public void setActiveInstancesCount(Integer value) {
        activeInstancesCount = value;
    }

    public void setCheckedOutInstancesCount(Integer value) {
        checkedOutInstancesCount = value;
    }

    public void setHeadline(String value) {
        headline = value;
    }

    public void setId(Integer value) {
        id = value;
    }

    public void setImageId(Integer value) {
        imageId = value;
    }

    public void setInactiveInstancesCount(Integer value) {
        inactiveInstancesCount = value;
    }

    public void setLongText(String value) {
        longText = value;
    }

    public void setLoyaltyCardId(Integer value) {
        loyaltyCardId = value;
    }

    public void setMaxInstancesCount(Integer value) {
        maxInstancesCount = value;
    }

    public void setNewlyCreatedInstancesCount(Integer value) {
        newlyCreatedInstancesCount = value;
    }

    public void setRetailerShopIds(RetailerShopIds value) {
        retailerShopIds = value;
    }

    public void setTitle(String value) {
        title = value;
    }

    public void setValidFrom(Date value) {
        validFrom = value;
    }

    public void setValidTill(Date value) {
        validTill = value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void setValueUnit(ValueUnit value) {
        valueUnit = value;
    }

    /**
     * Must equal the number of indexes handled in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 16;
    }

    /**
     * Empty voucher with every field null.
     */
    public LoyaltyVoucher() {
        super();
    }

    /**
     * Copies each field whose key is present in obj_soap; a field with a missing key stays null. A
     * null obj_soap gives an empty voucher. A non-null one that is not an o throws
     * ClassCastException at the cast.
     */
    public LoyaltyVoucher(final Object obj_soap, ExtendedSoapSerializationEnvelope __envelope) {

        if (obj_soap == null) return;

        o soapObject = (o) obj_soap;


        if (soapObject.i("id")) {

            Object j = soapObject.e("id");

            // Only an object of exactly class p is parsed from its text, because getClass().equals
            // does not match subclasses. Text such as "42" becomes 42. Text that is not a whole
            // number makes Integer.parseInt throw NumberFormatException, which aborts the whole
            // construction.
            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    id = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                // A value of any other type leaves the field unchanged.
                id = (Integer) j;
            }

        }
        if (soapObject.i("loyaltyCardId")) {

            Object j = soapObject.e("loyaltyCardId");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    loyaltyCardId = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                loyaltyCardId = (Integer) j;
            }

        }
        if (soapObject.i("loyaltyCardId")) {

            Object j = soapObject.e("loyaltyCardId");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    loyaltyCardId = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                loyaltyCardId = (Integer) j;
            }

        }
        if (soapObject.i("title")) {

            Object j = soapObject.e("title");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    title = obj_nil.toString();
            } else if (j != null && j instanceof String) {
                title = (String) j;
            }

        }
        if (soapObject.i("headline")) {

            Object j = soapObject.e("headline");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    headline = obj_nil.toString();
            } else if (j != null && j instanceof String) {
                headline = (String) j;
            }

        }
        if (soapObject.i("headline")) {

            Object j = soapObject.e("headline");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    headline = obj_nil.toString();
            } else if (j != null && j instanceof String) {
                headline = (String) j;
            }

        }
        if (soapObject.i("value")) {

            Object j = soapObject.e("value");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                // new BigDecimal throws NumberFormatException on text that is not a decimal
                // number, aborting construction.
                if (obj_nil.toString() != null)
                    value = new BigDecimal(obj_nil.toString());
            } else if (j != null && j instanceof BigDecimal) {
                value = (BigDecimal) j;
            }

        }
        if (soapObject.i("value")) {

            Object j = soapObject.e("value");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    value = new BigDecimal(obj_nil.toString());
            } else if (j != null && j instanceof BigDecimal) {
                value = (BigDecimal) j;
            }

        }
        if (soapObject.i("valueUnit")) {

            Object j = soapObject.e("valueUnit");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    valueUnit = ValueUnit.fromString(obj_nil.toString());
            } else if (j != null && j instanceof ValueUnit) {
                valueUnit = (ValueUnit) j;
            }

        }
        if (soapObject.i("longText")) {

            Object j = soapObject.e("longText");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    longText = obj_nil.toString();
            } else if (j != null && j instanceof String) {
                longText = (String) j;
            }

        }
        if (soapObject.i("imageId")) {

            Object j = soapObject.e("imageId");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    imageId = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                imageId = (Integer) j;
            }

        }
        if (soapObject.i("maxInstancesCount")) {

            Object j = soapObject.e("maxInstancesCount");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    maxInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                maxInstancesCount = (Integer) j;
            }

        }
        if (soapObject.i("validFrom")) {

            Object j = soapObject.e("validFrom");

            // Date text goes through Helper.ConvertFromWebService, the same helper MarshalDate
            // uses for incoming datetime elements.
            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    validFrom = Helper.ConvertFromWebService((obj_nil.toString()));
            } else if (j != null && j instanceof Date) {
                validFrom = (Date) j;
            }

        }
        if (soapObject.i("validTill")) {

            Object j = soapObject.e("validTill");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    validTill = Helper.ConvertFromWebService((obj_nil.toString()));
            } else if (j != null && j instanceof Date) {
                validTill = (Date) j;
            }

        }
        if (soapObject.i("inactiveInstancesCount")) {

            Object j = soapObject.e("inactiveInstancesCount");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    inactiveInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                inactiveInstancesCount = (Integer) j;
            }

        }
        if (soapObject.i("activeInstancesCount")) {

            Object j = soapObject.e("activeInstancesCount");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    activeInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                activeInstancesCount = (Integer) j;
            }

        }
        if (soapObject.i("checkedOutInstancesCount")) {

            Object j = soapObject.e("checkedOutInstancesCount");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    checkedOutInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                checkedOutInstancesCount = (Integer) j;
            }

        }
        if (soapObject.i("newlyCreatedInstancesCount")) {

            Object j = soapObject.e("newlyCreatedInstancesCount");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    newlyCreatedInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                newlyCreatedInstancesCount = (Integer) j;
            }

        }
        if (soapObject.i("newlyCreatedInstancesCount")) {

            Object j = soapObject.e("newlyCreatedInstancesCount");

            if (j != null && j.getClass().equals(p.class)) {
                p obj_nil = (p) j;
                if (obj_nil.toString() != null)
                    newlyCreatedInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                newlyCreatedInstancesCount = (Integer) j;
            }

        }
        // A RetailerShopIds is built whenever the key is present, with j passed as is, even when
        // it is null.
        if (soapObject.i("retailerShopIds")) {

            Object j = soapObject.e("retailerShopIds");
            retailerShopIds = new RetailerShopIds(j, __envelope);

        }
    }

}
