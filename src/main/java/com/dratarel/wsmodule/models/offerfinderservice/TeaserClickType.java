package com.dratarel.wsmodule.models.offerfinderservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum TeaserClickType {
    BOTH,
    TEASER,
    BUTTON;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static TeaserClickType fromString(String value) {
        for (TeaserClickType constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
