/*
 * Builds RegistrationNavigator for Dagger: get() asks the provider for the RegistrationActivity on
 * each call, while newInstance builds a navigator from an activity already at hand.
 */
package com.lanlemex.view.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationNavigator_Factory implements Factory<RegistrationNavigator> {
  private final Provider<RegistrationActivity> activityProvider;

  public RegistrationNavigator_Factory(Provider<RegistrationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RegistrationNavigator get() {
    // Every call makes a new RegistrationNavigator; no instance is kept here.
    return new RegistrationNavigator(activityProvider.get());
  }

  public static RegistrationNavigator_Factory create(
      Provider<RegistrationActivity> activityProvider) {
    return new RegistrationNavigator_Factory(activityProvider);
  }

  public static RegistrationNavigator newInstance(RegistrationActivity activity) {
    return new RegistrationNavigator(activity);
  }
}
