/*
 * Builds SettingsViewModel instances for Dagger. It holds one Provider per constructor argument,
 * and each get call asks every provider for a value and passes the results to the constructor in
 * its declared order. create wraps a set of providers in a new factory, and newInstance builds a
 * view model directly from ready values.
 */
package com.lanlemex.view.settings.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.FriendRepository;
import com.lanlemex.api.services.ImageRepository;
import com.lanlemex.api.services.NotificationApi;
import com.lanlemex.api.services.PaymentRepository;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  /**
   * Supplies the RoomDao, which is the first constructor argument.
   */
  private final Provider<RoomDao> appDependencyProvider;

  /**
   * Supplies the SchedulerProvider, which is the second constructor argument.
   */
  private final Provider<SchedulerProvider> baseDependencyProvider;

  private final Provider<FriendRepository> userRepositoryProvider;

  /**
   * Supplies the PaymentRepository, passed fourth, ahead of the NotificationApi.
   */
  private final Provider<PaymentRepository> friendRepositoryProvider;

  private final Provider<NotificationApi> templateRepositoryProvider;
  private final Provider<ImageRepository> imageRepositoryProvider;

  public SettingsViewModelFactory(
      Provider<RoomDao> appDependencyProvider,
      Provider<SchedulerProvider> baseDependencyProvider,
      Provider<FriendRepository> userRepositoryProvider,
      Provider<PaymentRepository> friendRepositoryProvider,
      Provider<NotificationApi> templateRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.appDependencyProvider = appDependencyProvider;
    this.baseDependencyProvider = baseDependencyProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.friendRepositoryProvider = friendRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return new SettingsViewModel(
        appDependencyProvider.get(),
        baseDependencyProvider.get(),
        userRepositoryProvider.get(),
        friendRepositoryProvider.get(),
        templateRepositoryProvider.get(),
            imageRepositoryProvider.get());
  }

  /**
   * Stores the providers only; no value is fetched until get runs.
   */
  public static SettingsViewModelFactory create(
      Provider<RoomDao> appDependencyProvider,
      Provider<SchedulerProvider> baseDependencyProvider,
      Provider<FriendRepository> userRepositoryProvider,
      Provider<PaymentRepository> friendRepositoryProvider,
      Provider<NotificationApi> templateRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new SettingsViewModelFactory(
        appDependencyProvider,
        baseDependencyProvider,
        userRepositoryProvider,
        friendRepositoryProvider,
        templateRepositoryProvider,
            imageRepositoryProvider);
  }

  /**
   * Builds the view model without providers, for callers that already hold all six dependencies.
   */
  public static SettingsViewModel newInstance(
      RoomDao roomDao,
      SchedulerProvider scheduler,
      FriendRepository userRepository,
      PaymentRepository friendRepository,
      NotificationApi templateRepository,
      ImageRepository imageRepository) {
    return new SettingsViewModel(roomDao,
        scheduler,
        userRepository,
        friendRepository,
        templateRepository,
        imageRepository);
  }
}
