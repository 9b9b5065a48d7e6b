package com.lanlemex.di;

import com.lanlemex.view.stampcards.StampCardsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the components for the {@link StampCardsActivity}.
 */
@Module
public abstract class StampCardsActivityBindingModule {

    /**
     * The fragment injectors in StampCardsFragmentBindingModule become children of this activity's
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = StampCardsFragmentBindingModule.class)
    abstract StampCardsActivity bindStampCardsActivity();
}
