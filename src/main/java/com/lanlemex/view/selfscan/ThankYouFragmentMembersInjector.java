/*
 * Dagger members injector for the thank-you fragment. Its only dependency is the view-model
 * factory, which it writes through the base fragment injector each time injectMembers runs.
 */
package com.lanlemex.view.selfscan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class ThankYouFragmentMembersInjector implements MembersInjector<ThankYouFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ThankYouFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ThankYouFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ThankYouFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ThankYouFragment instance) {
    // A fresh value is taken from the provider on every injection, so the provider's own scoping
    // decides whether fragments share a factory.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
