/*
 * Supplies LoyaltyServiceImpl through the Factory interface; get builds a fresh instance from the
 * Loyalty provider on each call, create wraps that provider, and newInstance takes a Loyalty
 * directly.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Loyalty;

import javax.inject.Provider;

public final class LoyaltyServiceFactory implements Factory<LoyaltyServiceImpl> {
  private final Provider<Loyalty> loyaltyProvider;

  public LoyaltyServiceFactory(Provider<Loyalty> loyaltyProvider) {
    this.loyaltyProvider = loyaltyProvider;
  }

  public static LoyaltyServiceFactory create(Provider<Loyalty> loyaltyProvider) {
    return new LoyaltyServiceFactory(loyaltyProvider);
  }

  public static LoyaltyServiceImpl newInstance(Loyalty loyalty) {
    return new LoyaltyServiceImpl(loyalty);
  }

  @Override
  public LoyaltyServiceImpl get() {
    // Resolves Loyalty anew each time, leaving any reuse to the provider.
    return new LoyaltyServiceImpl(loyaltyProvider.get());
  }
}
