package com.lanlemex.di;

import com.lanlemex.view.settings.ImprintFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the components for the {@link ImprintFragment}.
 */
@Module
public abstract class ImprintFragmentBindingModule {
    /**
     * ImprintFragment, the return type, is the key. The method name is not used.
     */
    @ContributesAndroidInjector
    abstract ImprintFragment bindSettingsFragment();
}
