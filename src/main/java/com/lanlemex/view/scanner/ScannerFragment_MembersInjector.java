/*
 * Injects the view model factory into a ScannerFragment through the shared base-fragment helper.
 * The factory is taken from the provider on each injectMembers call, so the provider decides
 * whether instances are shared.
 */
package com.lanlemex.view.scanner;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ScannerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScannerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ScannerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScannerFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
