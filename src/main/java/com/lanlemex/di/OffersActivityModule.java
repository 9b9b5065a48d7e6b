/*
 * Gives OffersActivity an injector subcomponent that installs OffersBindingModule for its own
 * graph.
 */
package com.lanlemex.di;

import com.lanlemex.view.offers.OffersActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class OffersActivityModule {

    @ContributesAndroidInjector(modules = {OffersBindingModule.class})
    abstract OffersActivity contributeOffersActivity();
}
