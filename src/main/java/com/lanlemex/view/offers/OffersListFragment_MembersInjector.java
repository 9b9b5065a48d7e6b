/*
 * Dagger members injector that gives OffersListFragment its view-model factory through the shared
 * fragment helper.
 */
package com.lanlemex.view.offers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class OffersListFragment_MembersInjector implements MembersInjector<OffersListFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public OffersListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<OffersListFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new OffersListFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OffersListFragment instance) {
        // A factory is fetched from the provider for each injected fragment and must be present
        // before initView.
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
