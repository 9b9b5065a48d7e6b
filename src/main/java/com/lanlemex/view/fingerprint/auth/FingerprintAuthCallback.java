/*
 * Wraps an Android fingerprint scan so callers see only two outcomes. authenticate starts a scan
 * with this object as the system callback, and every system callback is turned into the
 * AuthListener's onSuccess or onFailure. One CancellationSignal is kept across scans and reused
 * until it is cancelled, and cancel() stops the running scan through it. Errors, rejected fingers
 * and help hints all report failure, so a listener cannot tell them apart.
 */
package com.lanlemex.view.fingerprint.auth;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    private static final String TAG = FingerprintAuthCallback.class.getSimpleName();

    private CancellationSignal cancellationSignal;
    private AuthListener listener;

    public FingerprintAuthCallback(AuthListener listener) {
        this.listener = listener;
    }

    public void authenticate(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        // A cancelled signal cannot serve a new scan, so a fresh one is made then; a signal that
        // is still live is reused.
        if (cancellationSignal == null || cancellationSignal.isCanceled()) {
            cancellationSignal = new CancellationSignal();
        }

        try {
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailure();
            }
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        timber.log.Timber.tag(TAG).i("Authentication error\n%s", errString);
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    public void onAuthenticationFailed() {
        timber.log.Timber.tag(TAG).i("Authentication failed.");
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help hints are logged and reported as failures too.
        timber.log.Timber.tag(TAG).i("Authentication error\n%s", helpString);
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    /**
     * Does nothing if authenticate was never called, since no signal exists yet.
     */
    public void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    public interface AuthListener {
        void onSuccess(FingerprintManager.AuthenticationResult result);
        void onFailure();
    }


}
