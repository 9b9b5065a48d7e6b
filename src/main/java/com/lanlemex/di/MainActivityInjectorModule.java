/*
 * Contributes an injector for MainActivity; its subcomponent installs MainScreenFragmentsModule,
 * so main-screen fragments are injected through the activity's subcomponent.
 */
package com.lanlemex.di;

import com.lanlemex.view.mainscreen.MainActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainActivityInjectorModule {
    @ContributesAndroidInjector(modules = {
            MainScreenFragmentsModule.class
    })
    abstract MainActivity contributeMainActivity();
}
