/*
 * Supplies Scanner by taking a Context from its provider and passing it to
 * ServicesModule.provideScanner. A null result is refused.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.Scanner;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerFactory implements Factory<Scanner> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ScannerFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Scanner get() {
    // Both the Context lookup and the module call happen on every get, and the result is not
    // stored.
    return provideScanner(module, contextProvider.get());
  }

  public static ScannerFactory create(ServicesModule module, Provider<Context> contextProvider) {
    return new ScannerFactory(module, contextProvider);
  }

  public static Scanner provideScanner(ServicesModule module, Context context) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideScanner(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
