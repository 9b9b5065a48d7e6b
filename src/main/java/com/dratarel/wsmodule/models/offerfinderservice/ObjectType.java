package com.dratarel.wsmodule.models.offerfinderservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum ObjectType {
    COUPON,
    VOUCHER,
    GIFTCERTIFICATE,
    NEWS,
    CONTENT,
    URL;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static ObjectType fromString(String value) {
        for (ObjectType constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
