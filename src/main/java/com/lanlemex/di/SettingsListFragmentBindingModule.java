package com.lanlemex.di;

import com.lanlemex.view.settings.SettingsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the builder for SettingsListFragment's injector into the class-keyed injector map. The
 * subcomponent adds no modules of its own.
 */
@Module(subcomponents = SettingsListFragmentBindingModule.SettingsListFragmentSubcomponent.class)
public abstract class SettingsListFragmentBindingModule {

    /**
     * Holds only abstract bindings and is never instantiated.
     */
    private SettingsListFragmentBindingModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsListFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingsListFragment(SettingsListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SettingsListFragmentSubcomponent extends AndroidInjector<SettingsListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsListFragment> {
        }
    }
}
