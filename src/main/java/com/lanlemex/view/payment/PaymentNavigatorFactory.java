/*
 * A Dagger-style factory for PaymentNavigator. On each get it asks the activity provider for a
 * PaymentActivity and builds a new navigator for it, with no caching.
 */
package com.lanlemex.view.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentNavigatorFactory implements Factory<PaymentNavigator>{
  private final Provider<PaymentActivity> activityProvider;

  public PaymentNavigatorFactory(Provider<PaymentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static PaymentNavigatorFactory create(Provider<PaymentActivity> activityProvider) {
    return new PaymentNavigatorFactory(activityProvider);
  }

  public static PaymentNavigator provideNavigator(PaymentActivity activity) {
    return new PaymentNavigator(activity);
  }

  @Override
  public PaymentNavigator get() {
    return provideNavigator(activityProvider.get());
  }
}
