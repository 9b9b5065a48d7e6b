/*
 * Gives FlyersActivity its own injector subcomponent, built with the fragment bindings from
 * FlyersFragmentsModule.
 */
package com.lanlemex.di;

import com.lanlemex.view.flyers.FlyersActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FlyersActivityModule {

    @ContributesAndroidInjector(modules = FlyersFragmentsModule.class)
    abstract FlyersActivity contributeFlyersActivity();
}
