/*
 * Supplies StampCardServiceImpl through the Factory interface: create wraps a StampCards provider,
 * get builds a new instance from a freshly resolved dependency on each call, and newInstance
 * builds one from a given StampCards.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.StampCards;

import javax.inject.Provider;

public final class StampCardServiceFactory implements Factory<StampCardServiceImpl> {
  private final Provider<StampCards> stampCardsProvider;

  public StampCardServiceFactory(Provider<StampCards> stampCardsProvider) {
    this.stampCardsProvider = stampCardsProvider;
  }

  public static StampCardServiceFactory create(Provider<StampCards> stampCardsProvider) {
    return new StampCardServiceFactory(stampCardsProvider);
  }

  public static StampCardServiceImpl newInstance(StampCards stampCards) {
    return new StampCardServiceImpl(stampCards);
  }

  @Override
  public StampCardServiceImpl get() {
    return new StampCardServiceImpl(stampCardsProvider.get());
  }
}
