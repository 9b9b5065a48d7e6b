package com.dratarel.wsmodule.models.mobilepaymentservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum PaddingMode {
    PADDING_5;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static PaddingMode fromString(String value) {
        for (PaddingMode constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
