/*
 * Adds an injector factory for FingerprintSettingsFragment to the class-keyed injector map. Its
 * subcomponent lists no modules of its own, so the fragment can only receive bindings inherited
 * from the component that installs this module.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.FingerprintSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FingerprintSettingsFragmentBindingModule.FingerprintSettingsFragmentSubcomponent.class)
public abstract class FingerprintSettingsFragmentBindingModule {

    /**
     * Private constructor; the abstract module is used only for its annotations.
     */
    private FingerprintSettingsFragmentBindingModule() {
    }

    /**
     * Keying by the fragment class means injecting a FingerprintSettingsFragment finds this
     * builder and creates a fresh subcomponent for that one fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(FingerprintSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindFingerprintSettingsFragment(FingerprintSettingsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface FingerprintSettingsFragmentSubcomponent extends AndroidInjector<FingerprintSettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FingerprintSettingsFragment> {
        }
    }
}
