package com.dratarel.wsmodule.models;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum ApplicationType {
    OVERALL,
    OVERALLMK,
    OVERALLSW,
    OVERALLKBP,
    SHOPPING_LIST;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static ApplicationType fromString(String value) {
        for (ApplicationType constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
