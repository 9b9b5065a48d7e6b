package com.lanlemex.di;

import com.lanlemex.view.stores.StoresActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the components for the {@link StoresActivity}.
 */
@Module
public abstract class StoresActivityBindingModule {

    /**
     * StoresActivitiesModule's injectors become children of this activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = StoresActivitiesModule.class)
    abstract StoresActivity bindStoresActivity();
}
