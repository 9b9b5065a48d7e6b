/*
 * Creates a Loyalty object by fetching a Context from its provider and passing it to the module's
 * provideLoyalty on each get. The static create builds the factory. The static provideLoyalty does
 * the same step for a caller that already holds the module and a Context.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.Loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyFactory implements Factory<Loyalty> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public LoyaltyFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loyalty get() {
    return provideLoyalty(module, contextProvider.get());
  }

  public static LoyaltyFactory create(ServicesModule module, Provider<Context> contextProvider) {
    return new LoyaltyFactory(module, contextProvider);
  }

  public static Loyalty provideLoyalty(ServicesModule instance, Context context) {
    // A null result ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoyalty(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
