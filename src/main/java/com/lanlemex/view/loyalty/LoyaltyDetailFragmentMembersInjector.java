/*
 * Injects the view model factory into a LoyaltyDetailFragment by delegating to
 * BaseFragmentMembersInjector. That factory is what initView needs to reach the activity-scoped
 * LoyaltyListViewModel. Only one provider is held.
 */
package com.lanlemex.view.loyalty;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class LoyaltyDetailFragmentMembersInjector implements MembersInjector<LoyaltyDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoyaltyDetailFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoyaltyDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoyaltyDetailFragmentMembersInjector(viewModelFactoryProvider);
  }

  // Injects all members of the given fragment
  @Override
  public void injectMembers(LoyaltyDetailFragment instance) {
    // One provider lookup per injected fragment.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
