/*
 * Reports as one FingerprintStatus whether fingerprint authentication can be used. The checks run
 * in a fixed order and the first failing one decides the result: API level, hardware, secure lock
 * screen, USE_FINGERPRINT permission, then enrolled fingerprints.
 */
package com.lanlemex.view.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanlemex.view.fingerprint.auth.FingerprintStatus;

public class FingerprintUtils {
	@NonNull
	@TargetApi(Build.VERSION_CODES.M)
	public static FingerprintStatus checkFingerprintStatus(@NonNull Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return FingerprintStatus.NOT_SUPPORTED;
		}

		KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

		// A null manager skips its checks instead of failing them, so a device without the service
		// can still reach OK.
		if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
			return FingerprintStatus.NOT_SUPPORTED;
		}

		if (keyguardManager != null && !keyguardManager.isKeyguardSecure()) {
			return FingerprintStatus.NO_LOCK_SCREEN;
		}

		// The permission is checked before hasEnrolledFingerprints, which requires USE_FINGERPRINT
		// to be granted.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
				PackageManager.PERMISSION_GRANTED) {
			return FingerprintStatus.NO_PERMISSION;
		}

		if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
			return FingerprintStatus.NO_REGISTRATION;
		}

		return FingerprintStatus.OK;
	}

}
