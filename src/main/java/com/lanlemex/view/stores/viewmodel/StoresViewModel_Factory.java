/*
 * Builds StoresViewModel for dependency injection. get() reads each provider and calls the
 * four-argument constructor. It then sets the preferences field through the members injector,
 * because preferences is field-injected rather than a constructor argument.
 */
package com.lanlemex.view.stores.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.ShopsApi;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class StoresViewModel_Factory implements Factory<StoresViewModel> {
  /**
   * Supplies the RoomDao that becomes the first constructor argument.
   */
  private final Provider<RoomDao> appState;

  private final Provider<SchedulerProvider> navigator;

  /**
   * Supplies the ShopsApi, passed third as the remote shop source.
   */
  private final Provider<ShopsApi> repository;

  private final Provider<ReactiveLocationProvider> locationClient;

  /**
   * Not used by the constructor. It is applied after construction by injectPreferences.
   */
  private final Provider<AppPreferences> preferences;

  public StoresViewModel_Factory(
      Provider<RoomDao> appState,
      Provider<SchedulerProvider> navigator,
      Provider<ShopsApi> repository,
      Provider<ReactiveLocationProvider> locationClient,
      Provider<AppPreferences> preferences) {
    this.appState = appState;
    this.navigator = navigator;
    this.repository = repository;
    this.locationClient = locationClient;
    this.preferences = preferences;
  }

  @Override
  public StoresViewModel get() {
    StoresViewModel instance =
        newInstance(appState.get(), navigator.get(), repository.get(), locationClient.get());
    StoresViewModel_MembersInjector.injectPreferences(instance, preferences.get());
    return instance;
  }

  /**
   * Only keeps the providers. Nothing is resolved until get() is called.
   */
  public static StoresViewModel_Factory create(
      Provider<RoomDao> appState,
      Provider<SchedulerProvider> navigator,
      Provider<ShopsApi> repository,
      Provider<ReactiveLocationProvider> locationClient,
      Provider<AppPreferences> preferences) {
    return new StoresViewModel_Factory(
        appState, navigator, repository, locationClient, preferences);
  }

  public static StoresViewModel newInstance(
      RoomDao appState,
      SchedulerProvider navigator,
      ShopsApi repository,
      ReactiveLocationProvider locationClient) {
    return new StoresViewModel(appState, navigator, repository, locationClient);
  }
}
