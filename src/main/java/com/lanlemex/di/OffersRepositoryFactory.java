/*
 * Supplies OfferFinder by passing an Offers value, taken from its provider on each call, to
 * ServicesModule.provideOfferFinder.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.OfferFinder;
import com.dratarel.wsmodule.remote.Offers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffersRepositoryFactory implements Factory<OfferFinder> {
  private final ServicesModule module;

  private final Provider<Offers> offersProvider;

  public OffersRepositoryFactory(ServicesModule module, Provider<Offers> offersProvider) {
    this.module = module;
    this.offersProvider = offersProvider;
  }

  @Override
  public OfferFinder get() {
    // Nothing is cached; the provider and the module method run once per call.
    return provideOffersRepository(module, offersProvider.get());
  }

  public static OffersRepositoryFactory create(ServicesModule module,
      Provider<Offers> offersProvider) {
    return new OffersRepositoryFactory(module, offersProvider);
  }

  public static OfferFinder provideOffersRepository(ServicesModule module, Offers offers) {
    // A null from the module becomes a NullPointerException with this message, so consumers never
    // see null.
    return Preconditions.checkNotNull(module.provideOfferFinder(offers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
