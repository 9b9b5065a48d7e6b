/*
 * Creates TeaserViewModel instances for injection. get pulls a RoomDao, a SchedulerProvider, a
 * TeaserRepository and a ShopsApi for the constructor, then sets rotationStore through
 * TeaserViewModel_MembersInjector. Each get asks every provider again and returns a new view
 * model. newInstance only calls the constructor, so its result has no rotationStore until
 * injectRotationStore or setRotationStore supplies one.
 */
package com.lanlemex.view.teasers.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.ShopsApi;
import com.lanlemex.api.services.TeaserRepository;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

public final class TeaserViewModel_Factory implements Factory<TeaserViewModel> {
  private final Provider<RoomDao> storeProvider;

  private final Provider<SchedulerProvider> dataSourceProvider;

  private final Provider<TeaserRepository> offerRepositoryProvider;

  private final Provider<ShopsApi> countryRepositoryProvider;

  /**
   * Used only after construction, because rotationStore is a field of the view model, not a
   * constructor argument.
   */
  private final Provider<AppPreferences> rotationStoreProvider;

  public TeaserViewModel_Factory(
      Provider<RoomDao> storeProvider,
      Provider<SchedulerProvider> dataSourceProvider,
      Provider<TeaserRepository> offerRepositoryProvider,
      Provider<ShopsApi> countryRepositoryProvider,
      Provider<AppPreferences> rotationStoreProvider) {
    this.storeProvider = storeProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.rotationStoreProvider = rotationStoreProvider;
  }

  @Override
  public TeaserViewModel get() {
    TeaserViewModel instance =
        new TeaserViewModel(
            storeProvider.get(),
            dataSourceProvider.get(),
            offerRepositoryProvider.get(),
            countryRepositoryProvider.get());
    // Field injection happens after the constructor returns. Code inside the constructor therefore
    // cannot rely on rotationStore.
    TeaserViewModel_MembersInjector.injectRotationStore(instance, rotationStoreProvider.get());
    return instance;
  }

  public static TeaserViewModel_Factory create(
      Provider<RoomDao> storeProvider,
      Provider<SchedulerProvider> dataSourceProvider,
      Provider<TeaserRepository> offerRepositoryProvider,
      Provider<ShopsApi> countryRepositoryProvider,
      Provider<AppPreferences> rotationStoreProvider) {
    return new TeaserViewModel_Factory(
        storeProvider,
        dataSourceProvider,
        offerRepositoryProvider,
        countryRepositoryProvider,
        rotationStoreProvider);
  }

  /** Proxies {@link TeaserViewModel#TeaserViewModel(RoomDao, SchedulerProvider, TeaserRepository, ShopsApi)}. */
  public static TeaserViewModel newInstance(
      RoomDao store,
      SchedulerProvider dataSource,
      TeaserRepository offerRepository,
      ShopsApi countryRepository) {
    return new TeaserViewModel(store, dataSource, offerRepository, countryRepository);
  }
}
