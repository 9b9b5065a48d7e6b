/*
 * Maps the status strings OK and NOK to enum constants.
 */
package com.mimetec.selfscansdk.remote;

/**
 * OperationStatus für die SSC Response
 */
public enum SSCSelfscanSDKOperationStatus {

    OK("OK"),NOK("NOK");

    private String mStatus;

    SSCSelfscanSDKOperationStatus(String status) {
        mStatus = status;
    }

    /**
     * Matching is exact and case-sensitive, so any other string such as "ok" yields null instead
     * of an exception, and callers must check the result.
     */
    public static SSCSelfscanSDKOperationStatus fromString(String status) {
        switch (status) {
            case "OK":
                return SSCSelfscanSDKOperationStatus.OK;
            case "NOK":
                return SSCSelfscanSDKOperationStatus.NOK;
            default:
                return null;
        }
    }

}
