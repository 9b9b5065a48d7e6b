// Stand-in for Google Play services' vision Barcode: the format constants and the fields the app reads.
package com.google.android.gms.vision.barcode;

public class Barcode {

    public static final int ALL_FORMATS = 0;
    public static final int EAN_13 = 32;
    public static final int EAN_8 = 64;
    public static final int QR_CODE = 256;
    public static final int UPC_A = 512;
    public static final int UPC_E = 1024;

    /** One of the format constants. */
    public int format;
    /** The barcode's value as encoded. */
    public String rawValue;
}
