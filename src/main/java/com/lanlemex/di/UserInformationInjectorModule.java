/*
 * Lets Dagger create an injector subcomponent for UserInformationActivity with
 * SettingsFragmentsModule installed, which gives UserInformationFragment a child injector.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.UserInformationActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class UserInformationInjectorModule {
    @ContributesAndroidInjector(modules = SettingsFragmentsModule.class)
    abstract UserInformationActivity contributeUserInformationActivity();
}
