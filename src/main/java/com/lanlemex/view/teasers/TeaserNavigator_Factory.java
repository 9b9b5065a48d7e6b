/*
 * Builds TeaserNavigator instances for injection. get asks the activity provider for a
 * TeaserActivity on every call and returns a new navigator each time. newInstance builds one from
 * an activity passed in directly.
 */
package com.lanlemex.view.teasers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeaserNavigator_Factory implements Factory<TeaserNavigator> {
  private final Provider<TeaserActivity> activityProvider;

  public TeaserNavigator_Factory(Provider<TeaserActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TeaserNavigator get() {
    return new TeaserNavigator(activityProvider.get());
  }

  public static TeaserNavigator_Factory create(Provider<TeaserActivity> activityProvider) {
    return new TeaserNavigator_Factory(activityProvider);
  }

  /** Proxies {@link TeaserNavigator#TeaserNavigator(TeaserActivity)}. */
  public static TeaserNavigator newInstance(TeaserActivity activity) {
    return new TeaserNavigator(activity);
  }
}
