/*
 * Supplies Offers for injection by taking a Context from its provider on each get and passing it
 * to the module's provideOffers. The static provideOffers runs the same step with a Context the
 * caller already has.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.Offers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OffersFactory implements Factory<Offers> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public OffersFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Offers get() {
    return provideOffers(module, contextProvider.get());
  }

  public static OffersFactory create(ServicesModule module, Provider<Context> contextProvider) {
    return new OffersFactory(module, contextProvider);
  }

  public static Offers provideOffers(ServicesModule instance, Context context) {
    // A null from provideOffers becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideOffers(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
