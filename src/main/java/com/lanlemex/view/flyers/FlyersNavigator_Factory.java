/*
 * Dagger factory that builds a new FlyersNavigator from the current FlyersActivity on each get().
 * newInstance builds one from an activity already at hand.
 */
package com.lanlemex.view.flyers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlyersNavigator_Factory implements Factory<FlyersNavigator> {
  private final Provider<FlyersActivity> activityProvider;

  public FlyersNavigator_Factory(Provider<FlyersActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static FlyersNavigator_Factory create(Provider<FlyersActivity> activityProvider) {
    return new FlyersNavigator_Factory(activityProvider);
  }

  public static FlyersNavigator newInstance(FlyersActivity activity) {
    return new FlyersNavigator(activity);
  }

  @Override
  public FlyersNavigator get() {
    // The activity provider is queried on every get().
    return newInstance(activityProvider.get());
  }
}
