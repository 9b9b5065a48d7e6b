/*
 * Carries the outcome of an SSC request in one of two shapes. A success holds HTTP status 200, the
 * operation status, status code, transaction result, barcode analysis and suspend number. A
 * failure holds only an HTTP status code and an SSCErrorResponse. Each constructor nulls the other
 * shape's fields, so callers check isSuccessful before choosing which getters to read.
 */
package com.mimetec.selfscansdk.remote;

import com.mimetec.selfscansdk.model.AnalyzeBarcodeResponse;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;

/**
 * Response Objekt einer SSC Anfrage
 */
public class SSCSelfscanSDKResponse {

    private SSCSelfscanSDKOperationStatus mOperationStatus;
    private String mStatusCode;
    private TransactionOperationResultSSC mTransactionOperationResultSSC;
    private AnalyzeBarcodeResponse mAnalyzeBarcodeResponse;
    private String mSuspendNumber;
    private SSCErrorResponse mErrorResponse;
    private int mHttpStatusCode;

    public SSCSelfscanSDKResponse(SSCSelfscanSDKOperationStatus status,
                                  String statusCode, TransactionOperationResultSSC transactionOperationResult,
                                  AnalyzeBarcodeResponse analyzeBarcodeResponse, String suspendNumber) {
        // The success constructor fixes the HTTP status at 200, and that value is what makes
        // isSuccessful return true.
        mHttpStatusCode = 200;
        mOperationStatus = status;
        mStatusCode = statusCode;
        mTransactionOperationResultSSC = transactionOperationResult;
        mAnalyzeBarcodeResponse = analyzeBarcodeResponse;
        mSuspendNumber = suspendNumber;
        mErrorResponse = null;
    }

    /**
     * Passing 200 here gives a response where isSuccessful is true but all operation data is null
     * and only the error response is set.
     */
    public SSCSelfscanSDKResponse(int httpStatusCode, SSCErrorResponse errorResponse) {
        mHttpStatusCode = httpStatusCode;
        mOperationStatus = null;
        mStatusCode = null;
        mTransactionOperationResultSSC = null;
        mAnalyzeBarcodeResponse = null;
        mSuspendNumber = null;
        mErrorResponse = errorResponse;
    }

    public AnalyzeBarcodeResponse getAnalyzeBarcodeResponse() {
        return mAnalyzeBarcodeResponse;
    }

    public SSCErrorResponse getErrorResponse() {
        return mErrorResponse;
    }

    public int getHttpStatusCode() {
        return mHttpStatusCode;
    }

    public SSCSelfscanSDKOperationStatus getOperationStatus() {
        return mOperationStatus;
    }

    public String getStatusCode() {
        return mStatusCode;
    }

    public String getSuspendNumber() {
        return mSuspendNumber;
    }

    public TransactionOperationResultSSC getTransactionOperationResult() {
        return mTransactionOperationResultSSC;
    }


    /**
     * Hilfsmethode
     *
     * @return Returns true when the request was successfully completed
     */
    public boolean isSuccessful() {
        // Only the HTTP code is checked, so a 200 response whose operation status is NOK still
        // counts as successful.
        return mHttpStatusCode == 200;
    }
}
