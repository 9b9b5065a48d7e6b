/*
 * Builds FingerprintNavigator for Dagger. Each call to get asks the activity provider for the
 * activity and wraps it in a new navigator, so no instance is cached here. create and
 * proxyProvideInstance are static entry points to the same construction, taking a provider or a
 * ready activity.
 */
package com.lanlemex.view.fingerprint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintNavigatorFactory implements Factory<FingerprintNavigator> {
  private final Provider<FingerprintActivity> activityProvider;

  public FingerprintNavigatorFactory(Provider<FingerprintActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FingerprintNavigator get() {
    return new FingerprintNavigator(activityProvider.get());
  }

  public static FingerprintNavigatorFactory create(
      Provider<FingerprintActivity> activityProvider) {
    return new FingerprintNavigatorFactory(activityProvider);
  }

  public static FingerprintNavigator proxyProvideInstance(FingerprintActivity activity) {
    return new FingerprintNavigator(activity);
  }
}
