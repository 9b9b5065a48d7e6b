/*
 * Builds ReceiptViewModel instances for the dependency graph. get() pulls the six constructor
 * arguments from their providers and creates the view model through newInstance. It then sets the
 * AppPreferences member through ReceiptViewModelMembersInjector before returning the view model.
 * Each get() call builds a new view model and asks every provider again. The provider field names
 * do not match the types they hold; the constructor argument order is what binds each one.
 */
package com.lanlemex.view.receipts.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.LoyaltyRepository;
import com.lanlemex.api.services.ReceiptRepository;
import com.lanlemex.barcode.BarcodeRenderer;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

public final class ReceiptViewModelFactory implements Factory<ReceiptViewModel> {
  /**
   * Supplies the SchedulerProvider, which is the first constructor argument.
   */
  private final Provider<SchedulerProvider> sessionProvider;

  private final Provider<RoomDao> settingsProvider;

  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  private final Provider<LoyaltyRepository> retailerRepositoryProvider;

  private final Provider<LoginChecker> localSourceProvider;

  private final Provider<BarcodeRenderer> remoteSourceProvider;

  /**
   * Supplies the AppPreferences used for field injection, not a scheduler.
   */
  private final Provider<AppPreferences> schedulerProvider;

  public ReceiptViewModelFactory(
      Provider<SchedulerProvider> sessionProvider,
      Provider<RoomDao> settingsProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<LoyaltyRepository> retailerRepositoryProvider,
      Provider<LoginChecker> localSourceProvider,
      Provider<BarcodeRenderer> remoteSourceProvider,
      Provider<AppPreferences> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.retailerRepositoryProvider = retailerRepositoryProvider;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // Construction comes first and the field is set right after, so the object is complete only
    // when get returns.
    ReceiptViewModel receiptViewModel =
        newInstance(
            sessionProvider.get(),
            settingsProvider.get(),
            receiptRepositoryProvider.get(),
            retailerRepositoryProvider.get(),
            localSourceProvider.get(),
            remoteSourceProvider.get());
    ReceiptViewModelMembersInjector.injectSettings(receiptViewModel, schedulerProvider.get());
    return receiptViewModel;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static ReceiptViewModelFactory create(
      Provider<SchedulerProvider> sessionProvider,
      Provider<RoomDao> settingsProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<LoyaltyRepository> retailerRepositoryProvider,
      Provider<LoginChecker> localSourceProvider,
      Provider<BarcodeRenderer> remoteSourceProvider,
      Provider<AppPreferences> schedulerProvider) {
    return new ReceiptViewModelFactory(
        sessionProvider,
        settingsProvider,
        receiptRepositoryProvider,
        retailerRepositoryProvider,
        localSourceProvider,
        remoteSourceProvider,
        schedulerProvider);
  }

  /**
   * Builds the view model without its AppPreferences field. Callers must set that field, for
   * example with injectSettings, before any receipts are loaded.
   */
  public static ReceiptViewModel newInstance(
      SchedulerProvider scheduler,
      RoomDao roomDao,
      ReceiptRepository receiptRepository,
      LoyaltyRepository retailerRepository,
      LoginChecker localSource,
      BarcodeRenderer remoteSource) {
    return new ReceiptViewModel(
        scheduler,
        roomDao,
        receiptRepository,
        retailerRepository,
        localSource,
        remoteSource);
  }
}
