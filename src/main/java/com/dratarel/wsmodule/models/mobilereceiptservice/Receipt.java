package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Currency;
import com.dratarel.wsmodule.models.Helper;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

/**
 * A receipt with its shop, amounts and points. The package-private constructor fills it from a
 * parsed body. getProperty and getPropertyInfo expose it as 18 indexed properties for
 * serialization.
 */
public class Receipt extends a_2 implements g, Serializable {
    private Integer id;
    private Integer retailerCountryId;
    private String phoneName;
    private Date dateAndTime;
    private BigDecimal sum;
    private BigDecimal savedAmount;
    private BigDecimal paidAmount;
    private ReceiptCurrency currency;
    private String shopName;
    private Integer shopLogoImageId;
    private String shopStreet;
    private String shopCity;
    private String shopZipCode;
    private String retailerName;
    private ReceiptTenders receiptTenders;

    private CustomFields customFields;
    private Boolean isPdfAvailable;

    private CardPointsObject basePoints;
    private CardPointsObject additionalPoints;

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
     * 0..17 return null. Optional fields return p.NullSkip instead of null. id, retailerCountryId,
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
        // sum and savedAmount have no null guard, so both must be set before the receipt is
        // serialized. A null here throws NullPointerException from toString.
        if (i == 4) {
            // BigDecimal.toString keeps the scale, so 12.50 is sent as "12.50", not "12.5". A
            // value built from "1E3" is sent as "1E+3".
            return sum.toString();
        }
        if (i == 5) {
            return savedAmount.toString();
        }
        if (i == 6) {
            return paidAmount != null ? paidAmount.toString() : p.NullSkip;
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
            return shopStreet != null ? shopStreet : p.NullSkip;
        }
        if (i == 11) {
            return shopCity != null ? shopCity : p.NullSkip;
        }
        if (i == 12) {
            return shopZipCode != null ? shopZipCode : p.NullSkip;
        }
        if (i == 13) {
            return retailerName != null ? retailerName : p.NullSkip;
        }
        if (i == 14) {
            return receiptTenders != null ? receiptTenders : p.NullSkip;
        }
        if (i == 15) {
            return customFields != null ? customFields : p.NullSkip;
        }
        if (i == 16) {
            return isPdfAvailable != null ? isPdfAvailable : p.NullSkip;
        }
        // basePoints and additionalPoints are not separate properties. They go out wrapped in one
        // LoyaltyPoints object, and are left out entirely when both are null. The constructor
        // reads them back from the same nested loyaltyPoints element.
        if (i == 17) {
            if(basePoints==null && additionalPoints==null) return p.NullSkip;
            // From here on, p names this local and no longer the class p. The p.NullSkip on the
            // line above still means the class, because it comes before this declaration.
            final LoyaltyPoints p = new LoyaltyPoints();
            p.setBasePoints(basePoints);
            p.setAdditionalPoints(additionalPoints);
            return p;
        }
        return null;
    }

    /**
     * This must equal the number of indices handled in both getProperty and getPropertyInfo.
     * Raising it without adding both branches yields null values and unset info for the new index.
     */
    @Override
    public int getPropertyCount() {
        return 18;
    }

    /**
     * The names set here are the same keys the constructor looks up, including loyaltyPoints for
     * index 17. Renaming one side alone breaks reading back what was written.
     */
    @Override
    public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable hashtable, n propertyInfo) {
        if (i == 0) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "id";
            propertyInfo.b = "";
            return;
        }
        if (i == 1) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "retailerCountryId";
            propertyInfo.b = "";
            return;
        }
        if (i == 2) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "phoneName";
            propertyInfo.b = "";
            return;
        }
        if (i == 3) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "dateAndTime";
            propertyInfo.b = "";
            return;
        }
        if (i == 4) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "sum";
            propertyInfo.b = "";
            return;
        }
        if (i == 5) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "savedAmount";
            propertyInfo.b = "";
            return;
        }
        if (i == 6) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "paidAmount";
            propertyInfo.b = "";
            return;
        }
        if (i == 7) {
            propertyInfo.e = Currency.class;
            propertyInfo.a = "currency";
            propertyInfo.b = "";
            return;
        }
        if (i == 8) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "shopName";
            propertyInfo.b = "";
            return;
        }
        if (i == 9) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "shopLogoImageId";
            propertyInfo.b = "";
            return;
        }
        if (i == 10) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "shopStreet";
            propertyInfo.b = "";
            return;
        }
        if (i == 11) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "shopCity";
            propertyInfo.b = "";
            return;
        }
        if (i == 12) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "shopZipCode";
            propertyInfo.b = "";
            return;
        }
        if (i == 13) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "retailerName";
            propertyInfo.b = "";
            return;
        }
        if (i == 14) {
            propertyInfo.e = ReceiptTenders.class;
            propertyInfo.a = "receiptTenders";
            propertyInfo.b = "";
            return;
        }
        if (i == 15) {
            propertyInfo.e = CustomFields.class;
            propertyInfo.a = "customFields";
            propertyInfo.b = "";
            return;
        }
        if (i == 16) {
            propertyInfo.e = n.BOOLEAN_CLASS;
            propertyInfo.a = "isPdfAvailable";
            propertyInfo.b = "";
            return;
        }
        if (i == 17) {
            propertyInfo.e = LoyaltyPoints.class;
            propertyInfo.a = "loyaltyPoints";
            propertyInfo.b = "";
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
     * returns p.NullSkip for it in that state.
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
     * Once set through here, the flag is never null again, so getProperty always sends it.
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

    @Override
    public void setProperty(int i, Object obj) {

    }

    /**
     * Builds a receipt from obj, read as an o. A null obj leaves every field null. Every key is
     * optional, and a missing key leaves its field null. A present value is either a p, whose
     * string form is parsed, or an object of the field's type, assigned as is. Any other type is
     * ignored.
     */
    Receipt(Object obj, ExtendedSoapSerializationEnvelope soapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        o soapCallBody = (o) obj;
        if (soapCallBody.i("id")) {
            obj = soapCallBody.e("id");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull = (p) obj;
                if (ksoapnull.toString() != null) {
                    // Integer.parseInt throws NumberFormatException on text such as "12.0" or
                    // "3000000000", which aborts the whole construction. The same holds for
                    // retailerCountryId and shopLogoImageId.
                    this.id = Integer.parseInt(ksoapnull.toString());
                }
            } else if (obj != null && (obj instanceof Integer)) {
                this.id = (Integer) obj;
            }
        }
        if (soapCallBody.i("retailerCountryId")) {
            obj = soapCallBody.e("retailerCountryId");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull2 = (p) obj;
                if (ksoapnull2.toString() != null) {
                    this.retailerCountryId = Integer.parseInt(ksoapnull2.toString());
                }
            } else if (obj != null && (obj instanceof Integer)) {
                this.retailerCountryId = (Integer) obj;
            }
        }
        if (soapCallBody.i("phoneName")) {
            obj = soapCallBody.e("phoneName");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull3 = (p) obj;
                if (ksoapnull3.toString() != null) {
                    this.phoneName = ksoapnull3.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.phoneName = (String) obj;
            }
        }
        if (soapCallBody.i("dateAndTime")) {
            obj = soapCallBody.e("dateAndTime");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull4 = (p) obj;
                if (ksoapnull4.toString() != null) {
                    // Text is converted by Helper.ConvertFromWebService, while a value already
                    // typed as Date is taken unchanged.
                    this.dateAndTime = Helper.ConvertFromWebService(ksoapnull4.toString());
                }
            } else if (obj != null && (obj instanceof Date)) {
                this.dateAndTime = (Date) obj;
            }
        }
        if (soapCallBody.i("sum")) {
            obj = soapCallBody.e("sum");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull5 = (p) obj;
                if (ksoapnull5.toString() != null) {
                    // new BigDecimal keeps the sent scale. "9.90" gives unscaled 990 with scale 2,
                    // which equals 9.9 under compareTo but not under equals. Malformed text throws
                    // NumberFormatException.
                    this.sum = new BigDecimal(ksoapnull5.toString());
                }
            } else if (obj != null && (obj instanceof BigDecimal)) {
                this.sum = (BigDecimal) obj;
            }
        }
        if (soapCallBody.i("savedAmount")) {
            obj = soapCallBody.e("savedAmount");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull6 = (p) obj;
                if (ksoapnull6.toString() != null) {
                    this.savedAmount = new BigDecimal(ksoapnull6.toString());
                }
            } else if (obj != null && (obj instanceof BigDecimal)) {
                this.savedAmount = (BigDecimal) obj;
            }
        }
        if (soapCallBody.i("paidAmount")) {
            obj = soapCallBody.e("paidAmount");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull7 = (p) obj;
                if (ksoapnull7.toString() != null) {
                    this.paidAmount = new BigDecimal(ksoapnull7.toString());
                }
            } else if (obj != null && (obj instanceof BigDecimal)) {
                this.paidAmount = (BigDecimal) obj;
            }
        }
        // Nested objects are handed to the envelope along with their target class. Its result is
        // cast and assigned directly.
        if (soapCallBody.i("currency")) {
            this.currency = (ReceiptCurrency) soapSerializationEnvelope.get(soapCallBody.e("currency"), ReceiptCurrency.class);
        }
        if (soapCallBody.i("shopName")) {
            obj = soapCallBody.e("shopName");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull8 = (p) obj;
                if (ksoapnull8.toString() != null) {
                    this.shopName = ksoapnull8.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.shopName = (String) obj;
            }
        }
        if (soapCallBody.i("shopLogoImageId")) {
            obj = soapCallBody.e("shopLogoImageId");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull9 = (p) obj;
                if (ksoapnull9.toString() != null) {
                    this.shopLogoImageId = Integer.parseInt(ksoapnull9.toString());
                }
            } else if (obj != null && (obj instanceof Integer)) {
                this.shopLogoImageId = (Integer) obj;
            }
        }
        if (soapCallBody.i("shopStreet")) {
            obj = soapCallBody.e("shopStreet");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull10 = (p) obj;
                if (ksoapnull10.toString() != null) {
                    this.shopStreet = ksoapnull10.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.shopStreet = (String) obj;
            }
        }
        if (soapCallBody.i("shopCity")) {
            obj = soapCallBody.e("shopCity");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull11 = (p) obj;
                if (ksoapnull11.toString() != null) {
                    this.shopCity = ksoapnull11.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.shopCity = (String) obj;
            }
        }
        if (soapCallBody.i("shopZipCode")) {
            obj = soapCallBody.e("shopZipCode");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull12 = (p) obj;
                if (ksoapnull12.toString() != null) {
                    this.shopZipCode = ksoapnull12.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.shopZipCode = (String) obj;
            }
        }
        if (soapCallBody.i("retailerName")) {
            obj = soapCallBody.e("retailerName");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull13 = (p) obj;
                if (ksoapnull13.toString() != null) {
                    this.retailerName = ksoapnull13.toString();
                }
            } else if (obj != null && (obj instanceof String)) {
                this.retailerName = (String) obj;
            }
        }
        if (soapCallBody.i("receiptTenders")) {
            this.receiptTenders = (ReceiptTenders) soapSerializationEnvelope.get(soapCallBody.e("receiptTenders"), ReceiptTenders.class);
        }
        if (soapCallBody.i("customFields")) {
            this.customFields = (CustomFields) soapSerializationEnvelope.get(soapCallBody.e("customFields"), CustomFields.class);
        }
        if (soapCallBody.i("isPdfAvailable")) {
            obj = soapCallBody.e("isPdfAvailable");
            if (obj != null && obj.getClass().equals(p.class)) {
                p ksoapnull14 = (p) obj;
                if (ksoapnull14.toString() != null) {
                    // Boolean.valueOf gives true only for "true", ignoring case. "1" or "yes" give
                    // false.
                    this.isPdfAvailable = Boolean.valueOf(ksoapnull14.toString());
                }
            } else if (obj != null && (obj instanceof Boolean)) {
                this.isPdfAvailable = (Boolean) obj;
            }
        }
        // This mirrors index 17 of getProperty. Both point objects arrive nested in one
        // loyaltyPoints element, cast to o. Either one may be absent on its own.
        if(soapCallBody.i("loyaltyPoints")){
            final o pointsBody = (o) soapCallBody.e("loyaltyPoints");
            if(pointsBody.i("basePoints")){
                this.basePoints = (CardPointsObject) soapSerializationEnvelope.get(pointsBody.e("basePoints"), CardPointsObject.class);
            }
            if(pointsBody.i("additionalPoints")){
                this.additionalPoints = (CardPointsObject) soapSerializationEnvelope.get(pointsBody.e("additionalPoints"), CardPointsObject.class);
            }
        }
    }
}
