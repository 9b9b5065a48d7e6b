/*
 * Gives each of the three flyer fragments its own injector subcomponent. FlyersActivityModule
 * installs this module under FlyersActivity, so these fragment injectors can also use bindings
 * from that activity's graph.
 */
package com.lanlemex.di;

import com.lanlemex.view.flyers.FlyerDetailsFragment;
import com.lanlemex.view.flyers.FlyerPageFragment;
import com.lanlemex.view.flyers.FlyersListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FlyersFragmentsModule {

    @ContributesAndroidInjector
    abstract FlyerDetailsFragment contributeFlyersFragment();

    @ContributesAndroidInjector
    abstract FlyerPageFragment contributeFlyersDetailFragment();

    @ContributesAndroidInjector
    abstract FlyersListFragment contributeFlyersListFragment();
}
