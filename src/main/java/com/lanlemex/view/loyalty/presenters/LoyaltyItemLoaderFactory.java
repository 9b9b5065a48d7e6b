/*
 * Dagger factory for LoyaltyItemLoader: it holds one provider per constructor argument and builds
 * a new loader from them on each get call, while the static helpers let generated components
 * create the factory or a loader directly.
 */
package com.lanlemex.view.loyalty.presenters;

import dagger.internal.Factory;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.api.services.LoyaltyRepository;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

public final class LoyaltyItemLoaderFactory implements Factory<LoyaltyItemLoader> {
    private final Provider<RoomDao> appContextProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;
    private final Provider<LoginChecker> shopDatabaseProvider;

    public LoyaltyItemLoaderFactory(Provider<RoomDao> appContextProvider, Provider<SchedulerProvider> schedulersProvider, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<LoginChecker> shopDatabaseProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulersProvider = schedulersProvider;
        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
        this.shopDatabaseProvider = shopDatabaseProvider;
    }

    /**
     * Static entry point that only wraps the four providers; no loader is built until get is
     * called.
     */
    public static LoyaltyItemLoaderFactory create(Provider<RoomDao> appContextProvider, Provider<SchedulerProvider> schedulersProvider, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<LoginChecker> shopDatabaseProvider) {
        return new LoyaltyItemLoaderFactory(appContextProvider, schedulersProvider, loyaltyRepositoryProvider, shopDatabaseProvider);
    }

    public static LoyaltyItemLoader newInstance(RoomDao appContext, SchedulerProvider schedulers, LoyaltyRepository loyaltyRepository, LoginChecker shopDatabase) {
        return new LoyaltyItemLoader(appContext, schedulers, loyaltyRepository, shopDatabase);
    }

    @Override
    public LoyaltyItemLoader get() {
        // Each call asks every provider again and returns a new loader, so nothing is cached; the
        // argument order matches the loader's constructor, with the RoomDao provider first.
        return new LoyaltyItemLoader(appContextProvider.get(), schedulersProvider.get(), loyaltyRepositoryProvider.get(), shopDatabaseProvider.get());
    }

}
