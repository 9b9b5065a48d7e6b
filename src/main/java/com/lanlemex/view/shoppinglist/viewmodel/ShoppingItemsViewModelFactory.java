/*
 * Builds ShoppingItemsViewModel instances for Dagger. get() pulls a RoomDao and a
 * SchedulerProvider from the two providers on every call and passes them to the view model's
 * injected constructor. create wraps the providers in a new factory, and newInstance builds a view
 * model directly from values already in hand. The factory caches nothing, so whether two view
 * models share dependencies depends only on how the providers are bound.
 */
package com.lanlemex.view.shoppinglist.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

public final class ShoppingItemsViewModelFactory implements Factory<ShoppingItemsViewModel> {
    private final Provider<RoomDao> repositoryProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public ShoppingItemsViewModelFactory(Provider<RoomDao> repositoryProvider,
                                         Provider<SchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ShoppingItemsViewModel get() {
        // A new view model on each call; the providers are queried in constructor argument order,
        // repository first.
        return new ShoppingItemsViewModel(
                repositoryProvider.get(),
                schedulerProvider.get());
    }

    public static ShoppingItemsViewModelFactory create(Provider<RoomDao> repositoryProvider,
                                                       Provider<SchedulerProvider> schedulerProvider) {
        return new ShoppingItemsViewModelFactory(repositoryProvider, schedulerProvider);
    }

    public static ShoppingItemsViewModel newInstance(RoomDao repository,
                                                     SchedulerProvider scheduler) {
        return new ShoppingItemsViewModel(repository, scheduler);
    }
}
