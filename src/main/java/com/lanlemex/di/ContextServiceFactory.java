/*
 * Supplies LoginChecker instances by taking a Context from its provider and passing it to
 * ServicesModule.provideLoginChecker. A null result is refused.
 */
package com.lanlemex.di;

import android.content.Context;

import com.lanlemex.login.check.LoginChecker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextServiceFactory implements Factory<LoginChecker> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginChecker get() {
    // Each call asks the provider for a Context again and calls the module again. Nothing is
    // cached here, so two calls can return two different checkers if the module builds a new one
    // each time.
    return provideContextService(module, contextProvider.get());
  }

  public static ContextServiceFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static LoginChecker provideContextService(ServicesModule module, Context context) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(module.provideLoginChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
