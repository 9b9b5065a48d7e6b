/*
 * Provides ReceiptsNavigator to Dagger. get() builds a new navigator from the activity provider on
 * every call with no caching here, create wraps a provider, and provideNewInstance builds one
 * directly from an activity.
 */
package com.lanlemex.view.receipts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptsNavigator_Factory implements Factory<ReceiptsNavigator> {
  private final Provider<ReceiptsActivity> activityProvider;

  public ReceiptsNavigator_Factory(Provider<ReceiptsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ReceiptsNavigator get() {
    return new ReceiptsNavigator(activityProvider.get());
  }

  public static ReceiptsNavigator_Factory create(Provider<ReceiptsActivity> activityProvider) {
    return new ReceiptsNavigator_Factory(activityProvider);
  }

  public static ReceiptsNavigator provideNewInstance(ReceiptsActivity activity) {
    return new ReceiptsNavigator(activity);
  }
}
