/*
 * Builds MainNavigator instances. get takes the current MainActivity from its provider and passes
 * it to newInstance, so each get call creates a new navigator.
 */
package com.lanlemex.view.mainscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigator_Factory implements Factory<MainNavigator> {
  private final Provider<MainActivity> activityProvider;

  public MainNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MainNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static MainNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new MainNavigator_Factory(activityProvider);
  }

  public static MainNavigator newInstance(MainActivity activity) {
    return new MainNavigator(activity);
  }
}
