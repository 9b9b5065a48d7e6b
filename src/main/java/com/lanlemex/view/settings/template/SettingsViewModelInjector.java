/*
 * A Dagger members injector for SettingsFragment, despite its name, that gives the fragment a
 * ViewModelProvider.Factory through the shared BaseFragmentMembersInjector helper. The factory is
 * read from the provider on each injection, not once at construction.
 */
package com.lanlemex.view.settings.template;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class SettingsViewModelInjector implements MembersInjector<SettingsFragment> {
    private final Provider<ViewModelProvider.Factory> factory;

    public SettingsViewModelInjector(Provider<ViewModelProvider.Factory> factory) {
        this.factory = factory;
    }

    public static MembersInjector<SettingsFragment> create(Provider<ViewModelProvider.Factory> factory) {
        return new SettingsViewModelInjector(factory);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // The provider is asked for a factory each time, so it controls whether fragments share
        // one instance.
        BaseFragmentMembersInjector.injectViewModelFactory(instance, this.factory.get());
    }
}
