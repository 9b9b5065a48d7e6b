package com.lanlemex.view.shoppinglist;

import androidx.lifecycle.ViewModelProvider;

import b.g;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

/**
 * Sets only the view model factory, through BaseFragmentMembersInjector; a provider value is
 * fetched for each injected fragment.
 */
public final class ShoppingListFragmentMembersInjector
    implements g<ShoppingListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShoppingListFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }



  @Override
  public void a(ShoppingListFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static g<ShoppingListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShoppingListFragmentMembersInjector(viewModelFactoryProvider);
  }
}
