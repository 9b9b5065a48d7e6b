/*
 * Supplies LoginNavigator instances from a LoginActivity provider. get reads the provider and
 * calls newInstance, which builds a new navigator every time. Each navigator is therefore bound to
 * whichever activity the provider returned at that moment.
 */
package com.lanlemex.view.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNavigator_Factory implements Factory<LoginNavigator> {
  private final Provider<LoginActivity> activityProvider;

  public LoginNavigator_Factory(Provider<LoginActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static LoginNavigator_Factory create(Provider<LoginActivity> activityProvider) {
    return new LoginNavigator_Factory(activityProvider);
  }

  public static LoginNavigator newInstance(LoginActivity activity) {
    return new LoginNavigator(activity);
  }
}
