/*
 * Injects StoreDetailFragment by setting only the view-model factory, through
 * BaseFragmentMembersInjector, from a provider read on each injectMembers call. initView passes
 * that factory to ViewModelProviders, so injection must come first.
 */
package com.lanlemex.view.stores.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class StoreDetailFragmentMembersInjector implements MembersInjector<StoreDetailFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public StoreDetailFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<StoreDetailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new StoreDetailFragmentMembersInjector(viewModelFactory);
    }

    @Override
    public void injectMembers(StoreDetailFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    }
}
