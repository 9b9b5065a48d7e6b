/*
 * Lets Dagger create an injector subcomponent for BonusActivity with BonusFragmentsModule
 * installed, so the activity's fragments get child injectors.
 */
package com.lanlemex.di;

import com.lanlemex.view.bonus.BonusActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BonusActivityInjectorModule {
    @ContributesAndroidInjector(modules = BonusFragmentsModule.class)
    abstract BonusActivity contributeBonusActivity();
}
