package com.dratarel.wsmodule.models.commonservice;

/**
 * SOAP enum, sent as its constant name. Only the constants the code names are listed.
 */
public enum QRCodeType {
    COUPON,
    VOUCHER,
    GIFTCERTIFICATE,
    NEWS,
    CONTENT,
    URL;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static QRCodeType fromString(String value) {
        for (QRCodeType constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
