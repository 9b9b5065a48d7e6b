/*
 * Stateless factory kept as one shared INSTANCE. Both get() and newAppExecutors build a fresh
 * AppExecutors, with new executors, on each call.
 */
package com.lanlemex.service.executors;

import dagger.internal.Factory;

public final class AppExecutorsFactory implements Factory<AppExecutors> {
  private static final AppExecutorsFactory INSTANCE = new AppExecutorsFactory();

  public static AppExecutorsFactory getInstance() {
    return INSTANCE;
  }

  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }

  @Override
  public AppExecutors get() {
    return new AppExecutors();
  }
}
