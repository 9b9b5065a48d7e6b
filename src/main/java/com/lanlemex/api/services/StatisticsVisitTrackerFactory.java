/*
 * Factory for StatisticsVisitTracker. Each get() call asks the provider for a Statistics client
 * and returns a new tracker built on it, so trackers are not shared through this factory; create
 * makes the factory, and newInstance builds a tracker directly.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Statistics;

import javax.inject.Provider;

public final class StatisticsVisitTrackerFactory implements Factory<StatisticsVisitTracker> {
  private final Provider<Statistics> statisticsProvider;

  public StatisticsVisitTrackerFactory(Provider<Statistics> statisticsProvider) {
    this.statisticsProvider = statisticsProvider;
  }

  public static StatisticsVisitTrackerFactory create(Provider<Statistics> statisticsProvider) {
    return new StatisticsVisitTrackerFactory(statisticsProvider);
  }

  public static StatisticsVisitTracker newInstance(Statistics statistics) {
    return new StatisticsVisitTracker(statistics);
  }

  @Override
  public StatisticsVisitTracker get() {
    return newInstance(statisticsProvider.get());
  }
}
