/*
 * Creates an injector subcomponent for each of ContentItemFragment, HomeFragment and
 * OfferDetailFragment. MainActivityModule installs this module in the MainActivity subcomponent,
 * so these fragments inherit that activity's bindings.
 */
package com.lanlemex.di;

import com.lanlemex.view.mainscreen.ContentItemFragment;
import com.lanlemex.view.mainscreen.HomeFragment;
import com.lanlemex.view.mainscreen.OfferDetailFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainScreenFragmentsModule {

    @ContributesAndroidInjector
    abstract ContentItemFragment contributeMainScreenFragment();

    @ContributesAndroidInjector
    abstract HomeFragment contributeMainScreenDrawer();

    @ContributesAndroidInjector
    abstract OfferDetailFragment contributeMainScreenBottomBar();
}
