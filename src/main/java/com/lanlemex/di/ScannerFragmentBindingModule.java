package com.lanlemex.di;

import com.lanlemex.view.scanner.ScannerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the components for the {@link ScannerFragment}.
 */
@Module
public abstract class ScannerFragmentBindingModule {

    /**
     * Creates a subcomponent keyed by ScannerFragment, the return type.
     */
    @ContributesAndroidInjector
    abstract ScannerFragment bindScannerFragment();

}
