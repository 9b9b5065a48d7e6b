package com.dratarel.wsmodule.models.commonservice;

/**
 * SOAP enum, sent as its constant name. The code names none of its constants, so none are listed
 * and every text reads as null.
 */
public enum ProductPrecision {
    ;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static ProductPrecision fromString(String value) {
        for (ProductPrecision constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
