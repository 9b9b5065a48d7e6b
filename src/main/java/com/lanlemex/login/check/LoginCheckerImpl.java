package com.lanlemex.login.check;

import android.content.Context;

import c.a.l;

import com.dratarel.wsmodule.core.ApplicationInfo;

import javax.inject.Inject;

public class LoginCheckerImpl implements LoginChecker {

  private final Context context;

  @Inject
  public LoginCheckerImpl(Context context) {
    this.context = context;
  }

  @Override public l<Boolean> observeLoggedIn() {
    return l.a(emitter -> {
      final Boolean isUserRegistered = ApplicationInfo.isUserRegistered(context);
      // Only a registered user yields a value, so false is never passed on; otherwise a Throwable
      // with message LOGIN_MISSING is passed instead.
      if (isUserRegistered) {
        emitter.a(isUserRegistered);
        emitter.a();
      } else {
        emitter.a(new Throwable("LOGIN_MISSING"));
      }
    }, c.a.b_2.BUFFER);
  }
}
