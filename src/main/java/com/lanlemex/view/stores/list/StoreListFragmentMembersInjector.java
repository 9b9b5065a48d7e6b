/*
 * Injects StoreListFragment by setting the view-model factory through BaseFragmentMembersInjector,
 * taking it from the provider on each injectMembers call. initView needs this factory to reach the
 * shared StoresViewModel.
 */
package com.lanlemex.view.stores.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class StoreListFragmentMembersInjector implements MembersInjector<StoreListFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public StoreListFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<StoreListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new StoreListFragmentMembersInjector(viewModelFactory);
    }

    @Override
    public void injectMembers(StoreListFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    }
}
