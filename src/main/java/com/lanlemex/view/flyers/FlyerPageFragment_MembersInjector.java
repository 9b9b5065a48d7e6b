/*
 * Dagger members injector for FlyerPageFragment. It sets only the inherited view model factory,
 * through the shared base-fragment helper, because the fragment itself declares no injected
 * fields.
 */
package com.lanlemex.view.flyers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class FlyerPageFragment_MembersInjector implements MembersInjector<FlyerPageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FlyerPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the provider in a new injector on every call; nothing is shared between calls.
   */
  public static MembersInjector<FlyerPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FlyerPageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlyerPageFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
