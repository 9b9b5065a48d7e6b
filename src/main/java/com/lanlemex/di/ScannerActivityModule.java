/*
 * Gives ScannerActivity an injector subcomponent that installs ScannerFragmentBindingModule for
 * its own graph.
 */
package com.lanlemex.di;

import com.lanlemex.view.scanner.ScannerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ScannerActivityModule {

    @ContributesAndroidInjector(modules = ScannerFragmentBindingModule.class)
    abstract ScannerActivity contributeScannerActivity();
}
