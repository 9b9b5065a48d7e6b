/*
 * Puts StampCardsFragmentSubcomponent.Factory into the class-keyed injector map under
 * StampCardsFragment.class. The subcomponent declares no modules: create takes the fragment, and
 * inject fills its fields from bindings the parent component already provides.
 */
package com.lanlemex.di;

import com.lanlemex.view.stampcards.StampCardsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link StampCardsFragment}.
 */
@Module(subcomponents = StampCardsFragmentModule.StampCardsFragmentSubcomponent.class)
public abstract class StampCardsFragmentModule {

    /**
     * Never instantiated; the only binding method is abstract.
     */
    private StampCardsFragmentModule() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(StampCardsFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(StampCardsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface StampCardsFragmentSubcomponent extends AndroidInjector<StampCardsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StampCardsFragment> {
        }
    }
}
