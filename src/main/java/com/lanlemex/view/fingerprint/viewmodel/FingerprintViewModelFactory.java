/*
 * Dagger factory for FingerprintViewModel. It holds one Provider per constructor argument and
 * builds a new view model on each get(), reading every provider again. The static newInstance
 * builds one from values already in hand, and create wraps the providers into a factory.
 */
package com.lanlemex.view.fingerprint.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.PaymentRepository;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

public final class FingerprintViewModelFactory implements Factory<FingerprintViewModel> {
  private final Provider<RoomDao> daoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public FingerprintViewModelFactory(Provider<RoomDao> daoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.daoProvider = daoProvider;
    this.schedulerProvider = schedulerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static FingerprintViewModelFactory create(Provider<RoomDao> daoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new FingerprintViewModelFactory(daoProvider, schedulerProvider, paymentRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static FingerprintViewModel newInstance(RoomDao dao, SchedulerProvider scheduler,
      PaymentRepository paymentRepository) {
    return new FingerprintViewModel(dao, scheduler, paymentRepository);
  }

  @Override
  public FingerprintViewModel get() {
    // Nothing is cached here, so two get() calls yield two distinct view models.
    return new FingerprintViewModel(daoProvider.get(), schedulerProvider.get(), paymentRepositoryProvider.get());
  }
}
