/*
 * Supplies LoyaltyRepository by taking a Loyalty value from its provider and passing it to
 * ServicesModule.provideLoyaltyRepository. A null result is refused.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.LoyaltyRepository;
import com.dratarel.wsmodule.remote.Loyalty;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  private final ServicesModule module;

  private final Provider<Loyalty> loyaltyProvider;

  public LoyaltyRepositoryFactory(ServicesModule module, Provider<Loyalty> loyaltyProvider) {
    this.module = module;
    this.loyaltyProvider = loyaltyProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Both the Loyalty provider and the module method run on every call; no instance is kept
    // between calls.
    return provideLoyaltyRepository(module, loyaltyProvider.get());
  }

  public static LoyaltyRepositoryFactory create(ServicesModule module,
      Provider<Loyalty> loyaltyProvider) {
    return new LoyaltyRepositoryFactory(module, loyaltyProvider);
  }

  public static LoyaltyRepository provideLoyaltyRepository(ServicesModule module, Loyalty loyalty) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLoyaltyRepository(loyalty), "Cannot return null from a non-@Nullable @Provides method");
  }
}
