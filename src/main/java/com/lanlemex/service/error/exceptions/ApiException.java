/*
 * Checked Throwable that carries a message plus an integer error code, which is read back through
 * getErrorCode.
 */
package com.lanlemex.service.error.exceptions;

public class ApiException extends Throwable {
    private int errorCode;

    public ApiException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
