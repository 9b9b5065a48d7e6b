package com.dratarel.wsmodule.models.commonservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum ProductStatus {
    SUCCESSFUL;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static ProductStatus fromString(String value) {
        for (ProductStatus constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
