/*
 * Four payment tender kinds with codes 0 to 3, plus a lookup from constant name to constant.
 */
package com.dratarel.wsmodule.models;

public enum PaymentTender {
    BANK_ACCOUNT(0), CREDIT_CARD(1), DEBIT_CARD(2), INVOICE(3);

    private int code;

    PaymentTender(int code) { this.code = code; }

    public int getCode() { return code; }

    /**
     * equals is called on each constant's toString rather than on value, so a null value returns
     * null instead of throwing.
     */
    public static PaymentTender fromString(String value) {
        if (PaymentTender.BANK_ACCOUNT.toString().equals(value)) return BANK_ACCOUNT;
        if (PaymentTender.CREDIT_CARD.toString().equals(value)) return CREDIT_CARD;
        if (PaymentTender.DEBIT_CARD.toString().equals(value)) return DEBIT_CARD;
        if (PaymentTender.INVOICE.toString().equals(value)) return INVOICE;
        return null;
    }
}
