/*
 * Describes a coupon group: an id, a name and the maximum number of coupons that can be active in
 * it. The package-private constructor fills each field from a SoapObject, taking a SoapPrimitive's
 * text or an already typed value. A field stays null when its property is missing or of another
 * type. ksoap2 sends the group by index, and getPropertyCount, getProperty and getPropertyInfo
 * agree on 0 for id, 1 for name and 2 for the maximum count.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class CouponGroup extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Boxed types let each field stay null when the response omits it.
     */
    private Integer id;
    private String name;
    private Integer maxActivableCouponsCount;

    public CouponGroup() {
    }

    CouponGroup(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        SoapObject soapObject = ((SoapObject) unwrapped);
        if (soapObject.hasProperty("id")) {
            Object value = soapObject.getProperty("id");
            if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null) {
                    // Integer.parseInt needs plain integer text. For example, "7" gives 7, but
                    // "7.0" or an empty string throws NumberFormatException out of the
                    // constructor.
                    id = Integer.parseInt(primitive.toString());
                }
            } else if (value != null && value instanceof Integer) {
                id = ((Integer) value);
            }
        }
        if (soapObject.hasProperty("name")) {
            Object value = soapObject.getProperty("name");
            if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null) {
                    name = primitive.toString();
                }
            } else if (value != null && value instanceof String) {
                name = (String) value;
            }
        }
        if (soapObject.hasProperty("maxActivableCouponsCount")) {
            Object value = soapObject.getProperty("maxActivableCouponsCount");
            if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null) {
                    // The maximum follows the same parsing rule as id, so "3" sets it to 3.
                    maxActivableCouponsCount = Integer.parseInt(primitive.toString());
                }
            } else if (value != null && value instanceof Integer) {
                maxActivableCouponsCount = ((Integer) value);
            }
        }
    }

    public int getPropertyCount() {
        return 3;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMaxActivableCouponsCount() {
        return maxActivableCouponsCount;
    }

    public String getName() {
        return name;
    }

    /**
     * The nested checks send index 0 to id, 1 to name and 2 to the maximum, and any other index
     * returns null.
     */
    public Object getProperty(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return null;
                }
                // Only this field is replaced by SoapPrimitive.NullSkip when null. A null id or name is
                // returned as null.
                return maxActivableCouponsCount == null ? SoapPrimitive.NullSkip : maxActivableCouponsCount;
            }
            return name;
        }
        return id;
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * The routing is the same as in getProperty: 0 declares an integer id, 1 a string name and 2
     * an integer maximum. Other indices leave propertyInfo untouched.
     */
    public void getPropertyInfo(int i, Hashtable hashTable, PropertyInfo propertyInfo) {
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                    propertyInfo.name = "maxActivableCouponsCount";
                    propertyInfo.namespace = "";
                }
            } else {
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "name";
                propertyInfo.namespace = "";
            }
        } else {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "id";
            propertyInfo.namespace = "";
        }
    }

    /**
     * A null id set here is returned as null by getProperty for index 0.
     */
    public void setId(Integer i) {
        id = i;
    }

    /**
     * Setting null makes getProperty report SoapPrimitive.NullSkip for index 2.
     */
    public void setMaxActivableCouponsCount(Integer i) {
        maxActivableCouponsCount = i;
    }

    public void setName(String s) {
        name = s;
    }
}
