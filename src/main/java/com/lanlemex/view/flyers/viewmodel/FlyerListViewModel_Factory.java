/*
 * Dagger factory for FlyerListViewModel. It holds one provider per constructor argument, and each
 * get() builds a new view model from a fresh value of every provider. create wraps the providers,
 * and newInstance is the direct constructor call both paths share.
 */
package com.lanlemex.view.flyers.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.OfferFinder;
import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

public final class FlyerListViewModel_Factory implements Factory<FlyerListViewModel> {
  private final Provider<RoomDao> shopProvider;

  private final Provider<SchedulerProvider> settingsProvider;

  private final Provider<OfferFinder> repositoryProvider;

  private final Provider<RetailerVisitApi> flyerServiceProvider;

  public FlyerListViewModel_Factory(
      Provider<RoomDao> shopProvider,
      Provider<SchedulerProvider> settingsProvider,
      Provider<OfferFinder> repositoryProvider,
      Provider<RetailerVisitApi> flyerServiceProvider) {
    this.shopProvider = shopProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.flyerServiceProvider = flyerServiceProvider;
  }

  /**
   * Nothing is cached here; every call returns a new view model.
   */
  @Override
  public FlyerListViewModel get() {
    return newInstance(
        shopProvider.get(),
        settingsProvider.get(),
        repositoryProvider.get(),
        flyerServiceProvider.get());
  }

  public static FlyerListViewModel_Factory create(
      Provider<RoomDao> shopProvider,
      Provider<SchedulerProvider> settingsProvider,
      Provider<OfferFinder> repositoryProvider,
      Provider<RetailerVisitApi> flyerServiceProvider) {
    return new FlyerListViewModel_Factory(
        shopProvider, settingsProvider, repositoryProvider, flyerServiceProvider);
  }

  /**
   * The argument order must match the view model's constructor, which uses the scheduler provider
   * both as its superclass argument and as its own schedulers.
   */
  public static FlyerListViewModel newInstance(
      RoomDao shopRepository,
      SchedulerProvider settingsRepository,
      OfferFinder repository,
      RetailerVisitApi flyerService) {
    return new FlyerListViewModel(shopRepository, settingsRepository, repository, flyerService);
  }
}
