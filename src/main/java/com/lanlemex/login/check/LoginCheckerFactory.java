/*
 * Dagger-style factory for LoginCheckerImpl. get() reads the Context provider on every call, so
 * each call returns a new instance; newInstance takes a Context directly.
 */
package com.lanlemex.login.check;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCheckerFactory implements Factory<LoginCheckerImpl> {

  private final Provider<Context> providerContext;

  public LoginCheckerFactory(Provider<Context> providerContext) {
    this.providerContext = providerContext;
  }

  @Override public LoginCheckerImpl get() {
    return new LoginCheckerImpl(providerContext.get());
  }

  public static LoginCheckerFactory create(Provider<Context> providerContext) {
    return new LoginCheckerFactory(providerContext);
  }

  public static LoginCheckerImpl newInstance(Context context) {
    return new LoginCheckerImpl(context);
  }
}
