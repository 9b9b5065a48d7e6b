/*
 * Supplies ShopsServiceImpl through the Factory interface: get resolves Shops from the wrapped
 * provider and builds a new instance on each call, while newInstance skips the provider.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Shops;

import javax.inject.Provider;

public final class ShopsServiceFactory implements Factory<ShopsServiceImpl> {
  private final Provider<Shops> shopsProvider;

  public ShopsServiceFactory(Provider<Shops> shopsProvider) {
    this.shopsProvider = shopsProvider;
  }

  public static ShopsServiceFactory create(Provider<Shops> shopsProvider) {
    return new ShopsServiceFactory(shopsProvider);
  }

  /**
   * Lets callers that already hold a Shops build the service directly.
   */
  public static ShopsServiceImpl newInstance(Shops shops) {
    return new ShopsServiceImpl(shops);
  }

  @Override
  public ShopsServiceImpl get() {
    return new ShopsServiceImpl(shopsProvider.get());
  }
}
