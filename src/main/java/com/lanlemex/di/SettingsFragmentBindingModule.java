package com.lanlemex.di;

import com.lanlemex.view.settings.template.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds SettingsFragment's injector builder to the class-keyed map. The lookup uses the exact
 * runtime class, and the subcomponent adds no modules.
 */
@Module(subcomponents = SettingsFragmentBindingModule.SettingsFragmentSubcomponent.class)
public abstract class SettingsFragmentBindingModule {

    /**
     * Never instantiated; only the abstract binding is read.
     */
    private SettingsFragmentBindingModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingsFragment(SettingsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
        }
    }
}
