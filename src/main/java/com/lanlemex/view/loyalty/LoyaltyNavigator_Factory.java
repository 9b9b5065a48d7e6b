/*
 * Supplies a new LoyaltyNavigator on every get(), built from the activity the provider returns;
 * provideNavigator does the same construction without a provider.
 */
package com.lanlemex.view.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyNavigator_Factory implements Factory<LoyaltyNavigator> {
  private final Provider<LoyaltyActivity> activityProvider;

  public LoyaltyNavigator_Factory(Provider<LoyaltyActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoyaltyNavigator get() {
    return provideNavigator(activityProvider.get());
  }

  public static LoyaltyNavigator_Factory create(Provider<LoyaltyActivity> activityProvider) {
    return new LoyaltyNavigator_Factory(activityProvider);
  }

  /**
   * Static, so a caller that already holds the activity can build a navigator directly.
   */
  public static LoyaltyNavigator provideNavigator(LoyaltyActivity activity) {
    return new LoyaltyNavigator(activity);
  }
}
