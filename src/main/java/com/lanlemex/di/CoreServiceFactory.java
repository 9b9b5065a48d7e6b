/*
 * Supplies AppExecutors by calling ServicesModule.provideAppExecutors, which takes no inputs, and
 * fails at once on a null result.
 */
package com.lanlemex.di;

import com.lanlemex.service.executors.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServiceFactory implements Factory<AppExecutors> {
  private final ServicesModule module;

  public CoreServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    // Delegates on every call without caching, so each get call reaches the module again.
    return provideCoreService(module);
  }

  public static AppExecutors provideCoreService(ServicesModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // consumers.
    return Preconditions.checkNotNull(instance.provideAppExecutors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreServiceFactory create(ServicesModule module) {
    return new CoreServiceFactory(module);
  }
}
