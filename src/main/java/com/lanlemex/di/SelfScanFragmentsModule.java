/*
 * Contributes one injector per self scan fragment type, seven in all:
 * CancelCheckoutDialogFragment, SelfScanScannerFragment, SelfScanFragment,
 * SelfScanCheckOutFragment, ThankYouFragment, SelfScanCheckInFragment and SelfScanDialogFragment.
 * Each method yields a subcomponent keyed by its return type in the injector map, and the method
 * names play no part in that lookup.
 */
package com.lanlemex.di;

import com.lanlemex.view.selfscan.CancelCheckoutDialogFragment;
import com.lanlemex.view.selfscan.SelfScanCheckInFragment;
import com.lanlemex.view.selfscan.SelfScanCheckOutFragment;
import com.lanlemex.view.selfscan.SelfScanDialogFragment;
import com.lanlemex.view.selfscan.SelfScanFragment;
import com.lanlemex.view.selfscan.SelfScanScannerFragment;
import com.lanlemex.view.selfscan.ThankYouFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the self scan fragments.
 */
@Module
public abstract class SelfScanFragmentsModule {

    /**
     * The map key is the return type, so a second method in the same graph returning the same
     * fragment type would be a duplicate key in the injector map.
     */
    @ContributesAndroidInjector
    abstract CancelCheckoutDialogFragment bindSelfScanStartFragment();

    @ContributesAndroidInjector
    abstract SelfScanScannerFragment bindSelfScanCheckoutFragment();

    @ContributesAndroidInjector
    abstract SelfScanFragment bindSelfScanScanFragment();

    @ContributesAndroidInjector
    abstract SelfScanCheckOutFragment bindSelfScanSettingsFragment();

    @ContributesAndroidInjector
    abstract ThankYouFragment bindSelfScanHelpFragment();

    @ContributesAndroidInjector
    abstract SelfScanCheckInFragment bindSelfScanCheckInFragment();

    @ContributesAndroidInjector
    abstract SelfScanDialogFragment bindSelfScanDialogFragment();
}
