/*
 * Supplies Payment for injection: get resolves the Context provider and then calls the module's
 * providePayment with that Context. Because the Context is fetched on each call, the factory can
 * be built before the Context binding has produced anything.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.Payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentFactory implements Factory<Payment> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public PaymentFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Payment get() {
    return providePayment(module, contextProvider.get());
  }

  public static PaymentFactory create(ServicesModule module, Provider<Context> contextProvider) {
    return new PaymentFactory(module, contextProvider);
  }

  public static Payment providePayment(ServicesModule instance, Context context) {
    // A null result throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.providePayment(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
