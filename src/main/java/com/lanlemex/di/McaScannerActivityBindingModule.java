package com.lanlemex.di;

import com.lanlemex.view.scanner.McaScannerActivity;
import com.lanlemex.view.scanner.ScannerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the components for the {@link McaScannerActivity}, the scanner screen that is
 * started (ScannerActivity itself is abstract).
 */
@Module
public abstract class McaScannerActivityBindingModule {

    /**
     * ScannerNavigator asks for a ScannerActivity, which is this activity inside its subcomponent.
     */
    @ContributesAndroidInjector(modules = {ScannerFragmentBindingModule.class, McaScannerActivityBindingModule.ScannerActivityModule.class})
    abstract McaScannerActivity bindMcaScannerActivity();

    @Module
    public abstract static class ScannerActivityModule {

        @Binds
        abstract ScannerActivity bindScannerActivity(McaScannerActivity activity);
    }
}
