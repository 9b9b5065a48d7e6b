/*
 * Registers StoresActivitySubcomponent.Factory under StoresActivity.class in the class-keyed
 * injector map. The subcomponent includes StoresActivitiesModule, so whatever that module binds is
 * available only inside this activity's subcomponent and its children, not in the parent graph.
 */
package com.lanlemex.di;

import com.lanlemex.view.stores.StoresActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link StoresActivity}.
 */
@Module(subcomponents = StoresActivityModule.StoresActivitySubcomponent.class)
public abstract class StoresActivityModule {

    private StoresActivityModule() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(StoresActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(StoresActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {StoresActivitiesModule.class})
    public interface StoresActivitySubcomponent extends AndroidInjector<StoresActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoresActivity> {
        }
    }
}
