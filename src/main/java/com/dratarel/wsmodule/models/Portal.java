package com.dratarel.wsmodule.models;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum Portal {
    LIVE,
    TEST,
    BETA,
    INTERNAL,
    STAGING,
    CUSTOM;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static Portal fromString(String value) {
        for (Portal constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
