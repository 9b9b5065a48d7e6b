/*
 * Builds ShopsApi on top of a Shops value. get asks its provider for Shops, hands it to
 * ServicesModule.provideShopsApi and refuses a null result. The Shops input has the type that
 * ShopsFactory produces from a Context.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.ShopsApi;
import com.dratarel.wsmodule.remote.Shops;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopsRepositoryFactory implements Factory<ShopsApi> {
  private final ServicesModule module;

  private final Provider<Shops> shopsProvider;

  public ShopsRepositoryFactory(ServicesModule module, Provider<Shops> shopsProvider) {
    this.module = module;
    this.shopsProvider = shopsProvider;
  }

  @Override
  public ShopsApi get() {
    // Each call fetches Shops again and calls the module again.
    return provideShopsRepository(module, shopsProvider.get());
  }

  public static ShopsRepositoryFactory create(ServicesModule module,
      Provider<Shops> shopsProvider) {
    return new ShopsRepositoryFactory(module, shopsProvider);
  }

  public static ShopsApi provideShopsRepository(ServicesModule module, Shops shops) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideShopsApi(shops), "Cannot return null from a non-@Nullable @Provides method");
  }
}
