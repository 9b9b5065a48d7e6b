/*
 * Injects WelcomeFragment, setting only the view model factory it inherits from the base fragment.
 */
package com.lanlemex.view.permissions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class WelcomeFragmentMembersInjector implements MembersInjector<WelcomeFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;



    public WelcomeFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }


    public static MembersInjector<WelcomeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new WelcomeFragmentMembersInjector(viewModelFactoryProvider);
    }


    /**
     * Fetches a factory from the provider on each call. initView reads it to get the
     * activity-scoped view model, so injection must come first.
     */
    @Override
    public void injectMembers(WelcomeFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

    }
}
