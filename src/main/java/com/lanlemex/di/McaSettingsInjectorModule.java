/*
 * Lets Dagger create an injector subcomponent for McaSettingsActivity with SettingsModule2
 * installed, which gives it child injectors.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.McaSettingsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class McaSettingsInjectorModule {
    @ContributesAndroidInjector(modules = SettingsModule2.class)
    abstract McaSettingsActivity contributeMcaSettingsActivity();
}
