/*
 * Two link display choices, each with a numeric code. fromString maps an exact constant name to
 * its constant, returns null for other text and throws on null.
 */
package com.dratarel.wsmodule.models;

public enum OfferLinkDisplayType {
    INTERNAL_BROWSER(0),
    EXTERNAL_BROWSER(1);

    private int code;

    OfferLinkDisplayType(int code) { this.code = code; }

    public int getCode() { return code; }

    public static OfferLinkDisplayType fromString(String value) {
        if (value.equals("INTERNAL_BROWSER")) return INTERNAL_BROWSER;
        if (value.equals("EXTERNAL_BROWSER")) return EXTERNAL_BROWSER;
        return null;
    }
}
