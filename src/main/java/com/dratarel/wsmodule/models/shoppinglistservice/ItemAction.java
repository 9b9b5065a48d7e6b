package com.dratarel.wsmodule.models.shoppinglistservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum ItemAction {
    DELETE;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static ItemAction fromString(String value) {
        for (ItemAction constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
