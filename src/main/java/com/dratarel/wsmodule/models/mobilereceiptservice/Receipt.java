/*
 * Maps a receipt to and from the ksoap2 SOAP object model. For output, the library reads
 * getPropertyCount and then calls getPropertyInfo and getProperty for each index, so these three
 * methods must agree index by index on the element name, type and value. For input, the
 * package-private constructor walks a SoapObject by element name. It parses primitive values
 * itself and hands the nested currency, tenders, custom fields and point objects to the envelope.
 * setProperty does nothing, so values only enter through that constructor or the setters. The two
 * point objects are held separately but travel together in one loyaltyPoints element.
 */
package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Currency;
import com.dratarel.wsmodule.models.Helper;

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
 * Java serialization of an instance also serializes every non-null field, so each nested type must
 * be Serializable for that to succeed.
 */
public class Receipt extends AttributeContainer implements KvmSerializable, Serializable {
    private Integer id;
    private Integer retailerCountryId;
    private String phoneName;
    /**
     * Sent as the Date object itself at index 3, and read back from text through
     * Helper.ConvertFromWebService.
     */
    private Date dateAndTime;
    /**
     * The three amounts are written with BigDecimal.toString and read with the BigDecimal string
     * constructor, so scale survives the round trip: 12.50 goes out as "12.50" and comes back with
     * scale 2.
     */
    private BigDecimal sum;
    private BigDecimal savedAmount;
    private BigDecimal paidAmount;
    /**
     * Written at index 7 and rebuilt through the envelope as a ReceiptCurrency on input.
     */
    private ReceiptCurrency currency;
    private String shopName;
    private Integer shopLogoImageId;
    private String shopStreet;
    private String shopCity;
    private String shopZipCode;
    private String retailerName;
    /**
     * Written at index 14 and skipped when null; on input it is rebuilt through the envelope
     * rather than parsed here.
     */
    private ReceiptTenders receiptTenders;

    private CustomFields customFields;
    /**
     * Boxed so that an unset flag can be told apart from false, which lets getProperty leave it
     * out.
     */
    private Boolean isPdfAvailable;

    /**
     * Not separate wire elements: getProperty wraps both into one LoyaltyPoints at index 17, and
     * the constructor unpacks them from the loyaltyPoints element.
     */
    private CardPointsObject basePoints;
    private CardPointsObject additionalPoints;

    /**
     * Empty instance for building a receipt in code; every field starts null.
     */
    public Receipt() {
    }

    public CardPointsObject getAdditionalPoints() {
        return additionalPoints;
    }

    public CardPointsObject getBasePoints() {
        return basePoints;
    }

    public ReceiptCurrency getCurrency() {
        return currency;
    }

    public CustomFields getCustomFields() {
        return customFields;
    }

    public Date getDateAndTime() {
        return dateAndTime;
    }

    public Integer getId() {
        return id;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public String getPhoneName() {
        return phoneName;
    }

    /**
     * Each index maps to one field, and the order must match getPropertyInfo. Indices outside
     * 0..17 return null. Optional fields return SoapPrimitive.NullSkip instead of null. id, retailerCountryId,
     * phoneName, dateAndTime, currency, shopName and shopLogoImageId are returned as they are,
     * even when null.
     */
    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            return id;
        }
        if (i == 1) {
            return retailerCountryId;
        }
        if (i == 2) {
            return phoneName;
        }
        if (i == 3) {
            return dateAndTime;
        }
        // A null sum or savedAmount is left out, like paidAmount.
        if (i == 4) {
            // BigDecimal.toString switches to exponent notation for very small or negative-scale
            // values, for example 0.0000001 is written as "1E-7".
            return sum != null ? sum.toString() : SoapPrimitive.NullSkip;
        }
        if (i == 5) {
            return savedAmount != null ? savedAmount.toString() : SoapPrimitive.NullSkip;
        }
        if (i == 6) {
            return paidAmount != null ? paidAmount.toString() : SoapPrimitive.NullSkip;
        }
        if (i == 7) {
            return currency;
        }
        if (i == 8) {
            return shopName;
        }
        if (i == 9) {
            return shopLogoImageId;
        }
        if (i == 10) {
            return shopStreet != null ? shopStreet : SoapPrimitive.NullSkip;
        }
        if (i == 11) {
            return shopCity != null ? shopCity : SoapPrimitive.NullSkip;
        }
        if (i == 12) {
            return shopZipCode != null ? shopZipCode : SoapPrimitive.NullSkip;
        }
        if (i == 13) {
            return retailerName != null ? retailerName : SoapPrimitive.NullSkip;
        }
        if (i == 14) {
            return receiptTenders != null ? receiptTenders : SoapPrimitive.NullSkip;
        }
        if (i == 15) {
            return customFields != null ? customFields : SoapPrimitive.NullSkip;
        }
        if (i == 16) {
            return isPdfAvailable != null ? isPdfAvailable : SoapPrimitive.NullSkip;
        }
        if (i == 17) {
            // Only when both are null is the whole element dropped; with just one set, a
            // LoyaltyPoints is still sent, carrying the other as null.
            if(basePoints==null && additionalPoints==null) return SoapPrimitive.NullSkip;
            // A new wrapper is built on every call, so changes made to the returned object never
            // reach this receipt's fields.
            final LoyaltyPoints p = new LoyaltyPoints();
            p.setBasePoints(basePoints);
            p.setAdditionalPoints(additionalPoints);
            return p;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indices handled by getProperty and getPropertyInfo, 0 through
        // 17; adding a field means raising this count and extending both methods at the same
        // index.
        return 18;
    }

    /**
     * Fills in the element name and declared type for each index, in the same order getProperty
     * returns values. The namespace is always empty, so every child element is written without
     * one. Index 17 uses the name loyaltyPoints, the same key the constructor reads.
     */
    @Override
    public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "id";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 1) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "retailerCountryId";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "phoneName";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 3) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "dateAndTime";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 4) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "sum";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 5) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "savedAmount";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 6) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "paidAmount";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 7) {
            propertyInfo.type = Currency.class;
            propertyInfo.name = "currency";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 8) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "shopName";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 9) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "shopLogoImageId";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 10) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "shopStreet";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 11) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "shopCity";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 12) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "shopZipCode";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 13) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "retailerName";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 14) {
            propertyInfo.type = ReceiptTenders.class;
            propertyInfo.name = "receiptTenders";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 15) {
            propertyInfo.type = CustomFields.class;
            propertyInfo.name = "customFields";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 16) {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "isPdfAvailable";
            propertyInfo.namespace = "";
            return;
        }
        if (i == 17) {
            // LoyaltyPoints matches the wrapper object that getProperty builds at this index.
            propertyInfo.type = LoyaltyPoints.class;
            propertyInfo.name = "loyaltyPoints";
            propertyInfo.namespace = "";
        }
    }

    public ReceiptTenders getReceiptTenders() {
        return receiptTenders;
    }

    public Integer getRetailerCountryId() {
        return retailerCountryId;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public BigDecimal getSavedAmount() {
        return savedAmount;
    }

    public String getShopCity() {
        return shopCity;
    }

    public Integer getShopLogoImageId() {
        return shopLogoImageId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopStreet() {
        return shopStreet;
    }

    public String getShopZipCode() {
        return shopZipCode;
    }

    public BigDecimal getSum() {
        return sum;
    }

    /**
     * A missing flag reads as false. The field itself stays null until set, and getProperty
     * returns SoapPrimitive.NullSkip for it in that state.
     */
    public boolean isPdfAvailable() {
        return isPdfAvailable != null && isPdfAvailable;
    }

    public void setAdditionalPoints(CardPointsObject additionalPoints) {
        this.additionalPoints = additionalPoints;
    }

    public void setBasePoints(CardPointsObject basePoints) {
        this.basePoints = basePoints;
    }

    public void setCurrency(ReceiptCurrency receiptCurrency) {
        this.currency = receiptCurrency;
    }

    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }

    public void setDateAndTime(Date dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Takes a primitive, so after this call the flag can no longer be null and is always sent.
     */
    public void setPdfAvailable(boolean pdfAvailable) {
        this.isPdfAvailable = pdfAvailable;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public void setReceiptTenders(ReceiptTenders receiptTenders) {
        this.receiptTenders = receiptTenders;
    }

    public void setRetailerCountryId(Integer retailerCountryId) {
        this.retailerCountryId = retailerCountryId;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public void setSavedAmount(BigDecimal savedAmount) {
        this.savedAmount = savedAmount;
    }

    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;
    }

    public void setShopLogoImageId(Integer shopLogoImageId) {
        this.shopLogoImageId = shopLogoImageId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopStreet(String shopStreet) {
        this.shopStreet = shopStreet;
    }

    public void setShopZipCode(String shopZipCode) {
        this.shopZipCode = shopZipCode;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    /**
     * Any value ksoap2 passes in by index is discarded; incoming data is read by the
     * package-private constructor instead.
     */
    @Override
    public void setProperty(int i, Object obj) {

    }

    /**
     * Builds a receipt from obj, read as a SoapObject. A null obj leaves every field null. Every key is
     * optional, and a missing key leaves its field null. A present value is either a SoapPrimitive, whose
     * string form is parsed, or an object of the field's type, assigned as is. Any other type is
     * ignored.
     */
    Receipt(Object obj, ExtendedSoapSerializationEnvelope soapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        // An argument that is not a SoapObject fails here with ClassCastException. From here on
        // obj is reused to hold each child value in turn, so the body is only reachable through
        // soapCallBody.
        SoapObject soapCallBody = (SoapObject) obj;
        if (soapCallBody.hasProperty("id")) {
            obj = soapCallBody.getProperty("id");
            // getClass().equals matches SoapPrimitive exactly, so a subclass of SoapPrimitive is
            // ignored and leaves the field null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull = (SoapPrimitive) obj;
                // The null check keeps null text away from the parser, which would throw on it,
                // and leaves the field unset instead.
                if (ksoapnull.toString() != null) {
                    // Integer.parseInt accepts only whole decimal text: "42" gives 42, while
                    // "42.0" or " 42" throws NumberFormatException, which aborts building the
                    // whole receipt.
                    this.id = Integer.parseInt(ksoapnull.toString());
                }
            } else if (obj != null && (obj instanceof Integer)) {
                // Reached when the envelope has already typed the child as an Integer; it is
                // stored without parsing.
                this.id = (Integer) obj;
            }
        }
        if (soapCallBody.hasProperty("retailerCountryId")) {
            obj = soapCallBody.getProperty("retailerCountryId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull2 = (SoapPrimitive) obj;
                if (ksoapnull2.toString() != null) {
                    this.retailerCountryId = Integer.parseInt(ksoapnull2.toString());
                }
            } else if (obj != null && (obj instanceof Integer)) {
                this.retailerCountryId = (Integer) obj;
            }
        }
        if (soapCallBody.hasProperty("phoneName")) {
            obj = soapCallBody.getProperty("phoneName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull3 = (SoapPrimitive) obj;
                if (ksoapnull3.toString() != null) {
                    this.phoneName = ksoapnull3.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.phoneName = (String) obj;
            }
        }
        if (soapCallBody.hasProperty("dateAndTime")) {
            obj = soapCallBody.getProperty("dateAndTime");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull4 = (SoapPrimitive) obj;
                if (ksoapnull4.toString() != null) {
                    this.dateAndTime = Helper.ConvertFromWebService(ksoapnull4.toString());
                }
            } else if (obj != null && (obj instanceof Date)) {
                this.dateAndTime = (Date) obj;
            }
        }
        if (soapCallBody.hasProperty("sum")) {
            obj = soapCallBody.getProperty("sum");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull5 = (SoapPrimitive) obj;
                if (ksoapnull5.toString() != null) {
                    // new BigDecimal keeps the scale of the text, so "12.50" becomes 12.50 with
                    // scale 2; non-numeric text throws NumberFormatException.
                    this.sum = new BigDecimal(ksoapnull5.toString());
                }
            } else if (obj != null && (obj instanceof BigDecimal)) {
                this.sum = (BigDecimal) obj;
            }
        }
        if (soapCallBody.hasProperty("savedAmount")) {
            obj = soapCallBody.getProperty("savedAmount");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull6 = (SoapPrimitive) obj;
                if (ksoapnull6.toString() != null) {
                    this.savedAmount = new BigDecimal(ksoapnull6.toString());
                }
            } else if (obj != null && (obj instanceof BigDecimal)) {
                this.savedAmount = (BigDecimal) obj;
            }
        }
        if (soapCallBody.hasProperty("paidAmount")) {
            obj = soapCallBody.getProperty("paidAmount");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull7 = (SoapPrimitive) obj;
                if (ksoapnull7.toString() != null) {
                    this.paidAmount = new BigDecimal(ksoapnull7.toString());
                }
            } else if (obj != null && (obj instanceof BigDecimal)) {
                this.paidAmount = (BigDecimal) obj;
            }
        }
        if (soapCallBody.hasProperty("currency")) {
            // Nested elements are not parsed here: the envelope's get converts the child into the
            // requested class, and the result is cast. The key only has to be present for the call
            // to be made.
            this.currency = (ReceiptCurrency) soapSerializationEnvelope.get(soapCallBody.getProperty("currency"), ReceiptCurrency.class);
        }
        if (soapCallBody.hasProperty("shopName")) {
            obj = soapCallBody.getProperty("shopName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull8 = (SoapPrimitive) obj;
                if (ksoapnull8.toString() != null) {
                    this.shopName = ksoapnull8.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.shopName = (String) obj;
            }
        }
        if (soapCallBody.hasProperty("shopLogoImageId")) {
            obj = soapCallBody.getProperty("shopLogoImageId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull9 = (SoapPrimitive) obj;
                if (ksoapnull9.toString() != null) {
                    this.shopLogoImageId = Integer.parseInt(ksoapnull9.toString());
                }
            } else if (obj != null && (obj instanceof Integer)) {
                this.shopLogoImageId = (Integer) obj;
            }
        }
        if (soapCallBody.hasProperty("shopStreet")) {
            obj = soapCallBody.getProperty("shopStreet");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull10 = (SoapPrimitive) obj;
                if (ksoapnull10.toString() != null) {
                    this.shopStreet = ksoapnull10.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.shopStreet = (String) obj;
            }
        }
        if (soapCallBody.hasProperty("shopCity")) {
            obj = soapCallBody.getProperty("shopCity");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull11 = (SoapPrimitive) obj;
                if (ksoapnull11.toString() != null) {
                    this.shopCity = ksoapnull11.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.shopCity = (String) obj;
            }
        }
        if (soapCallBody.hasProperty("shopZipCode")) {
            obj = soapCallBody.getProperty("shopZipCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull12 = (SoapPrimitive) obj;
                if (ksoapnull12.toString() != null) {
                    this.shopZipCode = ksoapnull12.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.shopZipCode = (String) obj;
            }
        }
        if (soapCallBody.hasProperty("retailerName")) {
            obj = soapCallBody.getProperty("retailerName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull13 = (SoapPrimitive) obj;
                if (ksoapnull13.toString() != null) {
                    this.retailerName = ksoapnull13.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.retailerName = (String) obj;
            }
        }
        if (soapCallBody.hasProperty("receiptTenders")) {
            this.receiptTenders = (ReceiptTenders) soapSerializationEnvelope.get(soapCallBody.getProperty("receiptTenders"), ReceiptTenders.class);
        }
        if (soapCallBody.hasProperty("customFields")) {
            // Same envelope delegation as currency; a missing customFields element leaves the
            // field null, and getProperty then skips it.
            this.customFields = (CustomFields) soapSerializationEnvelope.get(soapCallBody.getProperty("customFields"), CustomFields.class);
        }
        if (soapCallBody.hasProperty("isPdfAvailable")) {
            obj = soapCallBody.getProperty("isPdfAvailable");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive ksoapnull14 = (SoapPrimitive) obj;
                if (ksoapnull14.toString() != null) {
                    // Boolean.valueOf is true only for "true" in any letter case; "1", "yes" or
                    // any other text yields false rather than an error.
                    this.isPdfAvailable = Boolean.valueOf(ksoapnull14.toString());
                }
            } else if (obj != null && (obj instanceof Boolean)) {
                this.isPdfAvailable = (Boolean) obj;
            }
        }
        // This mirrors index 17 of getProperty. Both point objects arrive nested in one
        // loyaltyPoints element, cast to SoapObject. Either one may be absent on its own.
        if(soapCallBody.hasProperty("loyaltyPoints")){
            final SoapObject pointsBody = (SoapObject) soapCallBody.getProperty("loyaltyPoints");
            // Both halves are looked up on the nested body, not on soapCallBody, and each is
            // handed to the envelope the same way as currency.
            if(pointsBody.hasProperty("basePoints")){
                this.basePoints = (CardPointsObject) soapSerializationEnvelope.get(pointsBody.getProperty("basePoints"), CardPointsObject.class);
            }
            if(pointsBody.hasProperty("additionalPoints")){
                this.additionalPoints = (CardPointsObject) soapSerializationEnvelope.get(pointsBody.getProperty("additionalPoints"), CardPointsObject.class);
            }
        }
    }
}
