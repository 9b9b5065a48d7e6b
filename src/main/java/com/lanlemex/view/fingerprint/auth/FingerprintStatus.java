/*
 * Lists the fingerprint states a caller can report, OK among them.
 */
package com.lanlemex.view.fingerprint.auth;

public enum FingerprintStatus {
    NOT_SUPPORTED,
    NO_LOCK_SCREEN,
    NO_PERMISSION,
    NO_REGISTRATION,
    OK
}
