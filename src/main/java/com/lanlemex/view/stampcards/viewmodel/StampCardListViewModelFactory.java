/*
 * Builds StampCardListViewModel instances for Dagger from four Providers. get asks every provider
 * for a value on each call and passes them to the package-private constructor, so each call
 * returns a new view model, while whether the dependencies are shared depends on the providers.
 * create only wraps the providers, and newInstance builds a view model straight from ready
 * instances.
 */
package com.lanlemex.view.stampcards.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.api.services.StampCardApi;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

public final class StampCardListViewModelFactory implements Factory<StampCardListViewModel> {
    /**
     * Providers are kept rather than their values, so each get reads them afresh.
     */
    private final Provider<RoomDao> shopRepositoryProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<StampCardApi> stampCardRepositoryProvider;
    private final Provider<RetailerVisitApi> stampCardUseCaseProvider;

    public StampCardListViewModelFactory(Provider<RoomDao> shopRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<StampCardApi> stampCardRepositoryProvider, Provider<RetailerVisitApi> stampCardUseCaseProvider) {
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.stampCardRepositoryProvider = stampCardRepositoryProvider;
        this.stampCardUseCaseProvider = stampCardUseCaseProvider;
    }

    /**
     * Argument order must follow the constructor: dao, schedulers, card API, visit API.
     */
    @Override
    public StampCardListViewModel get() {
        return new StampCardListViewModel(
                shopRepositoryProvider.get(),
                schedulerProviderProvider.get(),
                stampCardRepositoryProvider.get(),
                stampCardUseCaseProvider.get()
        );
    }

    public static StampCardListViewModelFactory create(Provider<RoomDao> shopRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<StampCardApi> stampCardRepositoryProvider, Provider<RetailerVisitApi> stampCardUseCaseProvider) {
        return new StampCardListViewModelFactory(shopRepositoryProvider, schedulerProviderProvider, stampCardRepositoryProvider, stampCardUseCaseProvider);
    }

    public static StampCardListViewModel newInstance(RoomDao repository, SchedulerProvider scheduler, StampCardApi stampCardRepository, RetailerVisitApi stampCardUseCase) {
        return new StampCardListViewModel(repository, scheduler, stampCardRepository, stampCardUseCase);
    }
}
