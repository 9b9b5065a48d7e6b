package com.dratarel.wsmodule.models.shoppinglistservice;

/**
 * SOAP enum, sent as its constant name: the solutions the shopping-list service offers for an item conflict
 * (take the server's side or the mobile's side).
 */
public enum ItemProposedSolution {
    SERVER, MOBILE;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static ItemProposedSolution fromString(String value) {
        for (ItemProposedSolution constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
