/*
 * Holds the intent extra keys and the request code shared by the scanner screens.
 */
package com.lanlemex.view.scanner;

public class ScannerConstants {

    public static final String QR_CODE_URL_KEY = "QR_CODE_URL_KEY";
    public static final int SCANNER_ACTIVITY_REQUEST_CODE = 100;
    public static final String SCANNER_TYPE = "SCANNER_TYPE";

}
