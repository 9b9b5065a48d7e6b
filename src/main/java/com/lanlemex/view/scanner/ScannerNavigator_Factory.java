/*
 * Builds a ScannerNavigator from the activity that the provider supplies. get() asks the provider
 * again on every call and returns a new navigator each time; provideNavigator does the same for a
 * given activity without a provider.
 */
package com.lanlemex.view.scanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerNavigator_Factory implements Factory<ScannerNavigator> {
  private final Provider<ScannerActivity> activityProvider;

  public ScannerNavigator_Factory(Provider<ScannerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ScannerNavigator get() {
    return provideNavigator(activityProvider.get());
  }

  public static ScannerNavigator_Factory create(Provider<ScannerActivity> activityProvider) {
    return new ScannerNavigator_Factory(activityProvider);
  }

  public static ScannerNavigator provideNavigator(ScannerActivity activity) {
    return new ScannerNavigator(activity);
  }
}
