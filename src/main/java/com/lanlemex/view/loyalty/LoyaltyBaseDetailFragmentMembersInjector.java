/*
 * Injects the view model factory into a LoyaltyBaseDetailFragment by delegating to
 * BaseFragmentMembersInjector. initView later reads that factory to get the activity-scoped view
 * model. This class declares no injected fields of its own, so a single provider is enough.
 */
package com.lanlemex.view.loyalty;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class LoyaltyBaseDetailFragmentMembersInjector implements MembersInjector<LoyaltyBaseDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoyaltyBaseDetailFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoyaltyBaseDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoyaltyBaseDetailFragmentMembersInjector(viewModelFactoryProvider);
  }

  // Injects all members of the given fragment
  @Override
  public void injectMembers(LoyaltyBaseDetailFragment instance) {
    // Resolves the factory provider once per injection.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
