/*
 * Lets Dagger create an injector subcomponent for SilverBonusFragment under whichever activity
 * subcomponent installs this module.
 */
package com.lanlemex.di;

import com.lanlemex.view.bonus.SilverBonusFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BonusFragmentsModule {

    @ContributesAndroidInjector
    abstract SilverBonusFragment contributeSilverBonusFragment();

}
