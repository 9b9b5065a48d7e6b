package com.dratarel.wsmodule.models.mobilepaymentservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum UserPaymentStatus {
    ENABLED;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static UserPaymentStatus fromString(String value) {
        for (UserPaymentStatus constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
