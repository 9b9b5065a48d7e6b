/*
 * Four payment method constants with codes 0 to 3. fromString maps an exact, case-sensitive
 * constant name back to its constant, returns null for other text and throws on null.
 */
package com.dratarel.wsmodule.models;

public enum PaymentMethod {
    BARCODE(0), NOW_ID(1), NFC(2), QR_CODE(3);

    private int code;

    PaymentMethod(int code) { this.code = code; }

    public int getCode() { return code; }

    public static PaymentMethod fromString(String value) {
        if (value.equals("BARCODE")) return BARCODE;
        if (value.equals("NOW_ID")) return NOW_ID;
        if (value.equals("NFC")) return NFC;
        if (value.equals("QR_CODE")) return QR_CODE;
        return null;
    }
}
