/*
 * Dagger factory for SettingsNavigator. get() builds a new navigator on each call from the
 * activity that the provider returns, and newInstance does the same from an activity passed in
 * directly.
 */
package com.lanlemex.view.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNavigatorFactory implements Factory<SettingsNavigator> {
  private final Provider<McaSettingsActivity> activityProvider;

  public SettingsNavigatorFactory(Provider<McaSettingsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SettingsNavigatorFactory create(Provider<McaSettingsActivity> activityProvider) {
    return new SettingsNavigatorFactory(activityProvider);
  }

  public static SettingsNavigator newInstance(McaSettingsActivity activity) {
    return new SettingsNavigator(activity);
  }

  @Override
  public SettingsNavigator get() {
    return new SettingsNavigator(activityProvider.get());
  }
}
