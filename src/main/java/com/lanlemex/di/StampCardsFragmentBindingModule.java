package com.lanlemex.di;

import com.lanlemex.view.stampcards.StampCardsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the components for the {@link StampCardsFragment}.
 */
@Module
public abstract class StampCardsFragmentBindingModule {

    /**
     * Contributes an injector keyed by StampCardsFragment, the return type.
     */
    @ContributesAndroidInjector
    abstract StampCardsFragment bindStampCardsFragment();

}
