package com.dratarel.wsmodule.models.commonservice;

/**
 * SOAP enum, sent as its constant name: what the user does with a legal document (a Confirmation
 * needs one; a LegalInformation lists the valid ones). The code names none of its constants; these
 * two are the ones the backend stand-in knows. Other text reads as null.
 */
public enum LegalAction {
    ACCEPT,
    DECLINE;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static LegalAction fromString(String value) {
        for (LegalAction constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
