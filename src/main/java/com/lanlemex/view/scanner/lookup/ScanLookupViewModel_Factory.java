/*
 * Builds ScanLookupViewModel instances for dependency injection, keeping one provider per
 * constructor argument, and get() pulls a value from each provider and hands them to newInstance.
 * The providers are passed strictly by position, so a field's type, not its name, decides which
 * argument it fills. For example, the field scannerTypes holds the RoomDao provider and analytics
 * holds the SchedulerProvider. create and the constructor only store providers, so no dependency
 * is resolved until get() runs.
 */
package com.lanlemex.view.scanner.lookup;

import dagger.internal.Factory;

import com.lanlemex.api.services.LinkRepository;
import com.lanlemex.api.services.LoyaltyRepository;
import com.lanlemex.api.services.ScannerRepository;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

public final class ScanLookupViewModel_Factory implements Factory<ScanLookupViewModel> {
  private final Provider<RoomDao> scannerTypes;

  private final Provider<SchedulerProvider> analytics;

  private final Provider<ScannerRepository> productRepository;

  private final Provider<LoyaltyRepository> stringRepository;

  private final Provider<LinkRepository> qrRepository;

  private final Provider<LoginChecker> schedulers;

  public ScanLookupViewModel_Factory(
      Provider<RoomDao> scannerTypes,
      Provider<SchedulerProvider> analytics,
      Provider<ScannerRepository> productRepository,
      Provider<LoyaltyRepository> stringRepository,
      Provider<LinkRepository> qrRepository,
      Provider<LoginChecker> schedulers) {
    this.scannerTypes = scannerTypes;
    this.analytics = analytics;
    this.productRepository = productRepository;
    this.stringRepository = stringRepository;
    this.qrRepository = qrRepository;
    this.schedulers = schedulers;
  }

  @Override
  public ScanLookupViewModel get() {
    // Every provider is asked again on each get(), so each call yields a new view model; whether
    // its dependencies are shared depends on the providers' own bindings.
    return newInstance(
        scannerTypes.get(), 
        analytics.get(), 
        productRepository.get(), 
        stringRepository.get(), 
        qrRepository.get(), 
        schedulers.get());
  }

  public static ScanLookupViewModel_Factory create(
      Provider<RoomDao> scannerTypes,
      Provider<SchedulerProvider> analytics,
      Provider<ScannerRepository> productRepository,
      Provider<LoyaltyRepository> stringRepository,
      Provider<LinkRepository> qrRepository,
      Provider<LoginChecker> schedulers) {
    return new ScanLookupViewModel_Factory(
        scannerTypes,
        analytics,
        productRepository,
        stringRepository,
        qrRepository,
        schedulers);
  }

  /**
   * Lets callers build the view model directly from dependencies they already hold, without going
   * through providers.
   */
  public static ScanLookupViewModel newInstance(
      RoomDao repository,
      SchedulerProvider scheduler,
      ScannerRepository productRepository,
      LoyaltyRepository loyalty,
      LinkRepository stringRepository,
      LoginChecker loginChecker) {
    return new ScanLookupViewModel(
        repository,
        scheduler,
        productRepository,
        loyalty,
        stringRepository,
        loginChecker);
  }
}
