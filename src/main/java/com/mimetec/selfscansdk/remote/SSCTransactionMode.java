/*
 * Parses a transaction mode from its exact constant name and falls back to INCREMENTAL for null or
 * any unmatched string.
 */
package com.mimetec.selfscansdk.remote;

/**
 * Enum for Transactionmode
 */
public enum SSCTransactionMode {
    INCREMENTAL,
    FULL_LIST;

    public static SSCTransactionMode fromString(String s) {
        SSCTransactionMode result = INCREMENTAL;
        for (SSCTransactionMode mode : SSCTransactionMode.values()) {
            if (mode.name().equals(s)) {
                result = mode;
            }
        }
        return result;
    }
}
