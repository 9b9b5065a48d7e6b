package com.dratarel.wsmodule.models.campaignservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum CampaignObjectType {
    THIRD_PARTY_CHECKIN,
    THIRD_PARTY_CHECKOUT;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static CampaignObjectType fromString(String value) {
        for (CampaignObjectType constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
