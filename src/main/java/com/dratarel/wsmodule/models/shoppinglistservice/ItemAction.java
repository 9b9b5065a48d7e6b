package com.dratarel.wsmodule.models.shoppinglistservice;

/**
 * SOAP enum, sent as its constant name: what one side did to an item in a synchronisation conflict.
 */
public enum ItemAction {
    DELETE, ADD, CHANGE;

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
