/*
 * Supplies BonusNavigator instances for injection: get builds a new navigator from the current
 * BonusActivity on each call with no caching, and provideNavigator does the same for a given
 * activity without a provider.
 */
package com.lanlemex.view.bonus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusNavigator_Factory implements Factory<BonusNavigator> {
  private final Provider<BonusActivity> activityProvider;

  public BonusNavigator_Factory(Provider<BonusActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static BonusNavigator_Factory create(Provider<BonusActivity> activityProvider) {
    return new BonusNavigator_Factory(activityProvider);
  }

  public static BonusNavigator provideNavigator(BonusActivity activity) {
    return new BonusNavigator(activity);
  }

  @Override
  public BonusNavigator get() {
    return new BonusNavigator(activityProvider.get());
  }
}
