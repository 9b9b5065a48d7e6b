/*
 * Builds ShoppingListNavigator for Dagger from a provider of the owning ShoppingListActivity. get
 * fetches the activity and builds a new navigator on every call, create wraps a provider, and
 * newInstance takes the activity directly.
 */
package com.lanlemex.view.shoppinglist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListNavigatorFactory implements Factory<ShoppingListNavigator> {
  private final Provider<ShoppingListActivity> activityProvider;

  public ShoppingListNavigatorFactory(Provider<ShoppingListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShoppingListNavigator get() {
    return new ShoppingListNavigator(activityProvider.get());
  }

  public static ShoppingListNavigatorFactory create(
      Provider<ShoppingListActivity> activityProvider) {
    return new ShoppingListNavigatorFactory(activityProvider);
  }

  public static ShoppingListNavigator newInstance(ShoppingListActivity activity) {
    return new ShoppingListNavigator(activity);
  }
}
