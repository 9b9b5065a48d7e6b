/*
 * Collects view-model classes into a map of providers and binds MapViewModelFactory as the
 * ViewModelProvider.Factory that receives that map. Each entry is a @Binds with @IntoMap, keyed by
 * @ViewModelKey on the concrete class. No instance is created here; each view model is supplied by
 * its own injectable constructor, drawing on ServicesModule singletons. A new view model becomes
 * available through the factory only once it has an entry here.
 */
package com.lanlemex.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanlemex.newsletter.list.NewsletterListViewModel;
import com.lanlemex.view.bonus.viewmodel.BonusViewModel;
import com.lanlemex.view.common.MapViewModelFactory;
import com.lanlemex.view.fingerprint.viewmodel.FingerprintViewModel;
import com.lanlemex.view.flyers.viewmodel.FlyerListViewModel;
import com.lanlemex.view.linkstructure.viewmodel.LinkStructureViewModel;
import com.lanlemex.view.login.viewmodel.LoginViewModel;
import com.lanlemex.view.loyalty.presenters.LoyaltyListViewModel;
import com.lanlemex.view.mainscreen.retailershop.ShopLoadViewModel;
import com.lanlemex.view.mainscreen.retailershop.ShopViewModel;
import com.lanlemex.view.offers.list.OffersViewModel;
import com.lanlemex.view.payment.paymentviewmodel.PaymentViewModel;
import com.lanlemex.view.permissions.viewmodel.PermissionViewModel;
import com.lanlemex.view.receipts.viewmodel.ReceiptViewModel;
import com.lanlemex.view.registration.viewmodel.RegistrationViewModel;
import com.lanlemex.view.scanner.lookup.ScanLookupViewModel;
import com.lanlemex.view.selfscan.viewmodel.ItemEntryViewModel;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;
import com.lanlemex.view.shoppinglist.viewmodel.ShoppingItemsViewModel;
import com.lanlemex.view.splash.viewmodel.SplashViewModel;
import com.lanlemex.view.stampcards.viewmodel.StampCardListViewModel;
import com.lanlemex.view.stores.viewmodel.StoresViewModel;
import com.lanlemex.view.teasers.viewmodel.TeaserViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    /**
     * Pattern for every entry: the key class and the parameter type must be the same view model,
     * and each key may appear only once in the map, or the graph will not build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewsletterListViewModel.class)
    abstract ViewModel bindNewsletterListViewModel(NewsletterListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BonusViewModel.class)
    abstract ViewModel bindBonusViewModel(BonusViewModel bonusViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FingerprintViewModel.class)
    abstract ViewModel bindFingerprintViewModel(FingerprintViewModel fingerprintViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FlyerListViewModel.class)
    abstract ViewModel bindFlyerListViewModel(FlyerListViewModel flyerListViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LinkStructureViewModel.class)
    abstract ViewModel bindLinkStructureViewModel(LinkStructureViewModel linkStructureViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyListViewModel.class)
    abstract ViewModel bindLoyaltyListViewModel(LoyaltyListViewModel loyaltyListViewModel);

    /**
     * ShopLoadViewModel and ShopViewModel come from the same package but get separate keys, so
     * each is resolved to its own type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShopLoadViewModel.class)
    abstract ViewModel bindShopLoadViewModel(ShopLoadViewModel shopLoadViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ShopViewModel.class)
    abstract ViewModel bindShopViewModel(ShopViewModel shopViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OffersViewModel.class)
    abstract ViewModel bindOffersViewModel(OffersViewModel offersViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel.class)
    abstract ViewModel bindPaymentViewModel(PaymentViewModel paymentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PermissionViewModel.class)
    abstract ViewModel bindPermissionViewModel(PermissionViewModel permissionViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReceiptViewModel.class)
    abstract ViewModel bindReceiptViewModel(ReceiptViewModel receiptViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel.class)
    abstract ViewModel bindRegistrationViewModel(RegistrationViewModel registrationViewModel);

    /**
     * Scanner lookup and self-scan item entry are separate entries, each keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScanLookupViewModel.class)
    abstract ViewModel bindScanLookupViewModel(ScanLookupViewModel scanLookupViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ItemEntryViewModel.class)
    abstract ViewModel bindItemEntryViewModel(ItemEntryViewModel itemEntryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel.class)
    abstract ViewModel bindSettingsViewModel(SettingsViewModel settingsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ShoppingItemsViewModel.class)
    abstract ViewModel bindShoppingItemsViewModel(ShoppingItemsViewModel shoppingItemsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);

    /**
     * Keyed by StampCardListViewModel.class; the parameter name does not affect the binding, only
     * its type does.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StampCardListViewModel.class)
    abstract ViewModel bindStampCardListViewModel(StampCardListViewModel StampCardListViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StoresViewModel.class)
    abstract ViewModel bindStoresViewModel(StoresViewModel storesViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TeaserViewModel.class)
    abstract ViewModel bindTeaserViewModel(TeaserViewModel teaserViewModel);

    /**
     * Binds the ViewModelProvider.Factory interface to MapViewModelFactory, so anything injecting
     * a ViewModelProvider.Factory gets that class and, through its constructor, the map built by
     * the entries above.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(MapViewModelFactory factory);
}
