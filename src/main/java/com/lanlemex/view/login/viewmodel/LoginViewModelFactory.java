/*
 * Builds LoginViewModel instances for dependency injection. The factory keeps one Provider per
 * constructor parameter and asks each provider for a value on every get call, so each get produces
 * a new view model. The static create wraps providers into a factory, while newInstance builds a
 * view model directly from ready values. Fields map to constructor parameters by position:
 * loginProvider supplies the RoomDao and repositoryProvider supplies the SchedulerProvider.
 */
package com.lanlemex.view.login.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.UserRepository;
import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.view.utils.TemplateLoader;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<RoomDao> loginProvider;

  private final Provider<SchedulerProvider> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RetailerVisitApi> sessionProvider;

  private final Provider<TemplateLoader> resourcesProvider;

  public LoginViewModelFactory(
      Provider<RoomDao> loginProvider,
      Provider<SchedulerProvider> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RetailerVisitApi> sessionProvider,
      Provider<TemplateLoader> resourcesProvider) {
    this.loginProvider = loginProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static LoginViewModelFactory create(
      Provider<RoomDao> loginProvider,
      Provider<SchedulerProvider> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RetailerVisitApi> sessionProvider,
      Provider<TemplateLoader> resourcesProvider) {
    return new LoginViewModelFactory(loginProvider, repositoryProvider, userRepositoryProvider, sessionProvider, resourcesProvider);
  }

  /**
   * Skips providers entirely, so the caller controls every dependency instance.
   */
  public static LoginViewModel newInstance(RoomDao loginDao, SchedulerProvider schedulerProvider, UserRepository userRepository, RetailerVisitApi session, TemplateLoader resourcesRepository) {
    return new LoginViewModel(loginDao, schedulerProvider, userRepository, session, resourcesRepository);
  }

  @Override
  public LoginViewModel get() {
    // Each provider is called once, in constructor parameter order. Whether a dependency is shared
    // between view models depends on how its provider is scoped, not on this factory.
    return new LoginViewModel(loginProvider.get(), repositoryProvider.get(), userRepositoryProvider.get(), sessionProvider.get(), resourcesProvider.get());
  }
}
