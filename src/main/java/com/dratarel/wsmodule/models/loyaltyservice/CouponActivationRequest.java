package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.util.Hashtable;

/**
 * Two fields are exposed by index: 0 is loyaltyCouponId and 1 is instancesCount. getProperty and
 * getPropertyInfo share this order, and getPropertyCount must stay 2.
 */
public class CouponActivationRequest extends a_2 implements g {

    private String loyaltyCouponId;
    private Integer instancesCount;

    public CouponActivationRequest() {
    }

    public CouponActivationRequest(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        o soapObject = ((o) unwrapped);
        if (soapObject.i("loyaltyCouponId")) {
            Object value = soapObject.e("loyaltyCouponId");
            // Only a value of exactly class p is read through its text. A String is taken as is,
            // and any other type leaves the field null.
            if (value != null && value.getClass().equals(p.class)) {
                p primitive = (p) value;
                if (primitive.toString() != null) {
                    loyaltyCouponId = primitive.toString();
                }
            } else if (value != null && value instanceof String) {
                loyaltyCouponId = (String) value;
            }
        }
        if (soapObject.i("instancesCount")) {
            Object value = soapObject.e("instancesCount");
            if (value != null && value.getClass().equals(p.class)) {
                p primitive = (p) value;
                if (primitive.toString() != null) {
                    // Integer.parseInt throws NumberFormatException on non-numeric or out-of-range
                    // text, e.g. "2147483648". Text with surrounding spaces, such as " 3", also
                    // fails.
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
            // Null fields are returned as null here, not replaced by p.NullSkip.
            return instancesCount;
        }
        return null;
    }

    public void setProperty(int i, Object o) {
    }

    public void getPropertyInfo(int index, Hashtable properties, n info) {
        if (index == 0) {
            info.e = n.STRING_CLASS;
            info.a = "loyaltyCouponId";
            info.b = "";
        }
        if (index == 1) {
            info.e = n.INTEGER_CLASS;
            info.a = "instancesCount";
            info.b = "";
        }
    }

    public void setInstancesCount(Integer i) {
        instancesCount = i;
    }

    public void setLoyaltyCouponId(String s) {
        loyaltyCouponId = s;
    }
}
