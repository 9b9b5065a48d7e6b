/*
 * Supplies Statistics by passing a Context from its provider to ServicesModule.provideStatistics.
 * A null return is rejected.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.Statistics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsFactory implements Factory<Statistics> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public StatisticsFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Statistics get() {
    // Each call takes a Context and calls the module again; no instance is kept.
    return provideStatistics(module, contextProvider.get());
  }

  public static StatisticsFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new StatisticsFactory(module, contextProvider);
  }

  public static Statistics provideStatistics(ServicesModule module, Context context) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never get null.
    return Preconditions.checkNotNull(module.provideStatistics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
