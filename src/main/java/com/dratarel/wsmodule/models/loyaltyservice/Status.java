package com.dratarel.wsmodule.models.loyaltyservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum Status {
    INACTIVE,
    READY;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static Status fromString(String value) {
        for (Status constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
