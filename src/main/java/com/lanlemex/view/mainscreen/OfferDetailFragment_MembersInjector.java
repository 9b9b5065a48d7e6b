/*
 * Injects an OfferDetailFragment, which needs only the view-model factory. Each injectMembers call
 * passes a value from the provider to BaseFragmentMembersInjector. initView reads that factory to
 * get OffersViewModel, so injection must happen before initView.
 */
package com.lanlemex.view.mainscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class OfferDetailFragment_MembersInjector
    implements MembersInjector<OfferDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OfferDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OfferDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OfferDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OfferDetailFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
