package com.lanlemex.service.executors;

import b.l.h;

public final class AppExecutorsFactory implements h<AppExecutors> {
  private static final AppExecutorsFactory INSTANCE = new AppExecutorsFactory();

  public static AppExecutorsFactory getInstance() {
    return INSTANCE;
  }

  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }

  /**
   * Returns a new AppExecutors on each call, each with its own threads, rather than INSTANCE.
   */
  @Override
  public AppExecutors get() {
    return new AppExecutors();
  }
}
