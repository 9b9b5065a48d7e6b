package com.dratarel.wsmodule.models.shoppinglistservice;

/**
 * SOAP enum, sent as its constant name: what one side did to a list in a synchronisation conflict.
 */
public enum ListAction {
    DELETE, RENAME, CHANGE;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static ListAction fromString(String value) {
        for (ListAction constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
