/*
 * Dagger factory for ShopViewModel that keeps one provider per dependency. get reads nine
 * providers for the constructor arguments, builds the view model, then sets its sessionManager
 * field through the members injector, so the instance returned has its preferences before saveShop
 * can use them. newInstance on its own does no field injection, so a view model built that way has
 * a null sessionManager until something assigns it. Each call to get resolves the providers again
 * and builds a new view model.
 */
package com.lanlemex.view.mainscreen.retailershop;

import dagger.internal.Factory;

import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.api.services.FriendRepository;
import com.lanlemex.api.services.ImageRepository;
import com.lanlemex.api.services.NotificationApi;
import com.lanlemex.api.services.PaymentRepository;
import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.api.services.ShopsApi;
import com.lanlemex.scheduler.SchedulerProvider;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class ShopViewModelFactory implements Factory<ShopViewModel> {
    /**
     * The field names do not match their types: sessionProvider supplies the RoomDao, dataProvider
     * the SchedulerProvider, and countryRepositoryProvider the PaymentRepository. get passes each
     * one to the matching constructor position.
     */
    private final Provider<RoomDao> sessionProvider;
    private final Provider<SchedulerProvider> dataProvider;
    private final Provider<PaymentRepository> countryRepositoryProvider;
    private final Provider<FriendRepository> shopRepositoryProvider;
    private final Provider<RetailerVisitApi> offerRepositoryProvider;
    private final Provider<ShopsApi> retailerRepositoryProvider;
    private final Provider<ImageRepository> imageRepositoryProvider;
    private final Provider<NotificationApi> registrationRepositoryProvider;
    private final Provider<ReactiveLocationProvider> locationClientProvider;
    /**
     * The only provider not used for a constructor argument; its value is injected into the field
     * after construction.
     */
    private final Provider<AppPreferences> sessionManagerProvider;

    /**
     * Only stores the ten providers; nothing is resolved until get runs.
     */
    public ShopViewModelFactory(Provider<RoomDao> sessionProvider, Provider<SchedulerProvider> dataProvider,
                                Provider<PaymentRepository> countryRepositoryProvider,
                                Provider<FriendRepository> shopRepositoryProvider,
                                Provider<RetailerVisitApi> offerRepositoryProvider,
                                Provider<ShopsApi> retailerRepositoryProvider,
                                Provider<ImageRepository> imageRepositoryProvider,
                                Provider<NotificationApi> registrationRepositoryProvider,
                                Provider<ReactiveLocationProvider> locationClientProvider,
                                Provider<AppPreferences> sessionManagerProvider) {
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.retailerRepositoryProvider = retailerRepositoryProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
        this.registrationRepositoryProvider = registrationRepositoryProvider;
        this.locationClientProvider = locationClientProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static creation method that takes the providers in the same order as the constructor.
     */
    public static ShopViewModelFactory create(Provider<RoomDao> sessionProvider,
                                              Provider<SchedulerProvider> dataProvider,
                                              Provider<PaymentRepository> countryRepositoryProvider,
                                              Provider<FriendRepository> shopRepositoryProvider,
                                              Provider<RetailerVisitApi> offerRepositoryProvider,
                                              Provider<ShopsApi> retailerRepositoryProvider,
                                              Provider<ImageRepository> imageRepositoryProvider,
                                              Provider<NotificationApi> registrationRepositoryProvider,
                                              Provider<ReactiveLocationProvider> locationClientProvider,
                                              Provider<AppPreferences> sessionManagerProvider) {
        return new ShopViewModelFactory(sessionProvider, dataProvider, countryRepositoryProvider,
                shopRepositoryProvider, offerRepositoryProvider, retailerRepositoryProvider,
                imageRepositoryProvider, registrationRepositoryProvider, locationClientProvider,
                sessionManagerProvider);
    }

    /**
     * Builds the view model from resolved instances in constructor order. The preferences are not
     * part of this, so a caller of this method must inject them separately.
     */
    public static ShopViewModel newInstance(RoomDao dataManager, SchedulerProvider schedulerProvider,
                                            PaymentRepository userSettings,
                                            FriendRepository shopRepository,
                                            RetailerVisitApi offerRepository,
                                            ShopsApi retailerRepository,
                                            ImageRepository imageRepository,
                                            NotificationApi registrationRepository,
                                            ReactiveLocationProvider locationClient) {
        return new ShopViewModel(dataManager, schedulerProvider, userSettings, shopRepository,
                offerRepository, retailerRepository, imageRepository, registrationRepository,
                locationClient);
    }

    @Override
    public ShopViewModel get() {
        // Every provider is read again on each call, so whether instances are shared between view
        // models depends on how each provider is scoped.
        ShopViewModel shopViewModel = newInstance(sessionProvider.get(), dataProvider.get(),
                countryRepositoryProvider.get(), shopRepositoryProvider.get(),
                offerRepositoryProvider.get(), retailerRepositoryProvider.get(),
                imageRepositoryProvider.get(), registrationRepositoryProvider.get(),
                locationClientProvider.get());
        // Injection happens only after the constructor returns, so the constructor itself cannot
        // rely on sessionManager.
        ShopViewModel_MembersInjector.injectSessionManager(shopViewModel, sessionManagerProvider.get());
        return shopViewModel;
    }
}
