/*
 * Maps payment provider constants to their string names and back.
 */
package com.dratarel.wsmodule.models;

public enum PaymentProvider {
    DUMMY(ProviderNames.DUMMY_NAME),
    DPZ(ProviderNames.DPZ_NAME),
    CONCARDIS(ProviderNames.CONCARDIS_NAME),
    PAYMORROW(ProviderNames.PAYMORROW_NAME),
    PAYPAL(ProviderNames.PAYPAL_NAME);

    private final String name;

    PaymentProvider(String name) {
        this.name = name;
    }

    /**
     * A null or unknown name gives DUMMY, not null, because no constant's name equals it.
     */
    public static PaymentProvider fromName(String name) {
        for(PaymentProvider val : PaymentProvider.values()) {
            if(val.getName().equals(name)) {
                return val;
            }
        }
        return PaymentProvider.DUMMY;
    }

    public String getName() {
        return name;
    }

    /**
     * The names live in a nested class because enum constant arguments cannot read the enum's own
     * static fields, which are initialized only after the constants.
     */
    private static class ProviderNames {
        public static final String DUMMY_NAME = "DUMMY";
        public static final String DPZ_NAME = "DPZ";
        public static final String CONCARDIS_NAME = "CONCARDIS";
        public static final String PAYMORROW_NAME = "PAYMORROW";
        public static final String PAYPAL_NAME = "PAYPAL";
    }
}
