/*
 * Dagger factory that builds each LoyaltyListViewModel in two steps. First the constructor gets
 * six dependencies from their providers. Then the AppPreferences are written into the appContext
 * field through LoyaltyListMembersInjector. The static create and newInstance helpers give
 * generated components the same construction, but newInstance performs only the first step.
 */
package com.lanlemex.view.loyalty.presenters;

import dagger.internal.Factory;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.api.services.LoyaltyRepository;
import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.barcode.BarcodeRenderer;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

public final class LoyaltyListViewModelFactory implements Factory<LoyaltyListViewModel> {
    /**
     * Supplies the RoomDao passed first to the constructor.
     */
    private final Provider<RoomDao> appContextProvider;

    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;
    private final Provider<BarcodeRenderer> bitmapRepositoryProvider;

    private final Provider<RetailerVisitApi> visitRepositoryProvider;
    private final Provider<LoginChecker> shopDatabaseProvider;
    /**
     * The only provider the constructor does not use; its AppPreferences are injected after
     * construction.
     */
    private final Provider<AppPreferences> listContextProvider;

    /**
     * Fields are assigned in a different order from the parameters, but each goes to its matching
     * field, so the order has no effect.
     */
    public LoyaltyListViewModelFactory(Provider<RoomDao> appContextProvider,
                                       Provider<SchedulerProvider> schedulersProvider,
                                       Provider<LoyaltyRepository> loyaltyRepositoryProvider,
                                       Provider<BarcodeRenderer> bitmapRepositoryProvider,
                                       Provider<RetailerVisitApi> visitRepositoryProvider,
                                       Provider<LoginChecker> shopDatabaseProvider,
                                       Provider<AppPreferences> listContextProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulersProvider = schedulersProvider;

        this.bitmapRepositoryProvider = bitmapRepositoryProvider;

        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;

        this.visitRepositoryProvider = visitRepositoryProvider;

        this.shopDatabaseProvider = shopDatabaseProvider;

        this.listContextProvider = listContextProvider;
    }

    public static LoyaltyListViewModelFactory create(Provider<RoomDao> appContextProvider,
                                                     Provider<SchedulerProvider> schedulersProvider,
                                                     Provider<LoyaltyRepository> loyaltyRepositoryProvider,
                                                     Provider<BarcodeRenderer> bitmapRepositoryProvider,
                                                     Provider<RetailerVisitApi> visitRepositoryProvider,
                                                     Provider<LoginChecker> shopDatabaseProvider,
                                                     Provider<AppPreferences> listContextProvider) {
        // Argument order must match the constructor above, with the AppPreferences provider last.
        return new LoyaltyListViewModelFactory(
                appContextProvider, schedulersProvider, loyaltyRepositoryProvider,
                bitmapRepositoryProvider, visitRepositoryProvider, shopDatabaseProvider, listContextProvider);
    }

    /**
     * Builds a view model without AppPreferences; its appContext stays unset until a caller
     * injects it, as get does.
     */
    public static LoyaltyListViewModel newInstance(RoomDao appContext,
                                                   SchedulerProvider schedulers,
                                                   LoyaltyRepository loyaltyRepository,
                                                   BarcodeRenderer bitmapRepository,
                                                   RetailerVisitApi visitRepository,
                                                   LoginChecker shopDatabase) {
        return new LoyaltyListViewModel(appContext, schedulers, loyaltyRepository,
                bitmapRepository, visitRepository, shopDatabase);
    }

    @Override
    public LoyaltyListViewModel get() {
        LoyaltyListViewModel instance = newInstance(appContextProvider.get(),
                schedulersProvider.get(), loyaltyRepositoryProvider.get(),
                bitmapRepositoryProvider.get(), visitRepositoryProvider.get(),
                shopDatabaseProvider.get());
        // Must follow construction: the loaders' mapping steps read appContext for the country
        // code, and until this line the field is unset.
        LoyaltyListMembersInjector.injectAppContext(instance, listContextProvider.get());
        return instance;
    }
}
