package com.lanlemex.view.selfscan;

import androidx.lifecycle.ViewModelProvider;

import b.g;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

/**
 * Injects only the base-fragment ViewModel factory. ThankYouFragment has no fields of its own to
 * inject.
 */
public final class ThankYouFragmentMembersInjector implements g<ThankYouFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ThankYouFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g<ThankYouFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ThankYouFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void a(ThankYouFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
