/*
 * Dagger members injector for UserInformationFragment. Each injectMembers call takes one factory
 * from the provider and stores it through the shared BaseFragmentMembersInjector helper; create
 * only wraps the constructor.
 */
package com.lanlemex.view.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class UserInfoInjector implements MembersInjector<UserInformationFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public UserInfoInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UserInformationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UserInfoInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UserInformationFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
