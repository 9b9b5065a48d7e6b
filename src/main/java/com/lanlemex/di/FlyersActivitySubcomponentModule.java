/*
 * Wires FlyersActivity injection by hand. A nested subcomponent's graph includes
 * FlyersFragmentsModule, and a binding registers that subcomponent's factory in the class-keyed
 * map of injector factories.
 */
package com.lanlemex.di;

import com.lanlemex.view.flyers.FlyersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlyersActivitySubcomponentModule.FlyersActivitySubcomponent.class)
public abstract class FlyersActivitySubcomponentModule {

    /**
     * Private and empty because the class only carries abstract binding declarations and is never
     * instantiated.
     */
    private FlyersActivitySubcomponentModule() {

    }

    /**
     * Puts the subcomponent factory into the map under FlyersActivity.class, the key used to find
     * the injector when a FlyersActivity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(FlyersActivity.class)
    abstract AndroidInjector.Factory<?> bindFlyersActivityInjectorFactory(FlyersActivitySubcomponent.FlyersActivitySubcomponentBuilder builder);

    @Subcomponent(modules = FlyersFragmentsModule.class)
    public interface FlyersActivitySubcomponent extends AndroidInjector<FlyersActivity> {

        @Subcomponent.Factory
        interface FlyersActivitySubcomponentBuilder extends AndroidInjector.Factory<FlyersActivity> {

        }

    }
}
