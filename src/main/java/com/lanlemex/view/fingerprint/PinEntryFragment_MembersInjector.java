/*
 * Injects PinEntryFragment. injectMembers takes one factory from the provider on each call and
 * hands it to BaseFragmentMembersInjector, because the viewModelFactory the fragment uses belongs
 * to BaseFragment. create wraps the provider in a new injector.
 */
package com.lanlemex.view.fingerprint;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class PinEntryFragment_MembersInjector implements MembersInjector<PinEntryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PinEntryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PinEntryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PinEntryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PinEntryFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
