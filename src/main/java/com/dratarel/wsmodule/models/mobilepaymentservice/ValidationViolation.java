package com.dratarel.wsmodule.models.mobilepaymentservice;

/**
 * SOAP enum, sent as its constant name: why a payment PIN (validatePaymentPIN) or an item of a
 * tender registration (validatePaymentProviderTender) is refused. The code names none of its
 * constants; these are the ones the backend stand-in sends.
 */
public enum ValidationViolation {
    MISSING, NOT_NUMERIC, WRONG_LENGTH, TOO_SIMPLE, NOT_SUPPORTED;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static ValidationViolation fromString(String value) {
        for (ValidationViolation constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
