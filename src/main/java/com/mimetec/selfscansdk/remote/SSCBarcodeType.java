/*
 * Pairs each barcode type with a fixed numeric code, read as an int inside the package or publicly
 * as a decimal string.
 */
package com.mimetec.selfscansdk.remote;

/**
 * Typen der SSC unterstützten barcodes
 */
public enum SSCBarcodeType {

    UPCA(111),UPCE(112),EAN8(103),EAN13(104),CODE128(110),DATAMATRIX(203),QRCODE(204);


    int code;

    SSCBarcodeType(int code) {
        this.code = code;
    }

    int getCode() {
        return code;
    }

    public String getCodeString() {
        return String.valueOf(this.code);
    }


}
