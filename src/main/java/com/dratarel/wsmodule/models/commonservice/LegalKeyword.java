package com.dratarel.wsmodule.models.commonservice;

/**
 * SOAP enum, sent as its constant name. The code names none of its constants, so none are listed
 * and every text reads as null.
 */
public enum LegalKeyword {
    ;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static LegalKeyword fromString(String value) {
        for (LegalKeyword constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
