/*
 * Registers injection for FlyersListFragment through a subcomponent that adds no modules and a map
 * entry keyed by that class.
 */
package com.lanlemex.di;

import com.lanlemex.view.flyers.FlyersListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlyersListFragmentSubcomponentModule.FlyersListFragmentSubcomponent.class)
public abstract class FlyersListFragmentSubcomponentModule {

    /**
     * Private to block instantiation; only the abstract declarations matter.
     */
    private FlyersListFragmentSubcomponentModule() {

    }

    /**
     * Binds the nested factory interface as the injector factory for FlyersListFragment. Dagger
     * supplies the implementation of that interface.
     */
    @Binds
    @IntoMap
    @ClassKey(FlyersListFragment.class)
    abstract AndroidInjector.Factory<?> bindFlyersListFragmentInjectorFactory(FlyersListFragmentSubcomponent.FlyersListFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface FlyersListFragmentSubcomponent extends AndroidInjector<FlyersListFragment> {

        @Subcomponent.Factory
        interface FlyersListFragmentSubcomponentBuilder extends AndroidInjector.Factory<FlyersListFragment> {

        }

    }
}
