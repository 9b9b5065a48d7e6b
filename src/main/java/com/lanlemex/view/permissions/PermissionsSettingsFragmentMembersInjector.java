/*
 * Injects PermissionsSettingsFragment, whose only injected field is the view model factory
 * declared on the base fragment; create builds the injector and injectMembers applies it.
 */
package com.lanlemex.view.permissions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class PermissionsSettingsFragmentMembersInjector implements MembersInjector<PermissionsSettingsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;



    public PermissionsSettingsFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }


    public static MembersInjector<PermissionsSettingsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PermissionsSettingsFragmentMembersInjector(viewModelFactoryProvider);
    }


    /**
     * Queries the provider on each call. initView needs this factory to be set before it fetches
     * the view model.
     */
    @Override
    public void injectMembers(PermissionsSettingsFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

    }


}
