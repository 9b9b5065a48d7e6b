/*
 * Lets Dagger create an injector subcomponent for UserInformationFragment beneath whichever
 * activity subcomponent installs this module.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.UserInformationFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SettingsFragmentsModule {

    @ContributesAndroidInjector
    abstract UserInformationFragment contributeUserInformationFragment();

}
