/*
 * Navigates inside FingerprintActivity by swapping fragments in R.id.container through the
 * activity's support fragment manager. showFingerprint puts PinEntryFragment there as the first
 * screen.
 */
package com.lanlemex.view.fingerprint;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

public class FingerprintNavigator extends FragmentNavigator {

    @Inject
    public FingerprintNavigator(FingerprintActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showFingerprint() {
        replaceFragment(PinEntryFragment.newInstance());
    }

}
