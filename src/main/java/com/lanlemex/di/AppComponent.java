/*
 * Builds the app-wide singleton dependency graph. The builder first receives the Application
 * instance and build() then assembles every listed module: shared services, view models, and one
 * injector per screen. inject(GkApplication) fills the application object's injected fields from
 * that graph. The Application must be bound before build(), because the context, database and
 * preferences providers all start from it.
 */
package com.lanlemex.di;

import android.app.Application;

import com.lanlemex.GkApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ServicesModule.class,
        MainScreenBindingModule.class,
        MainActivityInjectorModule.class,
        PaymentActivityBindingModule.class,
        McaSettingsInjectorModule.class,
        SelfScanActivityBindingModule.class,
        ReceiptsModule.class,
        LoyaltyInjectorModule.class,
        ScannerActivityModule.class,
        BonusActivityInjectorModule.class,
        ShoppingListActivityModule.class,
        StampCardsActivityBindingModule.class,
        StoresActivityBindingModule.class,
        ImprintActivityModule.class,
        UserInformationInjectorModule.class,
        OffersActivityModule.class,
        FlyersActivityModule.class,
        MainScreenFragmentsModule.class,
        SplashActivityModule.class,
        LoginActivityInjectorModule.class,
        RegistrationActivityModule.class,
        FingerprintActivityInjectorModule.class,
        PermissionsActivityInjectorModule.class,
        LinkStructureActivityBindingModule.class,
        NewsletterListActivityBindingModule.class,
        McaScannerActivityBindingModule.class,
        TeaserActivityBindingModule.class
})
public interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * Binding the Application here is what lets ServicesModule turn it into a Context and a
         * Room database; build() fails if this was never called.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    // Members injection for the application object; only its fields marked for injection are
    // filled, and only from bindings this component can reach.
    void inject(GkApplication gkApplication);

}
