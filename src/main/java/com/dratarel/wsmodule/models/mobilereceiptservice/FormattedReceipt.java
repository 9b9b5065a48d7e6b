/*
 * Maps a receipt to and from SOAP XML for the ksoap2 library, holding each receipt field in a
 * nullable boxed value. Reading goes through the package-private constructor: it takes a parsed
 * SoapObject plus the envelope, copies each known element into its field, and passes nested
 * structures to envelope.get. Writing goes through KvmSerializable: ksoap2 asks getPropertyCount
 * for the count, then calls getPropertyInfo and getProperty for each index from 0 to 22, so both
 * switches must keep the same index order. Base and additional points are stored as two flat
 * fields but travel nested inside one loyaltyPoints element in both directions.
 */
package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * Extends AttributeContainer so XML attributes can be carried alongside the 23 indexed child
 * properties that the serializer walks.
 */
public class FormattedReceipt extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Element names used both as property names when writing and as lookup keys when reading, so
     * renaming one changes both directions at once.
     */
    private static String ADDITIONAL_POINTS_SOAP_KEY = "additionalPoints";
    /**
     * Unlike most keys, the base and additional point keys are never given to a top-level
     * property; they are looked up only inside the loyaltyPoints wrapper element.
     */
    private static String BASE_POINTS_SOAP_KEY = "basePoints";
    private static String CANCELED_SOAP_KEY = "canceled";
    private static String CURRENCY_SOAP_KEY = "currency";
    private static String CUSTOM_FIELDS_SOAP_KEY = "customFields";
    private static String FOOTER_SOAP_KEY = "footer";
    private static String HEADER_SOAP_KEY = "header";
    private static String ID_SOAP_KEY = "id";
    private static String IS_PDF_AVAILABLE_SOAP_KEY = "isPdfAvailable";
    private static String LINE_ITEMS_SOAP_KEY = "lineItems";
    /**
     * Names the wrapper element at index 21 that groups basePoints and additionalPoints on the
     * wire.
     */
    private static String LOYALTY_POINTS_SOAP_KEY = "loyaltyPoints";
    private static String PAID_AMOUNT_SOAP_KEY = "paidAmount";
    private static String RECEIPT_CANCEL_TRANSACTION_ID_SOAP_KEY = "receiptCancelTransactionId";
    private static String RECEIPT_TENDERS_SOAP_KEY = "receiptTenders";
    private static String RETAILER_COUNTRY_ID_SOAP_KEY = "retailerCountryId";
    private static String RETAILER_NAME_SOAP_KEY = "retailerName";
    private static String SAVED_AMOUNT_SOAP_KEY = "savedAmount";
    private static String SESSION_ID_SOAP_KEY = "sessionId";
    private static String SHOP_CITY_SOAP_KEY = "shopCity";
    private static String SHOP_LOGO_IMAGE_ID_SOAP_KEY = "shopLogoImageId";
    private static String SHOP_NAME_SOAP_KEY = "shopName";
    private static String SHOP_NATIVE_ID_SOAP_KEY = "shopNativeId";
    private static String SHOP_STREET_SOAP_KEY = "shopStreet";
    private static String SHOP_ZIPCODE_SOAP_KEY = "shopZipCode";
    private static String SUM_SOAP_KEY = "sum";
    /**
     * Every field is a boxed or object type, so null means the element was absent when reading and
     * usually means the element is skipped when writing.
     */
    private Integer id;
    /**
     * The monetary amounts are kept as BigDecimal in memory but are declared and written as
     * strings, which keeps their exact decimal digits.
     */
    private BigDecimal sum;
    private BigDecimal savedAmount;
    private BigDecimal paidAmount;
    private ReceiptCurrency currency;
    private Integer receiptCancelTransactionId;
    private Boolean canceled;
    private String header;
    private String footer;
    private String sessionId;
    private FormattedReceiptItems lineItems;
    private String shopStreet;
    private String shopCity;
    private String shopZipCode;
    private String shopName;
    private Integer shopLogoImageId;
    private String shopNativeId;
    private Integer retailerCountryId;
    private String retailerName;
    private Boolean isPdfAvailable;
    private ReceiptTenders receiptTenders;
    private CustomFields customFields;
    /**
     * The two point fields have no index of their own; getProperty folds them into one
     * LoyaltyPoints value at index 21.
     */
    private CardPointsObject basePoints;
    private CardPointsObject additionalPoints;

    public FormattedReceipt() {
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

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public Integer getId() {
        return id;
    }

    public FormattedReceiptItems getLineItems() {
        return lineItems;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    @Override
    public Object getProperty(int n) {
        // The case numbers here must match those in getPropertyInfo, because ksoap2 pairs the
        // value and the metadata by index alone.
        switch (n) {
            case 0:
                // Some values are returned as they are, with no NullSkip substitution: id,
                // currency, canceled, header, footer, lineItems and isPdfAvailable. A null in one
                // of them reaches the serializer as a plain null instead of the skip marker.
                return id;
            case 1:
                // The value is sent as text to match the STRING_CLASS type in getPropertyInfo; new
                // BigDecimal("12.50") becomes "12.50", while a value built as new
                // BigDecimal("1E+3") becomes "1E+3", because toString may use exponent form.
                return sum != null ? sum.toString() : SoapPrimitive.NullSkip;
            case 2:
                return savedAmount != null ? savedAmount.toString() : SoapPrimitive.NullSkip;
            case 3:
                return paidAmount != null ? paidAmount.toString() : SoapPrimitive.NullSkip;
            case 4:
                return currency;
            case 5:
                // NullSkip is ksoap2's marker for leaving an element out, so a null here produces
                // no element at all rather than an empty or nil one.
                return receiptCancelTransactionId == null ? SoapPrimitive.NullSkip : receiptCancelTransactionId;
            case 6:
                return canceled;
            case 7:
                return header;
            case 8:
                return footer;
            case 9:
                return lineItems;
            case 10:
                return shopStreet == null ? SoapPrimitive.NullSkip : shopStreet;
            case 11:
                return shopCity == null ? SoapPrimitive.NullSkip : shopCity;
            case 12:
                return shopZipCode == null ? SoapPrimitive.NullSkip : shopZipCode;
            case 13:
                return shopName == null ? SoapPrimitive.NullSkip : shopName;
            case 14:
                return shopLogoImageId == null ? SoapPrimitive.NullSkip : shopLogoImageId;
            case 15:
                return shopNativeId == null ? SoapPrimitive.NullSkip : shopNativeId;
            case 16:
                return retailerCountryId == null ? SoapPrimitive.NullSkip : retailerCountryId;
            case 17:
                return retailerName == null ? SoapPrimitive.NullSkip : retailerName;
            case 18:
                return isPdfAvailable;
            case 19:
                return receiptTenders == null ? SoapPrimitive.NullSkip : receiptTenders;
            case 20:
                return customFields == null ? SoapPrimitive.NullSkip : customFields;
            case 21:
                // The element is skipped only when both point values are null; if just one is set,
                // the wrapper is still sent with the other left null.
                if (basePoints == null && additionalPoints == null) {
                    return SoapPrimitive.NullSkip;
                } else {
                    // A new wrapper is built on every call, so changes made to the returned
                    // LoyaltyPoints never flow back into this receipt.
                    LoyaltyPoints pc = new LoyaltyPoints();
                    pc.setBasePoints(basePoints);
                    pc.setAdditionalPoints(additionalPoints);
                    return pc;
                }
            case 22:
                return sessionId == null ? SoapPrimitive.NullSkip : sessionId;
            // Indexes outside 0 to 22 give null; ksoap2 should never ask for them while
            // getPropertyCount returns 23.
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int n, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Fills the caller's PropertyInfo in place with the type, element name and an empty
        // namespace for index n; the hashtable argument is not read. An index without a case
        // leaves propertyInfo untouched.
        switch (n) {
            case 0:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = ID_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 1:
                // The amounts at indexes 1 to 3 are declared as strings rather than a numeric
                // class, matching the toString values that getProperty returns for them.
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = SUM_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = SAVED_AMOUNT_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = PAID_AMOUNT_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 4:
                // Nested types are named by their class so the serializer can treat the returned
                // object as a complex element.
                propertyInfo.type = ReceiptCurrency.class;
                propertyInfo.name = CURRENCY_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 5:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = RECEIPT_CANCEL_TRANSACTION_ID_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 6:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = CANCELED_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 7:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = HEADER_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 8:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = FOOTER_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 9:
                propertyInfo.type = FormattedReceiptItems.class;
                propertyInfo.name = LINE_ITEMS_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 10:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = SHOP_STREET_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 11:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = SHOP_CITY_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 12:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = SHOP_ZIPCODE_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 13:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = SHOP_NAME_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 14:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = SHOP_LOGO_IMAGE_ID_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 15:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = SHOP_NATIVE_ID_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 16:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = RETAILER_COUNTRY_ID_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 17:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = RETAILER_NAME_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 18:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = IS_PDF_AVAILABLE_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 19:
                propertyInfo.type = ReceiptTenders.class;
                propertyInfo.name = RECEIPT_TENDERS_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 20:
                propertyInfo.type = CustomFields.class;
                propertyInfo.name = CUSTOM_FIELDS_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 21:
                // Declared as LoyaltyPoints, the wrapper type getProperty builds, not
                // CardPointsObject, which is the type of the two stored fields.
                propertyInfo.type = LoyaltyPoints.class;
                propertyInfo.name = LOYALTY_POINTS_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
            case 22:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = SESSION_ID_SOAP_KEY;
                propertyInfo.namespace = "";
                break;
        }
    }

    public Integer getReceiptCancelTransactionId() {
        return receiptCancelTransactionId;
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

    public String getSessionId() {
        return sessionId;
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

    public String getShopNativeId() {
        return shopNativeId;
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
     * Unboxes the Boolean field, giving false when canceled was set neither by the setter nor by
     * a parsed value.
     */
    public boolean isCanceled() {
        return canceled != null && canceled;
    }

    public boolean isPdfAvailable() {
        // Null counts as false here, so a missing isPdfAvailable element and an explicit false
        // look the same to callers.
        return isPdfAvailable != null && isPdfAvailable;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo (indexes 0 to 22).
        // Adding a property means raising this count and adding a case with the same index to both
        // switches.
        return 23;
    }

    public void setAdditionalPoints(CardPointsObject value) {
        additionalPoints = value;
    }

    public void setBasePoints(CardPointsObject value) {
        basePoints = value;
    }

    /**
     * Takes a primitive, so after this call canceled can no longer be null; only a fresh instance
     * starts with it unset.
     */
    public void setCanceled(boolean value) {
        canceled = value;
    }

    public void setCurrency(ReceiptCurrency value) {
        currency = value;
    }

    public void setCustomFields(CustomFields value) {
        customFields = value;
    }

    public void setFooter(String value) {
        footer = value;
    }

    public void setHeader(String value) {
        header = value;
    }

    public void setId(Integer value) {
        id = value;
    }

    public void setLineItems(FormattedReceiptItems value) {
        lineItems = value;
    }

    public void setPaidAmount(BigDecimal value) {
        paidAmount = value;
    }

    /**
     * Like setCanceled, this accepts only a primitive, so it can set true or false but cannot
     * clear the value back to null.
     */
    public void setPdfAvailable(boolean pdfAvailable) {
        isPdfAvailable = pdfAvailable;
    }

    /**
     * Does nothing, so ksoap2 filling properties by index has no effect on this object; incoming
     * values arrive only through the parsing constructor or the setters.
     */
    @Override
    public void setProperty(int n, Object obj) {
    }

    public void setReceiptCancelTransactionId(Integer value) {
        receiptCancelTransactionId = value;
    }

    public void setReceiptTenders(ReceiptTenders value) {
        receiptTenders = value;
    }

    public void setRetailerCountryId(Integer value) {
        retailerCountryId = value;
    }

    public void setRetailerName(String value) {
        retailerName = value;
    }

    public void setSavedAmount(BigDecimal value) {
        savedAmount = value;
    }

    public void setSessionId(String value) {
        sessionId = value;
    }

    public void setShopCity(String value) {
        shopCity = value;
    }

    public void setShopLogoImageId(Integer value) {
        shopLogoImageId = value;
    }

    public void setShopName(String value) {
        shopName = value;
    }

    public void setShopNativeId(String value) {
        shopNativeId = value;
    }

    public void setShopStreet(String value) {
        shopStreet = value;
    }

    public void setShopZipCode(String value) {
        shopZipCode = value;
    }

    public void setSum(BigDecimal value) {
        sum = value;
    }

    FormattedReceipt(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        // A null input returns at once and leaves every field null, giving an empty receipt
        // instead of an exception.
        if (obj == null)
            return;
        Object propertyValue;
        // The cast fails with ClassCastException when the input is not a SoapObject.
        SoapObject soapObject = (SoapObject) obj;


        // Each element is read only when present, so a missing element leaves its field null; the
        // reading order here does not have to follow the index order used for writing.
        if (soapObject.hasProperty(ID_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(ID_SOAP_KEY);
            // The class check is exact equality with SoapPrimitive, so a subclass falls through to
            // the instanceof branch and is ignored unless it is also an Integer. Any other type
            // leaves the field unset.
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    id = Integer.parseInt(nv.toString());
            } else if (propertyValue != null && propertyValue instanceof Integer) {
                id = (Integer) propertyValue;
            }
        }

        if (soapObject.hasProperty(SUM_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(SUM_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    sum = new BigDecimal(nv.toString());
            } else if (propertyValue != null && propertyValue instanceof BigDecimal) {
                sum = (BigDecimal) propertyValue;
            }
        }

        if (soapObject.hasProperty(SAVED_AMOUNT_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(SAVED_AMOUNT_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    savedAmount = new BigDecimal(nv.toString());
            } else if (propertyValue != null && propertyValue instanceof BigDecimal) {
                savedAmount = (BigDecimal) propertyValue;
            }
        }

        if (soapObject.hasProperty(PAID_AMOUNT_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(PAID_AMOUNT_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    paidAmount = new BigDecimal(nv.toString());
            } else if (propertyValue != null && propertyValue instanceof BigDecimal) {
                paidAmount = (BigDecimal) propertyValue;
            }
        }

        if (soapObject.hasProperty(CURRENCY_SOAP_KEY)) {
            // Complex children are handed to envelope.get with the target class, which builds the
            // nested object; this constructor adds no null or type checks of its own here.
            currency = (ReceiptCurrency) envelope.get(soapObject.getProperty(CURRENCY_SOAP_KEY), ReceiptCurrency.class);
        }

        if (soapObject.hasProperty(RECEIPT_CANCEL_TRANSACTION_ID_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(RECEIPT_CANCEL_TRANSACTION_ID_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null) {
                    // Parsed the same way as id: "1005" gives 1005, and text that is not an
                    // integer throws.
                    receiptCancelTransactionId = Integer.parseInt(nv.toString());
                }
            } else if (propertyValue != null && propertyValue instanceof Integer) {
                receiptCancelTransactionId = (Integer) propertyValue;
            }
        }

        if (soapObject.hasProperty(CANCELED_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(CANCELED_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    canceled = Boolean.valueOf(nv.toString());
            } else if (propertyValue != null && propertyValue instanceof Boolean) {
                canceled = (Boolean) propertyValue;
            }
        }

        if (soapObject.hasProperty(HEADER_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(HEADER_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    header = nv.toString();
            } else if (propertyValue != null && propertyValue instanceof String) {
                header = (String) propertyValue;
            }
        }

        if (soapObject.hasProperty(FOOTER_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(FOOTER_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    footer = nv.toString();
            } else if (propertyValue != null && propertyValue instanceof String) {
                footer = (String) propertyValue;
            }
        }

        // The session id is read in the middle of the parse, yet it is written last at index 22;
        // the two orders are independent.
        if (soapObject.hasProperty(SESSION_ID_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(SESSION_ID_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    sessionId = nv.toString();
            } else if (propertyValue != null && propertyValue instanceof String) {
                sessionId = (String) propertyValue;
            }
        }

        if (soapObject.hasProperty(LINE_ITEMS_SOAP_KEY)) {
            // Line items are built by the envelope as a FormattedReceiptItems, the same class
            // getPropertyInfo declares for index 9.
            lineItems = (FormattedReceiptItems) envelope.get(soapObject.getProperty(LINE_ITEMS_SOAP_KEY), FormattedReceiptItems.class);
        }

        // The shop address fields follow the same text pattern; in getProperty a null in any of
        // them leads to the element being skipped.
        if (soapObject.hasProperty(SHOP_STREET_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(SHOP_STREET_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    shopStreet = nv.toString();
            } else if (propertyValue != null && propertyValue instanceof String) {
                shopStreet = (String) propertyValue;
            }
        }

        if (soapObject.hasProperty(SHOP_CITY_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(SHOP_CITY_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    shopCity = nv.toString();
            } else if (propertyValue != null && propertyValue instanceof String) {
                shopCity = (String) propertyValue;
            }
        }

        if (soapObject.hasProperty(SHOP_ZIPCODE_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(SHOP_ZIPCODE_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    shopZipCode = nv.toString();
            } else if (propertyValue != null && propertyValue instanceof String) {
                shopZipCode = (String) propertyValue;
            }
        }

        if (soapObject.hasProperty(SHOP_NAME_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(SHOP_NAME_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    shopName = nv.toString();
            } else if (propertyValue != null && propertyValue instanceof String) {
                shopName = (String) propertyValue;
            }
        }

        if (soapObject.hasProperty(SHOP_LOGO_IMAGE_ID_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(SHOP_LOGO_IMAGE_ID_SOAP_KEY);
            // The logo id goes through Integer.parseInt, so "7" gives 7 and any text that is not
            // an integer throws.
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    shopLogoImageId = Integer.parseInt(nv.toString());
            } else if (propertyValue != null && propertyValue instanceof Integer) {
                shopLogoImageId = (Integer) propertyValue;
            }
        }

        if (soapObject.hasProperty(SHOP_NATIVE_ID_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(SHOP_NATIVE_ID_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    shopNativeId = nv.toString();
            } else if (propertyValue != null && propertyValue instanceof String) {
                shopNativeId = (String) propertyValue;
            }
        }

        if (soapObject.hasProperty(RETAILER_COUNTRY_ID_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(RETAILER_COUNTRY_ID_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                // The country id is parsed the same way, so malformed text ends construction with
                // NumberFormatException.
                if (nv.toString() != null)
                    retailerCountryId = Integer.parseInt(nv.toString());
            } else if (propertyValue != null && propertyValue instanceof Integer) {
                retailerCountryId = (Integer) propertyValue;
            }
        }


        if (soapObject.hasProperty(RETAILER_NAME_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(RETAILER_NAME_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                if (nv.toString() != null)
                    retailerName = nv.toString();
            } else if (propertyValue != null && propertyValue instanceof String) {
                retailerName = (String) propertyValue;
            }
        }


        if (soapObject.hasProperty(IS_PDF_AVAILABLE_SOAP_KEY)) {
            propertyValue = soapObject.getProperty(IS_PDF_AVAILABLE_SOAP_KEY);
            if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nv = (SoapPrimitive) propertyValue;
                // Same rule as canceled: only "true" in any letter case sets this to true, and
                // everything else present as text sets false.
                if (nv.toString() != null)
                    isPdfAvailable = Boolean.valueOf(nv.toString());
            } else if (propertyValue != null && propertyValue instanceof Boolean) {
                isPdfAvailable = (Boolean) propertyValue;
            }
        }

        if (soapObject.hasProperty(RECEIPT_TENDERS_SOAP_KEY)) {
            // The tenders element is built by the envelope as a ReceiptTenders and is sent back at
            // index 19.
            receiptTenders = (ReceiptTenders) envelope.get(soapObject.getProperty(RECEIPT_TENDERS_SOAP_KEY), ReceiptTenders.class);
        }

        if (soapObject.hasProperty(CUSTOM_FIELDS_SOAP_KEY)) {
            // Custom fields are built by the envelope the same way and are sent back at index 20.
            customFields = (CustomFields) envelope.get(soapObject.getProperty(CUSTOM_FIELDS_SOAP_KEY), CustomFields.class);
        }

        if (soapObject.hasProperty(LOYALTY_POINTS_SOAP_KEY)) {
            // The wrapper is cast straight to SoapObject; if it is present but empty or a
            // primitive, the next line throws rather than skipping it.
            SoapObject soapObject2 = (SoapObject) soapObject.getProperty(LOYALTY_POINTS_SOAP_KEY);
            if (soapObject2.hasProperty(BASE_POINTS_SOAP_KEY)) {
                // Each point value is read independently, so a wrapper holding only
                // additionalPoints leaves basePoints null. That matches the write side, where a
                // single null point value is still sent inside the wrapper.
                basePoints = (CardPointsObject) envelope.get(soapObject2.getProperty(BASE_POINTS_SOAP_KEY), CardPointsObject.class);
            }
            if (soapObject2.hasProperty(ADDITIONAL_POINTS_SOAP_KEY)) {
                additionalPoints = (CardPointsObject) envelope.get(soapObject2.getProperty(ADDITIONAL_POINTS_SOAP_KEY), CardPointsObject.class);
            }
        }

    }
}
