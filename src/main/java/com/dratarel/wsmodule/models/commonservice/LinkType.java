package com.dratarel.wsmodule.models.commonservice;

/**
 * SOAP enum, sent as its constant name. The code names none of its constants, so none are listed
 * and every text reads as null.
 */
public enum LinkType {
    ;

    /**
     * The wire text, which is the constant name.
     */
    public String getValue() { return name(); }

    /**
     * Case-sensitive match on the wire text; unknown text and null give null.
     */
    public static LinkType fromString(String value) {
        for (LinkType constant : values()) {
            if (constant.getValue().equals(value)) return constant;
        }
        return null;
    }
}
