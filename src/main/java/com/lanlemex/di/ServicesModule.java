/*
 * Provides the app-wide singletons. The Application becomes a Context; the Context builds one
 * client per remote area, plus preferences, location and login checks; each client is wrapped by
 * one repository or API type that the rest of the app depends on. Room, Gson, executors,
 * schedulers and the barcode renderer stand alone. Because every provider is @Singleton, each
 * wrapper receives the same client instance that any other consumer of that client gets.
 */
package com.lanlemex.di;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.lanlemex.api.services.CustomerApi;
import com.lanlemex.api.services.CustomerServiceImpl;
import com.lanlemex.api.services.FriendRepository;
import com.lanlemex.api.services.FriendRepositoryImpl;
import com.lanlemex.api.services.ImageRepository;
import com.lanlemex.api.services.ImageRepositoryImpl;
import com.lanlemex.api.services.LinkRepository;
import com.lanlemex.api.services.LinkRepositoryImpl;
import com.lanlemex.api.services.LoyaltyRepository;
import com.lanlemex.api.services.LoyaltyServiceImpl;
import com.lanlemex.api.services.NotificationApi;
import com.lanlemex.api.services.NotificationServiceImpl;
import com.lanlemex.api.services.OfferFinder;
import com.lanlemex.api.services.OfferFinderImpl;
import com.lanlemex.api.services.PaymentRepository;
import com.lanlemex.api.services.PaymentRepositoryImpl;
import com.lanlemex.api.services.ReceiptRepository;
import com.lanlemex.api.services.ReceiptRepositoryImpl;
import com.lanlemex.api.services.RegistrationRepository;
import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.api.services.ScannerRepository;
import com.lanlemex.api.services.ScannerRepositoryImpl;
import com.lanlemex.api.services.SelfscanRepository;
import com.lanlemex.api.services.SelfscanRepositoryImpl;
import com.lanlemex.api.services.ShopsApi;
import com.lanlemex.api.services.ShopsServiceImpl;
import com.lanlemex.api.services.StampCardApi;
import com.lanlemex.api.services.StampCardServiceImpl;
import com.lanlemex.api.services.StatisticsVisitTracker;
import com.lanlemex.api.services.TeaserRepository;
import com.lanlemex.api.services.TeaserRepositoryImpl;
import com.lanlemex.api.services.UserRepository;
import com.lanlemex.barcode.BarcodeRenderer;
import com.lanlemex.barcode.BarcodeRendererImpl;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.login.check.LoginCheckerImpl;
import com.lanlemex.service.executors.AppExecutors;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.scheduler.SchedulerProviderImpl;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.model.local.db.room.GkWalletDatabase;
import com.lanlemex.model.local.db.room.RoomWalletRepository;
import com.lanlemex.model.local.db.room.migration.Migration1To2;
import com.lanlemex.model.local.db.room.migration.Migration2To3;
import com.lanlemex.view.utils.TemplateLoader;
import com.dratarel.wsmodule.remote.CustomerInformation;
import com.dratarel.wsmodule.remote.Friends;
import com.dratarel.wsmodule.remote.Images;
import com.dratarel.wsmodule.remote.Loyalty;
import com.dratarel.wsmodule.remote.Notification;
import com.dratarel.wsmodule.remote.Offers;
import com.dratarel.wsmodule.remote.Payment;
import com.dratarel.wsmodule.remote.Receipts;
import com.dratarel.wsmodule.remote.Registration;
import com.dratarel.wsmodule.remote.Scanner;
import com.dratarel.wsmodule.remote.Shops;
import com.dratarel.wsmodule.remote.StampCards;
import com.dratarel.wsmodule.remote.Statistics;

import dagger.Module;
import dagger.Provides;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import javax.inject.Singleton;

/**
 * Including ViewModelModule puts the view-model map into any component that installs this module,
 * so view models can take these singletons as constructor arguments.
 */
@Module(includes = ViewModelModule.class)
public class ServicesModule {

    /**
     * The application context, not an activity, is returned; it lives as long as the process, so
     * singletons holding it do not keep a screen alive.
     */
    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application.getApplicationContext();
    }

    /**
     * The database file name and the migration chain fix what is opened. An install at version 1
     * runs Migration1To2 and then Migration2To3 in sequence. Renaming the file would open a new
     * empty database, and Room refuses to open a version that has no migration path to the current
     * schema.
     */
    @Provides
    @Singleton
    GkWalletDatabase provideDatabase(Application application) {
        return Room
                .databaseBuilder(
                        application,
                        GkWalletDatabase.class,
                        "gk-wallet-db"
                )
                .addMigrations(new Migration1To2())
                .addMigrations(new Migration2To3())
                .build();
    }

    /**
     * A single Gson instance is shared; TemplateLoader below receives this same parser.
     */
    @Singleton
    @Provides
    com.google.gson.Gson provideParser() {
        return new com.google.gson.Gson();
    }

    /**
     * Each remote client from here on is built from the application Context and exists once per
     * component, so the repositories wrapping it share one instance.
     */
    @Singleton
    @Provides
    Images provideImages(Context context) {
        return new Images(context);
    }

    @Singleton
    @Provides
    Loyalty provideLoyalty(Context context) {
        return new Loyalty(context);
    }

    @Singleton
    @Provides
    Notification provideNotification(Context context) {
        return new Notification(context);
    }

    @Singleton
    @Provides
    Offers provideOffers(Context context) {
        return new Offers(context);
    }

    @Singleton
    @Provides
    Payment providePayment(Context context) {
        return new Payment(context);
    }

    /**
     * AppPreferences is built directly from the Context, with no other dependencies.
     */
    @Provides
    @Singleton
    AppPreferences provideAppPreferences(Context context) {
        return new AppPreferences(context);
    }

    @Singleton
    @Provides
    Receipts provideReceipts(Context context) {
        return new Receipts(context);
    }

    @Singleton
    @Provides
    Registration provideRegistration(Context context) {
        return new Registration(context);
    }

    @Singleton
    @Provides
    Scanner provideScanner(Context context) {
        return new Scanner(context);
    }

    @Singleton
    @Provides
    Shops provideShops(Context context) {
        return new Shops(context);
    }

    @Singleton
    @Provides
    StampCards provideStampCards(Context context) {
        return new StampCards(context);
    }

    @Singleton
    @Provides
    Statistics provideStatistics(Context context) {
        return new Statistics(context);
    }

    /**
     * The location provider is created from the application context and shared app-wide.
     */
    @Singleton
    @Provides
    ReactiveLocationProvider provideReactiveLocation(Context context) {
        return new ReactiveLocationProvider(context);
    }

    /**
     * Depends on both Context and the shared Gson, so templates are parsed with the same parser
     * configuration used elsewhere.
     */
    @Singleton
    @Provides
    TemplateLoader provideTemplateLoader(Context context, com.google.gson.Gson parser) {
        return new TemplateLoader(context, parser);
    }

    @Singleton
    @Provides
    Friends provideFriends(Context context) {
        return new Friends(context);
    }

    /**
     * No dependencies; every consumer receives the same SchedulerProviderImpl.
     */
    @Singleton
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProviderImpl();
    }

    @Singleton
    @Provides
    BarcodeRenderer provideBarcodeRenderer() {
        return new BarcodeRendererImpl();
    }

    /**
     * The interface UserRepository is fulfilled by RegistrationRepository, which wraps the
     * singleton Registration client.
     */
    @Singleton
    @Provides
    UserRepository provideUserRepository(Registration registration) {
        return new RegistrationRepository(registration);
    }

    @Singleton
    @Provides
    ShopsApi provideShopsApi(Shops dataService) {
        return new ShopsServiceImpl(dataService);
    }

    @Singleton
    @Provides
    PaymentRepository providePaymentRepository(Payment payment) {
        return new PaymentRepositoryImpl(payment);
    }

    /**
     * CustomerInformation is shared: provideCustomerApi and provideLinkRepository both receive
     * this one instance.
     */
    @Singleton
    @Provides
    CustomerInformation provideCustomerInformation(Context context) {
        return new CustomerInformation(context);
    }

    @Singleton
    @Provides
    FriendRepository provideFriendRepository(Friends friends) {
        return new FriendRepositoryImpl(friends);
    }

    /**
     * The self-scan repository takes no remote client or context.
     */
    @Singleton
    @Provides
    SelfscanRepository provideSelfscanRepository() {
        return new SelfscanRepositoryImpl();
    }

    @Singleton
    @Provides
    ReceiptRepository provideReceiptRepository(Receipts service) {
        return new ReceiptRepositoryImpl(service);
    }

    /**
     * Offers is used by two wrappers, TeaserRepositoryImpl here and OfferFinderImpl below, and
     * both receive the same singleton client.
     */
    @Singleton
    @Provides
    TeaserRepository provideTeaserRepository(Offers offers) {
        return new TeaserRepositoryImpl(offers);
    }

    @Singleton
    @Provides
    LoyaltyRepository provideLoyaltyRepository(Loyalty loyaltyService) {
        return new LoyaltyServiceImpl(loyaltyService);
    }

    @Singleton
    @Provides
    CustomerApi provideCustomerApi(CustomerInformation customerInformation) {
        return new CustomerServiceImpl(customerInformation);
    }

    @Singleton
    @Provides
    OfferFinder provideOfferFinder(Offers offersService) {
        return new OfferFinderImpl(offersService);
    }

    @Singleton
    @Provides
    ImageRepository provideImageRepository(Images imagesService) {
        return new ImageRepositoryImpl(imagesService);
    }

    @Singleton
    @Provides
    ScannerRepository provideScannerRepository(Scanner scannerService) {
        return new ScannerRepositoryImpl(scannerService);
    }

    @Singleton
    @Provides
    LinkRepository provideLinkRepository(CustomerInformation customerInformation) {
        return new LinkRepositoryImpl(customerInformation);
    }

    @Singleton
    @Provides
    StampCardApi provideStampCardApi(StampCards stampCardsService) {
        return new StampCardServiceImpl(stampCardsService);
    }

    @Singleton
    @Provides
    RetailerVisitApi provideRetailerVisitApi(Statistics statistics) {
        return new StatisticsVisitTracker(statistics);
    }

    @Singleton
    @Provides
    NotificationApi provideNotificationApi(Notification notification) {
        return new NotificationServiceImpl(notification);
    }

    /**
     * Local storage access goes through RoomWalletRepository over the one migrated database
     * instance, so every DAO consumer shares a single connection owner.
     */
    @Singleton
    @Provides
    RoomDao provideRoomDao(GkWalletDatabase gkWalletDatabase) {
        return new RoomWalletRepository(gkWalletDatabase);
    }

    @Singleton
    @Provides
    AppExecutors provideAppExecutors() {
        return new AppExecutors();
    }

    /**
     * The login checker is built from the application Context only.
     */
    @Singleton
    @Provides
    LoginChecker provideLoginChecker(Context context) {
        return new LoginCheckerImpl(context);
    }
}
