/*
 * Factory for TeaserRepositoryImpl. get() takes an Offers instance from its provider on each call
 * and wraps it in a new repository, newInstance does the same for a given Offers, and create
 * builds the factory.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Offers;

import javax.inject.Provider;

public final class TeaserRepositoryImplFactory implements Factory<TeaserRepositoryImpl> {
  private final Provider<Offers> offersProvider;

  public TeaserRepositoryImplFactory(Provider<Offers> offersProvider) {
    this.offersProvider = offersProvider;
  }

  public static TeaserRepositoryImplFactory create(Provider<Offers> offersProvider) {
    return new TeaserRepositoryImplFactory(offersProvider);
  }

  public static TeaserRepositoryImpl newInstance(Offers offers) {
    return new TeaserRepositoryImpl(offers);
  }

  @Override
  public TeaserRepositoryImpl get() {
    return newInstance(offersProvider.get());
  }
}
