/*
 * Builds SplashViewModel instances for Dagger from five providers. get() queries every provider on
 * each call and passes the results to the view model constructor in the same order. create only
 * wraps the providers, and newInstance builds a view model from ready values, bypassing providers.
 * Nothing is cached, so a new view model, and new dependencies where the bindings allow, come out
 * of every get().
 */
package com.lanlemex.view.splash.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.UserRepository;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.view.utils.TemplateLoader;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
    /**
     * Becomes the RoomDao passed up to TemplateSyncViewModel through the constructor's first
     * argument.
     */
    private final Provider<RoomDao> appRepositoryProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Its UserRepository serves both calls made by validateAccount.
     */
    private final Provider<UserRepository> accountRepositoryProvider;

    /**
     * Its LoginChecker backs checkSession.
     */
    private final Provider<LoginChecker> sessionRepositoryProvider;

    /**
     * Despite its name, it provides the TemplateLoader, which the view model hands to its base
     * class with the repository and scheduler.
     */
    private final Provider<TemplateLoader> resourceProvider;

    public SplashViewModelFactory(Provider<RoomDao> appRepositoryProvider,
                                  Provider<SchedulerProvider> schedulerProvider,
                                  Provider<UserRepository> accountRepositoryProvider,
                                  Provider<LoginChecker> sessionRepositoryProvider,
                                  Provider<TemplateLoader> resourceProvider) {
        this.appRepositoryProvider = appRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public SplashViewModel get() {
        // Argument order must match the SplashViewModel constructor: repository, scheduler,
        // account repository, session checker, template loader.
        return new SplashViewModel(
                appRepositoryProvider.get(),
                schedulerProvider.get(),
                accountRepositoryProvider.get(),
                sessionRepositoryProvider.get(),
                resourceProvider.get());
    }

    /**
     * Only stores the providers; no dependency is resolved until get() is called.
     */
    public static SplashViewModelFactory create(Provider<RoomDao> appRepositoryProvider,
                                                Provider<SchedulerProvider> schedulerProvider,
                                                Provider<UserRepository> accountRepositoryProvider,
                                                Provider<LoginChecker> sessionRepositoryProvider,
                                                Provider<TemplateLoader> resourceProvider) {
        return new SplashViewModelFactory(appRepositoryProvider, schedulerProvider,
                accountRepositoryProvider, sessionRepositoryProvider, resourceProvider);
    }

    /**
     * The same constructor call as get(), for callers that already hold the five values.
     */
    public static SplashViewModel newInstance(RoomDao repository,
                                              SchedulerProvider scheduler,
                                              UserRepository accountRepository,
                                              LoginChecker sessionRepository,
                                              TemplateLoader resourceProvider) {
        return new SplashViewModel(repository, scheduler, accountRepository,
                sessionRepository, resourceProvider);
    }
}
