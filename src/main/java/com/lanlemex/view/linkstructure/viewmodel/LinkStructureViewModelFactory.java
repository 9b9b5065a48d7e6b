/*
 * Builds LinkStructureViewModel instances for dependency injection from four providers. get reads
 * all four providers on every call and passes their values to newInstance, which calls the
 * constructor directly. The constructor arguments must stay in the order RoomDao,
 * SchedulerProvider, LinkRepository, ShopsApi. create only wraps the providers in a new factory.
 */
package com.lanlemex.view.linkstructure.viewmodel;

import com.lanlemex.api.services.LinkRepository;
import com.lanlemex.api.services.ShopsApi;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkStructureViewModelFactory implements Factory<LinkStructureViewModel> {
  /**
   * This provider supplies the RoomDao that the view model passes to BaseViewModel as its
   * repository.
   */
  private final Provider<RoomDao> sessionProvider;

  /**
   * This provider supplies the SchedulerProvider that the view model passes to BaseViewModel as
   * its scheduler.
   */
  private final Provider<SchedulerProvider> errorHandlerProvider;

  private final Provider<LinkRepository> linkRepositoryProvider;

  private final Provider<ShopsApi> countryRepositoryProvider;

  public LinkStructureViewModelFactory(
      Provider<RoomDao> sessionProvider,
      Provider<SchedulerProvider> errorHandlerProvider,
      Provider<LinkRepository> linkRepositoryProvider,
      Provider<ShopsApi> countryRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.linkRepositoryProvider = linkRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public LinkStructureViewModel get() {
    // Every call builds a new view model from the values the providers return at that moment.
    return newInstance(sessionProvider.get(), errorHandlerProvider.get(), linkRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static LinkStructureViewModelFactory create(
      Provider<RoomDao> sessionProvider,
      Provider<SchedulerProvider> errorHandlerProvider,
      Provider<LinkRepository> linkRepositoryProvider,
      Provider<ShopsApi> countryRepositoryProvider) {
    return new LinkStructureViewModelFactory(sessionProvider, errorHandlerProvider, linkRepositoryProvider, countryRepositoryProvider);
  }

  public static LinkStructureViewModel newInstance(RoomDao session,
      SchedulerProvider errorHandler, LinkRepository linkRepository, ShopsApi countryRepository) {
    return new LinkStructureViewModel(session, errorHandler, linkRepository, countryRepository);
  }
}
