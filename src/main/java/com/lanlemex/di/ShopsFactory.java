/*
 * Supplies Shops by passing a Context, taken from its provider on each call, to
 * ServicesModule.provideShops. ShopsRepositoryFactory takes a Shops value as its input.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.Shops;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopsFactory implements Factory<Shops> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ShopsFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Shops get() {
    // Nothing is cached; every call reaches the provider and the module.
    return provideShops(module, contextProvider.get());
  }

  public static ShopsFactory create(ServicesModule module, Provider<Context> contextProvider) {
    return new ShopsFactory(module, contextProvider);
  }

  public static Shops provideShops(ServicesModule module, Context context) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideShops(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
