package com.dratarel.wsmodule.models.mobilereceiptservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum TenderType {
    VALUEPHONE,
    COUPON;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static TenderType fromString(String value) {
        for (TenderType constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
