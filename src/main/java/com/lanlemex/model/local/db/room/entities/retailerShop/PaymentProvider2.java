/*
 * Fixed set of payment providers, each with an integer code equal to its ordinal (DUMMY 0 up to
 * PAYMORROW 3). PaymentProviderTender refers to one and parcels it by ordinal.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

public enum PaymentProvider2 {

    DUMMY(0),
    DPZ(1),
    CONCARDIS(2),
    PAYMORROW(3);

    private int code;

    PaymentProvider2(int value) {
        code = value;
    }

    /**
     * Case-sensitive match on the exact constant name: unknown names return null, and a null name
     * throws NullPointerException.
     */
    public static PaymentProvider2 fromName(String name) {
        if(name.equals("DUMMY"))
            return DUMMY;
        if(name.equals("DPZ"))
            return DPZ;
        if(name.equals("CONCARDIS"))
            return CONCARDIS;
        if(name.equals("PAYMORROW"))
            return PAYMORROW;
        return null;
    }

    PaymentProvider2() {}

    public int getCode() {
        return code;
    }
}
