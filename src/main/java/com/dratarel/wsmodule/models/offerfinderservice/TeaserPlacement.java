package com.dratarel.wsmodule.models.offerfinderservice;

/**
 * SOAP enum, sent as its constant name. Only the constant the code names is listed; any other
 * text reads as null.
 */
public enum TeaserPlacement {
    APP_START
    ;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static TeaserPlacement fromString(String value) {
        for (TeaserPlacement constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
