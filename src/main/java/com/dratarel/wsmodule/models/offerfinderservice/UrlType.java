package com.dratarel.wsmodule.models.offerfinderservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum UrlType {
    INTERNAL(0),
    EXTERNAL(1);

    private int code;

    UrlType(int code) { this.code = code; }

    public int getCode() { return code; }

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static UrlType fromString(String value) {
        for (UrlType constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
