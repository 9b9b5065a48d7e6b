package com.dratarel.wsmodule.models;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum UpdateLevel {
    CRITICAL;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static UpdateLevel fromString(String value) {
        for (UpdateLevel constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
