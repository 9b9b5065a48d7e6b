package com.dratarel.wsmodule.models.userservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum TimePeriod {
    MONTH;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static TimePeriod fromString(String value) {
        for (TimePeriod constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
