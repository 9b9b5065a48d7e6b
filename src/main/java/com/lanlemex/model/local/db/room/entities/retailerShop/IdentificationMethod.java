/*
 * Fixed set of identification methods, each carrying an integer code that equals its ordinal
 * (BARCODE 0 up to QR_CODE 3). PaymentMethods holds lists of them.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

public enum IdentificationMethod {

    BARCODE(0),
    NOW_ID(1),
    NFC(2),
    QR_CODE(3);

    private int code;

    IdentificationMethod(int value) {
        code = value;
    }

    /**
     * Case-sensitive match on the exact constant name: "nfc" returns null, and a null name throws
     * NullPointerException.
     */
    public static IdentificationMethod fromName(String name) {
        if(name.equals("BARCODE"))
            return BARCODE;
        if(name.equals("NOW_ID"))
            return NOW_ID;
        if(name.equals("NFC"))
            return NFC;
        if(name.equals("QR_CODE"))
            return QR_CODE;
        return null;
    }

    IdentificationMethod() {}

    public int getCode() {
        return code;
    }
}
