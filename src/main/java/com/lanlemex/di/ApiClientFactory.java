/*
 * Supplies the Gson parser for injection by calling the module's provideParser on every get; this
 * class keeps no instance of its own.
 */
package com.lanlemex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<com.google.gson.Gson> {
  private final ServicesModule module;

  public ApiClientFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public com.google.gson.Gson get() {
    return provideApiClient(module);
  }

  public static ApiClientFactory create(ServicesModule module) {
    return new ApiClientFactory(module);
  }

  public static com.google.gson.Gson provideApiClient(ServicesModule instance) {
    // A null from provideParser stops here with a NullPointerException carrying this message, so
    // it never reaches an injected field.
    return Preconditions.checkNotNull(instance.provideParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
