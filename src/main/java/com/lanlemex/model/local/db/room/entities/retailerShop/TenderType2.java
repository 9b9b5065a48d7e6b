/*
 * Three tender types, each with an integer code equal to its ordinal. PaymentProviderTender
 * parcels one by ordinal.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

public enum TenderType2 {

    BANK_ACCOUNT(0),
    CREDIT_CARD(1),
    DEBIT_CARD(2);

    private int code;

    TenderType2(int value) {
        code = value;
    }

    /**
     * Case-sensitive match on the constant name: unknown names return null, and a null name throws
     * NullPointerException.
     */
    public static TenderType2 fromName(String name) {
        if(name.equals("BANK_ACCOUNT"))
            return BANK_ACCOUNT;
        if(name.equals("CREDIT_CARD"))
            return CREDIT_CARD;
        if(name.equals("DEBIT_CARD"))
            return DEBIT_CARD;
        return null;
    }

    TenderType2() {}

    public int getCode() {
        return code;
    }
}
