/*
 * Creates an Images object for injection: each get fetches the Context from its provider and
 * passes it to the module's provideImages. Nothing is stored between calls, so each get returns
 * whatever the module gives for that Context.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.Images;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagesFactory implements Factory<Images> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ImagesFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Images get() {
    return provideImages(module, contextProvider.get());
  }

  public static ImagesFactory create(ServicesModule module, Provider<Context> contextProvider) {
    return new ImagesFactory(module, contextProvider);
  }

  public static Images provideImages(ServicesModule instance, Context context) {
    // A null result is rejected here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideImages(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
