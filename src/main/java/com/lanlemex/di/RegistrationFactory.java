/*
 * Supplies the Registration client by reading a Context from its provider and delegating to
 * ServicesModule.provideRegistration. It keeps no instance, so each get() builds a new
 * Registration through the module, and UserRepositoryFactory consumes this result.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.Registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationFactory implements Factory<Registration> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public RegistrationFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Registration get() {
    return provideRegistration(module, contextProvider.get());
  }

  public static RegistrationFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new RegistrationFactory(module, contextProvider);
  }

  /**
   * A null from the module method throws a NullPointerException with this message, so a missing
   * client fails right here rather than later.
   */
  public static Registration provideRegistration(ServicesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideRegistration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
