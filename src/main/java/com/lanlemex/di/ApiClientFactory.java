package com.lanlemex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no dependency besides the module itself. Each get() calls provideApiClient again.
 */
public final class ApiClientFactory implements Factory<a.d.b.f_2> {
  private final ServicesModule module;

  public ApiClientFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public a.d.b.f_2 get() {
    return provideApiClient(module);
  }

  public static ApiClientFactory create(ServicesModule module) {
    return new ApiClientFactory(module);
  }

  public static a.d.b.f_2 provideApiClient(ServicesModule instance) {
    // Null from provideApiClient throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
