/*
 * Describes one coupon activation: which loyalty coupon, and how many instances of it. It can be
 * filled from a SoapObject or through its setters. When read from a SoapObject, each field takes a
 * SoapPrimitive's text or an already typed value. ksoap2 sends it by index, 0 for the id and 1 for
 * the count. It is neither Parcelable nor Serializable.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class CouponActivationRequest extends AttributeContainer implements KvmSerializable {

    private String loyaltyCouponId;
    private Integer instancesCount;

    public CouponActivationRequest() {
    }

    public CouponActivationRequest(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        SoapObject soapObject = ((SoapObject) unwrapped);
        if (soapObject.hasProperty("loyaltyCouponId")) {
            Object value = soapObject.getProperty("loyaltyCouponId");
            // A SoapPrimitive supplies its text, and an already decoded String is taken as is. A
            // value of any other type leaves loyaltyCouponId null.
            if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null) {
                    loyaltyCouponId = primitive.toString();
                }
            } else if (value != null && value instanceof String) {
                loyaltyCouponId = (String) value;
            }
        }
        if (soapObject.hasProperty("instancesCount")) {
            Object value = soapObject.getProperty("instancesCount");
            if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null) {
                    // parseInt accepts only plain integer text. For example, "3" gives 3, while
                    // "3.0", " 3" or a number beyond the int range throws NumberFormatException
                    // and aborts construction.
                    instancesCount = Integer.parseInt(primitive.toString());
                }
            } else if (value != null && value instanceof Integer) {
                instancesCount = ((Integer) value);
            }
        }
    }

    public int getPropertyCount() {
        return 2;
    }

    public Integer getInstancesCount() {
        return instancesCount;
    }

    public String getLoyaltyCouponId() {
        return loyaltyCouponId;
    }

    public Object getProperty(int index) {
        if (index == 0) {
            return loyaltyCouponId;
        }
        if (index == 1) {
            // Null fields are returned as null here, not replaced by SoapPrimitive.NullSkip.
            return instancesCount;
        }
        // Indices other than 0 and 1 return null here, and getPropertyInfo leaves info untouched
        // for them, in line with getPropertyCount returning 2.
        return null;
    }

    public void setProperty(int i, Object o) {
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "loyaltyCouponId";
            info.namespace = "";
        }
        if (index == 1) {
            // INTEGER_CLASS matches the Integer instance that getProperty returns for index 1.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "instancesCount";
            info.namespace = "";
        }
    }

    public void setInstancesCount(Integer i) {
        instancesCount = i;
    }

    public void setLoyaltyCouponId(String s) {
        loyaltyCouponId = s;
    }
}
