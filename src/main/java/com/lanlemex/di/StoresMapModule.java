/*
 * Declares a subcomponent for StoresMapFragment and registers its factory in the injector map
 * keyed by that fragment's class, so class lookup can inject the fragment.
 */
package com.lanlemex.di;

import com.lanlemex.view.stores.map.StoresMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StoresMapModule.StoresMapSubcomponent.class)
public abstract class StoresMapModule {

    /**
     * Private because Dagger never instantiates this abstract module.
     */
    private StoresMapModule() {
    }

    @Binds
    @ClassKey(StoresMapFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(StoresMapSubcomponent.StoresMapBuilder builder);

    /**
     * No modules are listed, so the fragment sees only the parent component's bindings.
     */
    @Subcomponent
    public interface StoresMapSubcomponent extends AndroidInjector<StoresMapFragment> {
        @Subcomponent.Factory
        interface StoresMapBuilder extends AndroidInjector.Factory<StoresMapFragment> {
        }
    }
}
