/*
 * Checks registration once per subscription and emits true, then completes, when the user is
 * registered; otherwise it fails with "LOGIN_MISSING".
 */
package com.lanlemex.login.check;

import android.content.Context;

import io.reactivex.Flowable;

import com.dratarel.wsmodule.core.ApplicationInfo;

import javax.inject.Inject;

public class LoginCheckerImpl implements LoginChecker {

  private final Context context;

  @Inject
  public LoginCheckerImpl(Context context) {
    this.context = context;
  }

  @Override public Flowable<Boolean> observeLoggedIn() {
    return Flowable.create(emitter -> {
      final Boolean isUserRegistered = ApplicationInfo.isUserRegistered(context);
      // A subscriber never receives false: a missing login arrives only through onError.
      if (isUserRegistered) {
        emitter.onNext(isUserRegistered);
        emitter.onComplete();
      } else {
        emitter.onError(new Throwable("LOGIN_MISSING"));
      }
    }, io.reactivex.BackpressureStrategy.BUFFER);
  }
}
