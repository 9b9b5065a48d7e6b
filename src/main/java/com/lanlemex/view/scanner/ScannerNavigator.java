/*
 * Shows a ScannerFragment of the given type in the container view. It adds one only when no
 * fragment with ScannerFragment.TAG is present, so repeated calls do not stack scanners.
 */
package com.lanlemex.view.scanner;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

public class ScannerNavigator extends FragmentNavigator {
    @Inject
    public ScannerNavigator(ScannerActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    public void showScannerFragment(int scannerType) {
        if (fragmentManager.findFragmentByTag(ScannerFragment.TAG) == null)
            replaceFragmentWithTag(ScannerFragment.newInstance(scannerType), ScannerFragment.TAG);
    }
}
