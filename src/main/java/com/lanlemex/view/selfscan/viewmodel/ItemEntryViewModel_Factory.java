/*
 * Supplies ItemEntryViewModel instances to Dagger. The factory keeps one Provider per constructor
 * argument, and each get() call asks every provider for a value and passes the values, in
 * constructor order, to newInstance. create wraps the providers in a factory, and newInstance
 * builds the view model straight from ready values.
 */
package com.lanlemex.view.selfscan.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.api.services.SelfscanRepository;
import com.lanlemex.barcode.BarcodeRenderer;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

public final class ItemEntryViewModel_Factory implements Factory<ItemEntryViewModel> {
  private final Provider<RoomDao> appContextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SelfscanRepository> repositoryProvider;

  private final Provider<BarcodeRenderer> suspendImageServiceProvider;

  public ItemEntryViewModel_Factory(Provider<RoomDao> appContextProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<SelfscanRepository> repositoryProvider,
      Provider<BarcodeRenderer> suspendImageServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.suspendImageServiceProvider = suspendImageServiceProvider;
  }

  @Override
  public ItemEntryViewModel get() {
    // Nothing is cached here, so each get() makes a new view model; whether its dependencies are
    // shared depends on how each Provider is bound.
    return newInstance(appContextProvider.get(), schedulerProvider.get(), repositoryProvider.get(), suspendImageServiceProvider.get());
  }

  public static ItemEntryViewModel_Factory create(Provider<RoomDao> appContextProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<SelfscanRepository> repositoryProvider,
      Provider<BarcodeRenderer> suspendImageServiceProvider) {
    return new ItemEntryViewModel_Factory(appContextProvider, schedulerProvider, repositoryProvider, suspendImageServiceProvider);
  }

  public static ItemEntryViewModel newInstance(RoomDao appContext, SchedulerProvider scheduler,
      SelfscanRepository repository5, BarcodeRenderer suspendImageService) {
    return new ItemEntryViewModel(appContext, scheduler, repository5, suspendImageService);
  }
}
