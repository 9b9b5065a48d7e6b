package com.dratarel.wsmodule.models.mobilereceiptservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum ItemLineType {
    NORMAL,
    DISCOUNT,
    SEPARATOR;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static ItemLineType fromString(String value) {
        for (ItemLineType constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
