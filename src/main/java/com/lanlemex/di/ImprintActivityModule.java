/*
 * Gives ImprintActivity its own injector subcomponent with no extra modules, so it sees only
 * parent bindings.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.ImprintActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ImprintActivityModule {

    @ContributesAndroidInjector
    abstract ImprintActivity contributeImprintActivity();
}
