/*
 * Supplies a RetailerVisitApi: get() resolves the Statistics service from statisticsProvider and
 * passes it to ServicesModule.provideRetailerVisitApi. Nothing is cached, so each get() performs
 * the lookup and the module call again.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.RetailerVisitApi;
import com.dratarel.wsmodule.remote.Statistics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsRepositoryFactory implements Factory<RetailerVisitApi> {
    private final ServicesModule module;

    private final Provider<Statistics> statisticsProvider;

    public StatisticsRepositoryFactory(ServicesModule module, Provider<Statistics> statisticsProvider) {
        this.module = module;
        this.statisticsProvider = statisticsProvider;
    }

    @Override
    public RetailerVisitApi get() {
        return provideStatisticsRepository(module, statisticsProvider.get());
    }

    public static StatisticsRepositoryFactory create(
            ServicesModule module, Provider<Statistics> statisticsProvider) {
        return new StatisticsRepositoryFactory(module, statisticsProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null, which keeps
     * null out of every RetailerVisitApi injection that goes through here.
     */
    public static RetailerVisitApi provideStatisticsRepository(
            ServicesModule instance, Statistics statisticsService) {
        return Preconditions.checkNotNull(
                instance.provideRetailerVisitApi(statisticsService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
