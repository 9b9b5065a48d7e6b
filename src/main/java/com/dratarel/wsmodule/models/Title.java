package com.dratarel.wsmodule.models;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum Title {
    MAN,
    WOMAN;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static Title fromString(String value) {
        for (Title constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
