/*
 * Holds one loyalty voucher as a ksoap2 KvmSerializable, so one object both reads from and writes
 * to a SOAP message. The constructor that takes a SoapObject fills the fields from a response. It
 * parses each SoapPrimitive's text into an Integer, BigDecimal, Date or ValueUnit, and hands the
 * retailer shop ids to RetailerShopIds. For sending, getPropertyCount, getPropertyInfo and
 * getProperty describe the outgoing properties by index, and each index must name the same field
 * in both getPropertyInfo and getProperty. The getters and setters read and write the same fields
 * with no checks on the values.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

/**
 * The index order shared by getProperty and getPropertyInfo is: id, loyaltyCardId, title,
 * headline, value, valueUnit, longText, imageId, maxInstancesCount, validFrom, validTill,
 * inactive, active, checked-out and newly created instance counts, then retailerShopIds.
 */
public class LoyaltyVoucher extends AttributeContainer implements KvmSerializable {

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
     * Index 4; it is sent as value.toString() and read back with new BigDecimal on the response
     * text, so the scale is kept both ways, e.g. 12.50 stays 12.50 and does not become 12.5.
     */
    private BigDecimal value;
    /// <summary>
    /// Value unit of the voucher.
    /// </summary>

    private ValueUnit valueUnit;

    /**
     * Index 6; getProperty returns it as it is, so a null longText is handed to ksoap2 as null
     * rather than as a skip marker.
     */
    private String longText;
    /// <summary>
    /// Identifier of the image of the voucher
    /// </summary>

    private Integer imageId;

    /**
     * Index 8; the constructor fills it with Integer.parseInt on the response text, like the other
     * Integer fields.
     */
    private Integer maxInstancesCount;
    /// <summary>
    /// Date from when this voucher is valid.
    /// </summary>

    private Date validFrom;
    /// <summary>
    /// Date till when this voucher is valid.
    /// </summary>

    private Date validTill;

    /**
     * Indexes 11 to 14 hold the four instance counts; each is parsed with Integer.parseInt when
     * read and returned unchanged, null included, by getProperty.
     */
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
     * valueUnit and retailerShopIds become SoapPrimitive.NullSkip; maxInstancesCount becomes SoapPrimitive.NullNilElement.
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
            result = (headline != null ? headline : SoapPrimitive.NullSkip);
        }

        if (i == 4) {
            // Sends the decimal as text so that it matches the STRING_CLASS declared for index 4,
            // e.g. a value built from "12.50" goes out as the text 12.50.
            result = (value != null ? value.toString() : SoapPrimitive.NullSkip);
        }

        if (i == 5) {
            // Converted to text, matching the PropertyInfo.STRING_CLASS declared for index 5 in
            // getPropertyInfo.
            result = (valueUnit != null ? valueUnit.toString() : SoapPrimitive.NullSkip);
        }

        if (i == 6) {
            result = longText;
        }

        if (i == 7) {
            result = imageId;
        }

        if (i == 8) {
            result = (maxInstancesCount != null ? maxInstancesCount : SoapPrimitive.NullNilElement);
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
            // The RetailerShopIds object itself is handed to ksoap2, which then writes it through
            // its own KvmSerializable or marshal handling, whichever applies to that type.
            result = retailerShopIds != null ? retailerShopIds : SoapPrimitive.NullSkip;
        }

        return result;
    }

    @Override
    public void setProperty(final int i, final Object value) {
    }

    /**
     * Declares the type and name for property i. An index outside 0 to 15 leaves propertyInfo
     * untouched. value, valueUnit, validFrom and validTill are declared as PropertyInfo.STRING_CLASS even
     * though their fields are BigDecimal, ValueUnit and Date.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Each block sets type, name and namespace together for one index, and the name becomes
        // the XML element name of that property.
        if (i == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            // These names must equal the keys the constructor looks up with hasProperty, e.g.
            // "id", so that a voucher written out can be read back into the same fields.
            propertyInfo.name = "id";
            propertyInfo.namespace = "";
        }
        if (i == 1) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "loyaltyCardId";
            propertyInfo.namespace = "";
        }
        if (i == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "title";
            propertyInfo.namespace = "";
        }
        if (i == 3) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "headline";
            propertyInfo.namespace = "";
        }
        if (i == 4) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "value";
            propertyInfo.namespace = "";
        }
        if (i == 5) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "valueUnit";
            propertyInfo.namespace = "";
        }
        if (i == 6) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "longText";
            propertyInfo.namespace = "";
        }
        if (i == 7) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "imageId";
            propertyInfo.namespace = "";
        }
        if (i == 8) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "maxInstancesCount";
            propertyInfo.namespace = "";
        }
        if (i == 9) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "validFrom";
            propertyInfo.namespace = "";
        }
        if (i == 10) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "validTill";
            propertyInfo.namespace = "";
        }
        if (i == 11) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "inactiveInstancesCount";
            propertyInfo.namespace = "";
        }
        if (i == 12) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "activeInstancesCount";
            propertyInfo.namespace = "";
        }
        if (i == 13) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "checkedOutInstancesCount";
            propertyInfo.namespace = "";
        }
        if (i == 14) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "newlyCreatedInstancesCount";
            propertyInfo.namespace = "";
        }
        if (i == 15) {
            // Declared with PropertyInfo.VECTOR_CLASS, while getProperty returns the RetailerShopIds object
            // itself.
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "retailerShopIds";
            propertyInfo.namespace = "";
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

    @Override
    public int getPropertyCount() {
        // Must equal the number of indexes handled in getProperty and getPropertyInfo (0 to 15),
        // because ksoap2 asks for properties from index 0 up to one less than this count when
        // writing.
        return 16;
    }

    /**
     * Leaves every field null, so until the setters are called getProperty returns a skip or nil
     * marker for the fields that have one and null for the rest.
     */
    public LoyaltyVoucher() {
        super();
    }

    /**
     * Copies each field whose key is present in obj_soap; a field with a missing key stays null. A
     * null obj_soap gives an empty voucher. A non-null one that is not a SoapObject throws
     * ClassCastException at the cast.
     */
    public LoyaltyVoucher(final Object obj_soap, ExtendedSoapSerializationEnvelope __envelope) {

        if (obj_soap == null) return;

        SoapObject soapObject = (SoapObject) obj_soap;


        // Each field is read the same way: a SoapPrimitive carries the response text and is
        // parsed, an object that already has the field's type is cast directly, and any other
        // value leaves the field null.
        if (soapObject.hasProperty("id")) {

            Object j = soapObject.getProperty("id");

            // getClass().equals matches SoapPrimitive exactly, so a subclass of SoapPrimitive
            // fails this test and, not being an Integer either, is ignored.
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                // Example: a primitive with the text "42" gives id 42, while text such as "abc" or
                // "4.2" makes Integer.parseInt throw NumberFormatException, which escapes the
                // constructor.
                if (obj_nil.toString() != null)
                    id = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                id = (Integer) j;
            }

        }
        // loyaltyCardId is parsed in the same way as id.
        if (soapObject.hasProperty("loyaltyCardId")) {

            Object j = soapObject.getProperty("loyaltyCardId");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    loyaltyCardId = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                loyaltyCardId = (Integer) j;
            }

        }
        if (soapObject.hasProperty("loyaltyCardId")) {

            Object j = soapObject.getProperty("loyaltyCardId");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    loyaltyCardId = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                loyaltyCardId = (Integer) j;
            }

        }
        // String fields take the primitive's text exactly as it arrives, with no trimming and no
        // check on length.
        if (soapObject.hasProperty("title")) {

            Object j = soapObject.getProperty("title");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    title = obj_nil.toString();
            } else if (j != null && j instanceof String) {
                title = (String) j;
            }

        }
        if (soapObject.hasProperty("headline")) {

            Object j = soapObject.getProperty("headline");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    headline = obj_nil.toString();
            } else if (j != null && j instanceof String) {
                headline = (String) j;
            }

        }
        if (soapObject.hasProperty("headline")) {

            Object j = soapObject.getProperty("headline");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    headline = obj_nil.toString();
            } else if (j != null && j instanceof String) {
                headline = (String) j;
            }

        }
        if (soapObject.hasProperty("value")) {

            Object j = soapObject.getProperty("value");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                // new BigDecimal accepts plain or exponent text such as "12.50" or "1.25E+1", but
                // throws NumberFormatException on text like "12,50".
                if (obj_nil.toString() != null)
                    value = new BigDecimal(obj_nil.toString());
            } else if (j != null && j instanceof BigDecimal) {
                value = (BigDecimal) j;
            }

        }
        if (soapObject.hasProperty("value")) {

            Object j = soapObject.getProperty("value");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    value = new BigDecimal(obj_nil.toString());
            } else if (j != null && j instanceof BigDecimal) {
                value = (BigDecimal) j;
            }

        }
        if (soapObject.hasProperty("valueUnit")) {

            Object j = soapObject.getProperty("valueUnit");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                // The unit arrives as text and goes through ValueUnit.fromString, while
                // getProperty sends valueUnit.toString(), so the two must produce and accept the
                // same text for the unit to round-trip.
                if (obj_nil.toString() != null)
                    valueUnit = ValueUnit.fromString(obj_nil.toString());
            } else if (j != null && j instanceof ValueUnit) {
                valueUnit = (ValueUnit) j;
            }

        }
        if (soapObject.hasProperty("longText")) {

            Object j = soapObject.getProperty("longText");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    longText = obj_nil.toString();
            } else if (j != null && j instanceof String) {
                longText = (String) j;
            }

        }
        if (soapObject.hasProperty("imageId")) {

            Object j = soapObject.getProperty("imageId");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    imageId = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                imageId = (Integer) j;
            }

        }
        // A count that is absent stays null here, and getProperty sends a null maxInstancesCount
        // as SoapPrimitive.NullNilElement.
        if (soapObject.hasProperty("maxInstancesCount")) {

            Object j = soapObject.getProperty("maxInstancesCount");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    maxInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                maxInstancesCount = (Integer) j;
            }

        }
        if (soapObject.hasProperty("validFrom")) {

            Object j = soapObject.getProperty("validFrom");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    validFrom = Helper.ConvertFromWebService((obj_nil.toString()));
            } else if (j != null && j instanceof Date) {
                // A Date object arrives here when the envelope has already turned the element into
                // a Date, for example through a registered MarshalDate.
                validFrom = (Date) j;
            }

        }
        if (soapObject.hasProperty("validTill")) {

            Object j = soapObject.getProperty("validTill");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    validTill = Helper.ConvertFromWebService((obj_nil.toString()));
            } else if (j != null && j instanceof Date) {
                validTill = (Date) j;
            }

        }
        // The remaining counts follow the same Integer pattern as id.
        if (soapObject.hasProperty("inactiveInstancesCount")) {

            Object j = soapObject.getProperty("inactiveInstancesCount");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    inactiveInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                inactiveInstancesCount = (Integer) j;
            }

        }
        if (soapObject.hasProperty("activeInstancesCount")) {

            Object j = soapObject.getProperty("activeInstancesCount");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    activeInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                activeInstancesCount = (Integer) j;
            }

        }
        if (soapObject.hasProperty("checkedOutInstancesCount")) {

            Object j = soapObject.getProperty("checkedOutInstancesCount");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    checkedOutInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                checkedOutInstancesCount = (Integer) j;
            }

        }
        if (soapObject.hasProperty("newlyCreatedInstancesCount")) {

            Object j = soapObject.getProperty("newlyCreatedInstancesCount");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    newlyCreatedInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                newlyCreatedInstancesCount = (Integer) j;
            }

        }
        if (soapObject.hasProperty("newlyCreatedInstancesCount")) {

            Object j = soapObject.getProperty("newlyCreatedInstancesCount");

            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive obj_nil = (SoapPrimitive) j;
                if (obj_nil.toString() != null)
                    newlyCreatedInstancesCount = Integer.parseInt(obj_nil.toString());
            } else if (j != null && j instanceof Integer) {
                newlyCreatedInstancesCount = (Integer) j;
            }

        }
        if (soapObject.hasProperty("retailerShopIds")) {

            Object j = soapObject.getProperty("retailerShopIds");
            // Unlike the other fields, the raw property goes to RetailerShopIds with no
            // SoapPrimitive check, together with the same envelope, even when it is null.
            retailerShopIds = new RetailerShopIds(j, __envelope);

        }
    }

}
