/*
 * A Dagger members injector for SettingsListFragment that hands a ViewModelProvider.Factory to the
 * shared BaseFragmentMembersInjector helper. It stores the provider and asks it for a factory on
 * each injection, not at construction.
 */
package com.lanlemex.view.settings.template;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class SettingsFragmentInjector implements MembersInjector<SettingsListFragment> {
    private final Provider<ViewModelProvider.Factory> factory;

    public SettingsFragmentInjector(Provider<ViewModelProvider.Factory> factory) {
        this.factory = factory;
    }

    public static MembersInjector<SettingsListFragment> create(Provider<ViewModelProvider.Factory> factory) {
        return new SettingsFragmentInjector(factory);
    }

    @Override
    public void injectMembers(SettingsListFragment instance) {
        // get() runs on every injection, so the provider decides whether each fragment receives a
        // new or a shared factory.
        BaseFragmentMembersInjector.injectViewModelFactory(instance, this.factory.get());
    }
}
