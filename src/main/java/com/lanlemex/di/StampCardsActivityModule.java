/*
 * Registers StampCardsActivitySubcomponent.Factory under StampCardsActivity.class in the
 * class-keyed injector map. The subcomponent includes StampCardsFragmentBindingModule, so the
 * StampCardsFragment injector sits beneath the activity's subcomponent. That fragment can use
 * bindings from the activity level and above.
 */
package com.lanlemex.di;

import com.lanlemex.view.stampcards.StampCardsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link StampCardsActivity}.
 */
@Module(subcomponents = StampCardsActivityModule.StampCardsActivitySubcomponent.class)
public abstract class StampCardsActivityModule {

    private StampCardsActivityModule() {
        // private constructor
    }

    /**
     * The key is the class object, so injection finds this factory by the activity's class.
     */
    @Binds
    @IntoMap
    @ClassKey(StampCardsActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(StampCardsActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {StampCardsFragmentBindingModule.class})
    public interface StampCardsActivitySubcomponent extends AndroidInjector<StampCardsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StampCardsActivity> {
        }
    }
}
