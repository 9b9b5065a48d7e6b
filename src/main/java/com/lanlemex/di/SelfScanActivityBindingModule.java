package com.lanlemex.di;

import com.lanlemex.view.selfscan.SelfScanActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the components for the {@link SelfScanActivity}.
 */
@Module
public abstract class SelfScanActivityBindingModule {

    /**
     * Self scan fragment injectors become children of this activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = SelfScanFragmentsModule.class)
    abstract SelfScanActivity bindSelfScanActivity();
}
