/*
 * Contributes injectors for OfferDetailFragment and OffersListFragment. Each goes through its own
 * subcomponent, keyed by the fragment's class in the injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.offers.OfferDetailFragment;
import com.lanlemex.view.offers.OffersListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the offers fragments.
 */
@Module
public abstract class OffersBindingModule {

    @ContributesAndroidInjector
    abstract OfferDetailFragment bindOffersFragment();

    @ContributesAndroidInjector
    abstract OffersListFragment bindOffersDetailFragment();

}
