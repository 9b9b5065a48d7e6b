/*
 * Factory that creates OfferFinderImpl. get() pulls an Offers instance from the provider on each
 * call and builds a new OfferFinderImpl around it; newInstance does the same from an Offers the
 * caller already has.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Offers;

import javax.inject.Provider;

public final class OfferFinderImplFactory implements Factory<OfferFinderImpl> {
  private final Provider<Offers> offersProvider;

  public OfferFinderImplFactory(Provider<Offers> offersProvider) {
    this.offersProvider = offersProvider;
  }

  public static OfferFinderImplFactory create(Provider<Offers> offersProvider) {
    return new OfferFinderImplFactory(offersProvider);
  }

  public static OfferFinderImpl newInstance(Offers offers) {
    return new OfferFinderImpl(offers);
  }

  @Override
  public OfferFinderImpl get() {
    return newInstance(offersProvider.get());
  }
}
