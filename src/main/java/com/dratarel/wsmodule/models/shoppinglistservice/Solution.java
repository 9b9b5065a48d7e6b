package com.dratarel.wsmodule.models.shoppinglistservice;

/**
 * SOAP enum, sent as its constant name. The code names none of its constants, so none are listed
 * and every text reads as null.
 */
public enum Solution {
    ;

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
