package com.dratarel.wsmodule.models.mobilepaymentservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum PaymentProviderTenderRegistrationStatus {
    ENABLED;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static PaymentProviderTenderRegistrationStatus fromString(String value) {
        for (PaymentProviderTenderRegistrationStatus constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
