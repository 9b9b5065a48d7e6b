/*
 * Dagger members injector for ImprintFragment. Each injectMembers call takes a value from the
 * provider and stores it as the fragment's view model factory through the shared
 * BaseFragmentMembersInjector helper. create is a static factory that only wraps the constructor.
 */
package com.lanlemex.view.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class ImprintFragmentInjector implements MembersInjector<ImprintFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ImprintFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ImprintFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ImprintFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ImprintFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
