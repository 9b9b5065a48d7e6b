/*
 * Registers SettingsFragmentSubcomponent.Factory under ImprintFragment.class in the class-keyed
 * injector map. The subcomponent lists no modules, so an injected ImprintFragment receives only
 * the fragment itself via create plus its parent component's bindings.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.ImprintFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link ImprintFragment}.
 */
@Module(subcomponents = SettingsFragmentModule.SettingsFragmentSubcomponent.class)
public abstract class SettingsFragmentModule {

    /**
     * No instance is needed; the only binding method is abstract.
     */
    private SettingsFragmentModule() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(ImprintFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SettingsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<ImprintFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImprintFragment> {
        }
    }
}
