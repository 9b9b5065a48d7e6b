/*
 * Holds the failure detail of an SSC request: a message, a causing Throwable, or both, depending
 * on which constructor is used; whichever part is not passed stays null.
 */
package com.mimetec.selfscansdk.remote;

/**
 * Error Response einer SSC Anfrage.
 * Wird über die SSCSelfscanSDKResponse im SSCSelfscanSDKCompleteCallback zurückgegeben.
 */
public class SSCErrorResponse {

    private String mExceptionMessage;
    private Throwable mReason;

    public SSCErrorResponse(Throwable tr) {
        mReason = tr;
    }

    public SSCErrorResponse(String message) {
        mExceptionMessage = message;
    }

    public SSCErrorResponse(String message, Throwable tr) {
        mExceptionMessage = message;
        mReason = tr;
    }

    public String getExceptionMessage() {
        return mExceptionMessage;
    }

    public Throwable getReason() {
        return mReason;
    }
}
