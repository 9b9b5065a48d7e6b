/*
 * Builds BonusViewModel instances from five providers. get asks each provider for a value on every
 * call and passes them to newInstance, so each call yields a new view model; create only wraps the
 * providers, and newInstance calls the constructor directly with values already in hand.
 */
package com.lanlemex.view.bonus.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.LoyaltyRepository;
import com.lanlemex.api.services.UserRepository;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

public final class BonusViewModelFactory implements Factory<BonusViewModel> {
  /**
   * Supplies the RoomDao passed to the view model's constructor as its repository argument.
   */
  private final Provider<RoomDao> appPreferencesProvider;

  /**
   * Supplies the SchedulerProvider, the second constructor argument.
   */
  private final Provider<SchedulerProvider> appInjectorProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginChecker> localDataSourceProvider;

  public BonusViewModelFactory(
      Provider<RoomDao> appPreferencesProvider,
      Provider<SchedulerProvider> appInjectorProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginChecker> localDataSourceProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.appInjectorProvider = appInjectorProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public BonusViewModel get() {
    // The five values are fetched in parameter order on every call; nothing is cached between
    // calls.
    return newInstance(
        appPreferencesProvider.get(),
        appInjectorProvider.get(),
        loyaltyRepositoryProvider.get(),
        userRepositoryProvider.get(),
        localDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers and fetches nothing yet.
   */
  public static BonusViewModelFactory create(
      Provider<RoomDao> appPreferencesProvider,
      Provider<SchedulerProvider> appInjectorProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginChecker> localDataSourceProvider) {
    return new BonusViewModelFactory(
        appPreferencesProvider,
        appInjectorProvider,
        loyaltyRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller already holding the dependencies can
   * build the view model without a factory instance.
   */
  public static BonusViewModel newInstance(
      RoomDao appPreferences,
      SchedulerProvider appInjector,
      LoyaltyRepository loyaltyRepository,
      UserRepository userRepository,
      LoginChecker localDataSource) {
    return new BonusViewModel(
        appPreferences, appInjector, loyaltyRepository, userRepository, localDataSource);
  }
}
