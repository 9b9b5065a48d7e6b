/*
 * Registers injection for FlyerDetailsFragment through a subcomponent without modules, whose
 * factory is placed in the class-keyed injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.flyers.FlyerDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlyersFragmentSubcomponentModule.FlyersFragmentSubcomponent.class)
public abstract class FlyersFragmentSubcomponentModule {

    /**
     * Never instantiated; it exists only to hold the abstract binding declarations below.
     */
    private FlyersFragmentSubcomponentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(FlyerDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindFlyersFragmentInjectorFactory(FlyersFragmentSubcomponent.FlyersFragmentSubcomponentBuilder builder);

    /**
     * Extends AndroidInjector, so this subcomponent's only job is to fill FlyerDetailsFragment's
     * injected members.
     */
    @Subcomponent
    public interface FlyersFragmentSubcomponent extends AndroidInjector<FlyerDetailsFragment> {

        @Subcomponent.Factory
        interface FlyersFragmentSubcomponentBuilder extends AndroidInjector.Factory<FlyerDetailsFragment> {

        }

    }
}
