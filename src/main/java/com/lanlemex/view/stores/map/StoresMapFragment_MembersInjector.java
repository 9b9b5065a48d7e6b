/*
 * Injects the view model factory into StoresMapFragment. It gets a ViewModelProvider.Factory from
 * its provider each time and passes it to the shared base-fragment injector, which sets the field
 * that initView uses to build StoresViewModel.
 */
package com.lanlemex.view.stores.map;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class StoresMapFragment_MembersInjector implements MembersInjector<StoresMapFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public StoresMapFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<StoresMapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new StoresMapFragment_MembersInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(StoresMapFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
  }
}
