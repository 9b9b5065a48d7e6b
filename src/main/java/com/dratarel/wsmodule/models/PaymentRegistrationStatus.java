/*
 * Six payment registration states with codes 0 to 5. fromString turns an exact, case-sensitive
 * constant name into its constant.
 */
package com.dratarel.wsmodule.models;

public enum PaymentRegistrationStatus {
    ENABLED(0),
    DISABLED(1),
    PENDING(2),
    PREFILLED(3),
    LOCKED(4),
    NOT_AVAILABLE(5);

    private int code;

    PaymentRegistrationStatus(int code) { this.code = code; }

    public int getCode() { return code; }

    /**
     * Unknown text gives null, and a null value throws NullPointerException because equals is
     * called on it.
     */
    public static PaymentRegistrationStatus fromString(String value) {
        if (value.equals("ENABLED")) return ENABLED;
        if (value.equals("DISABLED")) return DISABLED;
        if (value.equals("PENDING")) return PENDING;
        if (value.equals("PREFILLED")) return PREFILLED;
        if (value.equals("LOCKED")) return LOCKED;
        if (value.equals("NOT_AVAILABLE")) return NOT_AVAILABLE;
        return null;
    }
}
