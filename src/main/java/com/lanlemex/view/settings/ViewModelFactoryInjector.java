/*
 * Dagger members injector for FingerprintSettingsFragment. injectMembers stores a view model
 * factory through the shared fragment helper, then an AppPreferences value in the fragment's
 * preferences field. Each call fetches one value from each provider.
 */
package com.lanlemex.view.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class ViewModelFactoryInjector implements MembersInjector<FingerprintSettingsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppPreferences> serviceProvider;

    public ViewModelFactoryInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppPreferences> serviceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<FingerprintSettingsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppPreferences> serviceProvider) {
        return new ViewModelFactoryInjector(viewModelFactoryProvider, serviceProvider);
    }

    @Override
    public void injectMembers(FingerprintSettingsFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectService(instance, this.serviceProvider.get());
    }

    /**
     * Assigns the preferences field directly, so that field must be visible from this package. It
     * can set the preferences alone, without the factory.
     */
    public static void injectService(FingerprintSettingsFragment instance, AppPreferences service) {
        instance.preferences = service;
    }
}
