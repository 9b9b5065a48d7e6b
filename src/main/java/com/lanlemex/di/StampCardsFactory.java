/*
 * Supplies StampCards by passing a Context from its provider to ServicesModule.provideStampCards.
 * A null return is rejected.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.StampCards;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StampCardsFactory implements Factory<StampCards> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public StampCardsFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StampCards get() {
    // Each call takes a Context and calls the module again; no instance is kept.
    return provideStampCards(module, contextProvider.get());
  }

  public static StampCardsFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new StampCardsFactory(module, contextProvider);
  }

  public static StampCards provideStampCards(ServicesModule module, Context context) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never get null.
    return Preconditions.checkNotNull(module.provideStampCards(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
