/*
 * Lists mobile platforms, each constant with a numeric code, and maps an exact constant name back
 * to its constant.
 */
package com.dratarel.wsmodule.models;

public enum MobilePlatform {
    ANDROID(0),
    BLACKBERRY(1),
    IPHONE(2),
    IPAD(3),
    MOBILE_WEB(4),
    WIN(5),
    WP7(6),
    FIRETV(7);

    private int code;

    MobilePlatform(int code) { this.code = code; }

    public int getCode() { return code; }

    /**
     * Matching is exact and case-sensitive: "android" returns null, as does any unknown text. A
     * null value throws NullPointerException.
     */
    public static MobilePlatform fromString(String value) {
        if (value.equals("ANDROID")) return ANDROID;
        if (value.equals("BLACKBERRY")) return BLACKBERRY;
        if (value.equals("IPHONE")) return IPHONE;
        if (value.equals("IPAD")) return IPAD;
        if (value.equals("MOBILE_WEB")) return MOBILE_WEB;
        if (value.equals("WIN")) return WIN;
        if (value.equals("WP7")) return WP7;
        if (value.equals("FIRETV")) return FIRETV;
        return null;
    }
}
