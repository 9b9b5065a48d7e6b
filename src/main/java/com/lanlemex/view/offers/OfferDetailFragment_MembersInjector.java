/*
 * Dagger members injector that puts the view-model factory into OfferDetailFragment through the
 * shared fragment helper.
 */
package com.lanlemex.view.offers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class OfferDetailFragment_MembersInjector implements MembersInjector<OfferDetailFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public OfferDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<OfferDetailFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new OfferDetailFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OfferDetailFragment instance) {
        // The factory is fetched from the provider each time a fragment is injected. It must be
        // set before initView uses viewModelFactory.
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
