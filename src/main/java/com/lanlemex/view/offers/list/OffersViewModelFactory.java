/*
 * A Dagger-style factory for OffersViewModel. It holds one provider per constructor argument; on
 * each get it asks every provider for a value and passes them on in the constructor's order.
 * Nothing is cached, so every get returns a new view model. create and newInstance are static
 * entry points: the first wraps the providers, the second builds directly from ready values.
 */
package com.lanlemex.view.offers.list;

import dagger.internal.Factory;

import com.lanlemex.api.services.OfferFinder;
import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.api.services.ShopsApi;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

public final class OffersViewModelFactory implements Factory<OffersViewModel>{
  private final Provider<RoomDao> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<OfferFinder> offerRepositoryProvider;

  private final Provider<ShopsApi> retailerRepositoryProvider;

  private final Provider<RetailerVisitApi> favoriteRepositoryProvider;

  public OffersViewModelFactory(
      Provider<RoomDao> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<OfferFinder> offerRepositoryProvider,
      Provider<ShopsApi> retailerRepositoryProvider,
      Provider<RetailerVisitApi> favoriteRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.retailerRepositoryProvider = retailerRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  public static OffersViewModelFactory create(
      Provider<RoomDao> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<OfferFinder> offerRepositoryProvider,
      Provider<ShopsApi> retailerRepositoryProvider,
      Provider<RetailerVisitApi> favoriteRepositoryProvider) {
    return new OffersViewModelFactory(repositoryProvider, schedulerProvider, offerRepositoryProvider, retailerRepositoryProvider, favoriteRepositoryProvider);
  }

  public static OffersViewModel newInstance(
      RoomDao repository,
      SchedulerProvider scheduler,
      OfferFinder offerRepository,
      ShopsApi retailerRepository,
      RetailerVisitApi favoriteRepository) {
    // Lets callers that already hold the five dependencies skip the providers entirely.
    return new OffersViewModel(repository, scheduler, offerRepository, retailerRepository, favoriteRepository);
  }

  @Override
  public OffersViewModel get() {
    // The providers are asked again on every call, in parameter order, so whether two view models
    // share a dependency depends on how each provider was built.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), offerRepositoryProvider.get(), retailerRepositoryProvider.get(), favoriteRepositoryProvider.get());
  }
}
