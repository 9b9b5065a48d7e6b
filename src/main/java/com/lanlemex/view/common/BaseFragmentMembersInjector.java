package com.lanlemex.view.common;

import androidx.lifecycle.ViewModelProvider;

import b.g;

import javax.inject.Provider;

/**
 * Sets the public viewModelFactory field from the provider, with a fresh get() on every injection.
 */
public final class BaseFragmentMembersInjector implements g<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g<BaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void a(BaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
