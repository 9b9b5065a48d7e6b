package com.dratarel.wsmodule.models.retailerservice;

/**
 * SOAP enum, sent as its constant name. The code names none of its constants, so none are listed
 * and every text reads as null.
 */
public enum BusinessObjectType {
    ;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static BusinessObjectType fromString(String value) {
        for (BusinessObjectType constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
