/*
 * Exposes the user's logged-in state as a reactive Flowable.
 */
package com.lanlemex.login.check;

import io.reactivex.Flowable;

import com.lanlemex.service.base.Repository;

public interface LoginChecker extends Repository {

  Flowable<Boolean> observeLoggedIn();
}
