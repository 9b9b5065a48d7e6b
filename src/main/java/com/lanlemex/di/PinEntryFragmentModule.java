/*
 * Contributes a fragment injector for PinEntryFragment to the subcomponents that install this
 * module, here the fingerprint activity ones.
 */
package com.lanlemex.di;

import com.lanlemex.view.fingerprint.PinEntryFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PinEntryFragmentModule {

    @ContributesAndroidInjector
    abstract PinEntryFragment contributePinEntryFragment();

}
