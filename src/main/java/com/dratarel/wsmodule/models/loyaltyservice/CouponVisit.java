/*
 * Records one visit to a coupon: the coupon id, the retailer shop, the kind of view and when it
 * happened. The package-private constructor reads each field from a SoapObject and accepts either
 * a SoapPrimitive's text or an already typed value. Text is converted through Integer.parseInt,
 * ViewType.fromString or Helper.ConvertFromWebService. When sending, getProperty and
 * getPropertyInfo map indices 0 to 3 to couponId, retailerShopId, view and dateAndTime, and
 * getPropertyCount reports those four.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class CouponVisit extends AttributeContainer implements KvmSerializable, Serializable {

    private String couponId;
    /**
     * As a primitive int, the field starts at 0 and cannot be null, so a response without
     * retailerShopId leaves it at 0.
     */
    private int retailerShopId;
    private ViewType viewType;
    /**
     * The date stays null unless the response or setDateAndTime supplies a value.
     */
    private Date dateAndTime = null;

    public CouponVisit() {
    }

    CouponVisit(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        SoapObject soapObject = ((SoapObject) unwrapped);
        if (soapObject.hasProperty("couponId")) {
            Object value = soapObject.getProperty("couponId");
            if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null) {
                    couponId = primitive.toString();
                }
            } else if (value != null && value instanceof String) {
                couponId = (String) value;
            }
        }
        if (soapObject.hasProperty("retailerShopId")) {
            Object value = soapObject.getProperty("retailerShopId");
            if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null) {
                    retailerShopId = Integer.parseInt(primitive.toString());
                }
            } else if (value != null && value instanceof Integer) {
                retailerShopId = ((Integer) value);
            }
        }
        // The incoming property is named view, not viewType, and getPropertyInfo uses the same
        // name when sending.
        if (soapObject.hasProperty("view")) {
            Object value = soapObject.getProperty("view");
            if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null) {
                    viewType = ViewType.fromString(primitive.toString());
                }
            } else if (value != null && value instanceof ViewType) {
                // A value already of type ViewType is kept as is, and a value of any other type
                // leaves viewType null.
                viewType = ((ViewType) value);
            }
        }
        if (soapObject.hasProperty("dateAndTime")) {
            Object value = soapObject.getProperty("dateAndTime");
            if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null) {
                    // Only this SoapPrimitive branch converts text, and a value already of type
                    // Date is assigned directly in the branch below.
                    dateAndTime = Helper.ConvertFromWebService(primitive.toString());
                }
            } else if (value != null && value instanceof Date) {
                dateAndTime = ((Date) value);
            }
        }
    }

    public String getCouponId() {
        return couponId;
    }

    public Date getDateAndTime() {
        return dateAndTime;
    }

    public Object getProperty(int i) {
        if (i == 0) {
            return couponId;
        }
        if (i == 1) {
            // The int is boxed, so index 1 yields a number even when the field was never set,
            // giving 0 in that case, and it is not replaced by NullSkip.
            return retailerShopId;
        }
        if (i == 2) {
            // Sent as the enum's toString text. A null viewType becomes SoapPrimitive.NullSkip.
            return viewType != null ? viewType.toString() : SoapPrimitive.NullSkip;
        }
        if (i == 3) {
            // Returns the Date object itself, not text. A null date becomes SoapPrimitive.NullSkip.
            return dateAndTime == null ? SoapPrimitive.NullSkip : dateAndTime;
        }
        // Indices outside 0 to 3 return null, and getPropertyInfo leaves propertyInfo untouched
        // for them.
        return null;
    }

    public void setProperty(int i, Object obj) {
    }

    public int getPropertyCount() {
        return 4;
    }

    public void getPropertyInfo(int i, Hashtable hashTable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "couponId";
            propertyInfo.namespace = "";
        }
        if (i == 1) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "retailerShopId";
            propertyInfo.namespace = "";
        }
        if (i == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "view";
            propertyInfo.namespace = "";
        }
        if (i == 3) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "dateAndTime";
            propertyInfo.namespace = "";
        }
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getRetailerShopId() {
        return retailerShopId;
    }

    public ViewType getViewType() {
        return viewType;
    }

    /**
     * Stores the number as decimal text, so 42 becomes "42" and -7 becomes "-7".
     */
    public void setCouponId(int i) {
        couponId = String.valueOf(i);
    }

    /**
     * Like setRetailerShopId, this setter is package-private, so besides the constructor only
     * classes in this package set these two fields.
     */
    void setDateAndTime(Date date) {
        dateAndTime = date;
    }

    void setRetailerShopId(Integer i) {
        retailerShopId = i;
    }

    public void setViewType(ViewType enumVisitViewType) {
        viewType = enumVisitViewType;
    }

    /**
     * This overload takes the id as text and stores it unchanged, with null allowed.
     */
    public void setCouponId(String s) {
        couponId = s;
    }
}
