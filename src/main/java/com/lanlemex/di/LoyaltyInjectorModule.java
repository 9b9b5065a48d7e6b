/*
 * Lets Dagger create an injector subcomponent for LoyaltyActivity with LoyaltyModule's bindings
 * installed in it.
 */
package com.lanlemex.di;

import com.lanlemex.view.loyalty.LoyaltyActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LoyaltyInjectorModule {
    @ContributesAndroidInjector(modules = LoyaltyModule.class)
    abstract LoyaltyActivity contributeLoyaltyActivity();
}
