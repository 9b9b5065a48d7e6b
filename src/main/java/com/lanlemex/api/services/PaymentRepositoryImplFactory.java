/*
 * Factory for PaymentRepositoryImpl. get() fetches a Payment from the provider on every call and
 * constructs a new repository around it; the static create builds the factory, and newInstance
 * builds a repository from a given Payment.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Payment;

import javax.inject.Provider;

public final class PaymentRepositoryImplFactory implements Factory<PaymentRepositoryImpl> {
  private final Provider<Payment> paymentProvider;

  public PaymentRepositoryImplFactory(Provider<Payment> paymentProvider) {
    this.paymentProvider = paymentProvider;
  }

  public static PaymentRepositoryImplFactory create(Provider<Payment> paymentProvider) {
    return new PaymentRepositoryImplFactory(paymentProvider);
  }

  public static PaymentRepositoryImpl newInstance(Payment payment) {
    return new PaymentRepositoryImpl(payment);
  }

  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(paymentProvider.get());
  }
}
