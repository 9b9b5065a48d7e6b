package com.dratarel.wsmodule.models.shoppinglistservice;

/**
 * SOAP enum, sent as its constant name: the solutions the shopping-list service offers for a synchronisation
 * conflict (take the server's side, take the mobile's side, or give the list a new name).
 */
public enum Solution {
    SERVER, MOBILE, RENAME;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static Solution fromString(String value) {
        for (Solution constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
