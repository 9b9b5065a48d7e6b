/*
 * Declares a subcomponent for ImprintFragment and registers its factory in the injector map keyed
 * by ImprintFragment's class, so class-based dispatch injects that fragment through it.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.ImprintFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule.SettingsSubcomponent.class)
public abstract class SettingsModule {

    /**
     * Private because the abstract module is never constructed.
     */
    private SettingsModule() {
    }

    @Binds
    @ClassKey(ImprintFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SettingsSubcomponent.SettingsBuilder builder);

    /**
     * No modules are listed, so the fragment draws only on the parent component's bindings.
     */
    @Subcomponent
    public interface SettingsSubcomponent extends AndroidInjector<ImprintFragment> {
        @Subcomponent.Factory
        interface SettingsBuilder extends AndroidInjector.Factory<ImprintFragment> {
        }
    }
}
