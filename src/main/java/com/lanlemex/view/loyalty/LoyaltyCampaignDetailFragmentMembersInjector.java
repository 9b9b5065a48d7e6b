/*
 * Injects the view model factory into a LoyaltyCampaignDetailFragment by delegating to
 * BaseFragmentMembersInjector. initView depends on that factory to obtain the shared
 * LoyaltyListViewModel. This is the only dependency this injector sets.
 */
package com.lanlemex.view.loyalty;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class LoyaltyCampaignDetailFragmentMembersInjector implements MembersInjector<LoyaltyCampaignDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoyaltyCampaignDetailFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoyaltyCampaignDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoyaltyCampaignDetailFragmentMembersInjector(viewModelFactoryProvider);
  }

  // Injects all members of the given fragment
  @Override
  public void injectMembers(LoyaltyCampaignDetailFragment instance) {
    // The factory is resolved once per injected fragment.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
