package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Three fields are exposed by index: 0 is id, 1 is name and 2 is maxActivableCouponsCount.
 * getProperty and getPropertyInfo test the index with nested negated checks, so recheck each
 * branch's index when reordering.
 */
public class CouponGroup extends a_2 implements g, Serializable {

    private Integer id;
    private String name;
    private Integer maxActivableCouponsCount;

    public CouponGroup() {
    }

    /**
     * This constructor is package-private. A null argument leaves all fields null. Each key is
     * handled on its own, so an absent key leaves only its own field null.
     */
    CouponGroup(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        o soapObject = ((o) unwrapped);
        if (soapObject.i("id")) {
            Object value = soapObject.e("id");
            if (value != null && value.getClass().equals(p.class)) {
                p primitive = (p) value;
                if (primitive.toString() != null) {
                    // parseInt throws NumberFormatException on text such as "1.0" or "". A failure
                    // here aborts construction before name and maxActivableCouponsCount are read.
                    id = Integer.parseInt(primitive.toString());
                }
            } else if (value != null && value instanceof Integer) {
                id = ((Integer) value);
            }
        }
        if (soapObject.i("name")) {
            Object value = soapObject.e("name");
            if (value != null && value.getClass().equals(p.class)) {
                p primitive = (p) value;
                if (primitive.toString() != null) {
                    name = primitive.toString();
                }
            } else if (value != null && value instanceof String) {
                name = (String) value;
            }
        }
        if (soapObject.i("maxActivableCouponsCount")) {
            Object value = soapObject.e("maxActivableCouponsCount");
            if (value != null && value.getClass().equals(p.class)) {
                p primitive = (p) value;
                if (primitive.toString() != null) {
                    // A failure here discards the whole object, even though id and name were
                    // already read.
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

    public Object getProperty(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any index outside 0..2 returns null.
                    return null;
                }
                // Only this field is replaced by p.NullSkip when null. A null id or name is
                // returned as null.
                return maxActivableCouponsCount == null ? p.NullSkip : maxActivableCouponsCount;
            }
            return name;
        }
        return id;
    }

    public void setProperty(int i, Object obj) {
    }

    public void getPropertyInfo(int i, Hashtable hashTable, n propertyInfo) {
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    propertyInfo.e = n.INTEGER_CLASS;
                    propertyInfo.a = "maxActivableCouponsCount";
                    propertyInfo.b = "";
                }
            } else {
                propertyInfo.e = n.STRING_CLASS;
                propertyInfo.a = "name";
                propertyInfo.b = "";
            }
        } else {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "id";
            propertyInfo.b = "";
        }
    }

    public void setId(Integer i) {
        id = i;
    }

    public void setMaxActivableCouponsCount(Integer i) {
        maxActivableCouponsCount = i;
    }

    public void setName(String s) {
        name = s;
    }
}
