package com.dratarel.wsmodule.models.commonservice;

/**
 * SOAP enum, sent as its constant name. The constant the code names, and NOT_FOUND for a code
 * that names no product (ScannerFragment's switch treats every other status alike).
 */
public enum ProductStatus {
    SUCCESSFUL,
    NOT_FOUND;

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
