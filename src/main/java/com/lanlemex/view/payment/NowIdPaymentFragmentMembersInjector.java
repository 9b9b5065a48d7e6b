/*
 * Injects the view model factory into NowIdPaymentFragment through the shared base fragment
 * injector, asking its provider for a value on every injection.
 */
package com.lanlemex.view.payment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class NowIdPaymentFragmentMembersInjector implements MembersInjector<NowIdPaymentFragment>{
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NowIdPaymentFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NowIdPaymentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NowIdPaymentFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NowIdPaymentFragment instance) {
    // initView reads this factory to get the shared view model, so injection must finish before
    // initView runs.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
