/*
 * Dagger factory that builds a ShopLoadViewModel from a RoomDao, a SchedulerProvider and a
 * NotificationApi taken from its three providers. Each call to get reads the providers again and
 * returns a new view model.
 */
package com.lanlemex.view.mainscreen.retailershop;

import dagger.internal.Factory;

import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.api.services.NotificationApi;
import com.lanlemex.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ShopLoadViewModelFactory implements Factory<ShopLoadViewModel> {
    private final Provider<RoomDao> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<NotificationApi> repositoryProvider;

    public ShopLoadViewModelFactory(Provider<RoomDao> dataManagerProvider,
                                    Provider<SchedulerProvider> schedulerProvider,
                                    Provider<NotificationApi> repositoryProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point that only wraps the given providers; no provider is read until get runs.
     */
    public static ShopLoadViewModelFactory create(Provider<RoomDao> dataManagerProvider,
                                                  Provider<SchedulerProvider> schedulerProvider,
                                                  Provider<NotificationApi> repositoryProvider) {
        return new ShopLoadViewModelFactory(dataManagerProvider, schedulerProvider, repositoryProvider);
    }

    /**
     * Builds the view model directly from resolved instances, skipping the providers, with
     * arguments in constructor order.
     */
    public static ShopLoadViewModel newInstance(RoomDao repository, SchedulerProvider schedulerProvider,
                                                NotificationApi repository3) {
        return new ShopLoadViewModel(repository, schedulerProvider, repository3);
    }

    @Override
    public ShopLoadViewModel get() {
        // The RoomDao becomes the base repository, the SchedulerProvider drives threading, and the
        // NotificationApi backs the push-notification call.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), repositoryProvider.get());
    }
}
