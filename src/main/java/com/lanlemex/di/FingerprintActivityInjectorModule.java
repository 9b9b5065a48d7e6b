/*
 * Declares an injector for FingerprintActivity whose subcomponent includes PinEntryFragmentModule,
 * so fragments inside that activity resolve through it.
 */
package com.lanlemex.di;

import com.lanlemex.view.fingerprint.FingerprintActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FingerprintActivityInjectorModule {
    @ContributesAndroidInjector(modules = {
            PinEntryFragmentModule.class
    })
    abstract FingerprintActivity contributeFingerprintActivity();
}
