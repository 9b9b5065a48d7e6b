/*
 * Registers an injector factory for ImprintActivity in the class-keyed map of AndroidInjector
 * factories, so a lookup by ImprintActivity.class yields ImprintActivitySubcomponent.Factory. The
 * subcomponent lists no modules, so besides the activity passed to create it sees only its
 * parent's bindings.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.ImprintActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link ImprintActivity}.
 */
@Module(subcomponents = ImprintActivityModule2.ImprintActivitySubcomponent.class)
public abstract class ImprintActivityModule2 {

    private ImprintActivityModule2() {
        // private module
    }

    @Binds
    @IntoMap
    @ClassKey(ImprintActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ImprintActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface ImprintActivitySubcomponent extends AndroidInjector<ImprintActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImprintActivity> {
        }
    }
}
