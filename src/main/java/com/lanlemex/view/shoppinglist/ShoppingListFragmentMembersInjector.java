/*
 * Injects ShoppingListFragment by passing one view model factory, fetched from its provider on
 * each injectMembers call, to the base fragment injector's injectViewModelFactory. The fragment
 * has no injected fields of its own.
 */
package com.lanlemex.view.shoppinglist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class ShoppingListFragmentMembersInjector
    implements MembersInjector<ShoppingListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShoppingListFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }



  @Override
  public void injectMembers(ShoppingListFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<ShoppingListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShoppingListFragmentMembersInjector(viewModelFactoryProvider);
  }
}
