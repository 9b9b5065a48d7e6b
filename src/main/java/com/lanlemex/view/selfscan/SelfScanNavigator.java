/*
 * Switches the self-scan screens inside the activity's R.id.container using its support fragment
 * manager. Most moves push a new fragment on the back stack, check-in is added at most once by
 * tag, and the start screen is reached by popping back when possible.
 */
package com.lanlemex.view.selfscan;

import androidx.fragment.app.Fragment;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;
import com.lanlemex.view.selfscan.model.QuantityUnit;

import javax.inject.Inject;

public class SelfScanNavigator extends FragmentNavigator{

    @Inject
    public SelfScanNavigator(
            SelfScanActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    public void showDialog(Fragment targetFragment, int requestType, String description, String header, String unitName, QuantityUnit unit){
        SelfScanDialogFragment dialogFragment = SelfScanDialogFragment.newInstance(description, header, unitName, unit);
        // The target fragment and requestType let the dialog report back to the fragment that
        // opened it.
        dialogFragment.setTargetFragment(targetFragment, requestType);
        dialogFragment.show(fragmentManager, dialogFragment.getTag());
    }

    public void showStartScreen() {
        String tag = SelfScanFragment.class.getSimpleName();
        // Flag 0 pops down to the named entry but keeps it. If no entry has that name, nothing is
        // popped, so it goes back one step and pushes a fresh SelfScanFragment.
        if (!fragmentManager.popBackStackImmediate(tag, 0)) {
            goBack();
            replaceWithBackStack(SelfScanFragment.newInstance());
        }
    }

    public void ensureCheckInShown() {
        // Skips the replace while a check-in fragment is present, so repeated calls don't add
        // copies.
        if (this.fragmentManager.findFragmentByTag(SelfScanCheckInFragment.TAG) == null) {
            replaceFragmentWithTag(SelfScanCheckInFragment.newInstance(), SelfScanCheckInFragment.TAG);
        }
    }

    public void showCheckOut(){
        replaceWithBackStack(SelfScanCheckOutFragment.newInstance());
    }

    public void showSecondaryScreen() {
        replaceWithBackStack(SelfScanScannerFragment.newInstance());
    }

    public void showReviewScreen() {
        replaceWithBackStack(ThankYouFragment.newInstance());
    }

    /**
     * Pops the scanner off the back stack, back to the screen that opened it.
     */
    public void closeScanner() {
        goBack();
    }

}
