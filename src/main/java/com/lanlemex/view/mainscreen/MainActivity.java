/*
 * Hosts the main screen. After the shop template arrives, it binds the template, navigates HOME
 * and then handles any push notification carried by the launching intent. A screen state (an
 * ItemModel) lives on the shared ShopViewModel, and previousContentType remembers the state before
 * the content menu or a web view opened. Back presses and menu clicks restore that state.
 * onNavigationEvent routes each destination to MainNavigator, to another activity or to a
 * background change. A sticky FeatureFlag event triggers the full reset in
 * ContentFragment.resetAppData, and activities that need a shop are started through
 * startActivityWhenShopSelected.
 */
package com.lanlemex.view.mainscreen;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.ActivityMainBinding;
import com.lanlemex.model.push.PushContentType;
import com.lanlemex.service.holders.FeatureFlag;
import com.lanlemex.webview.WebViewFragment;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.components.EmptyCompletionListener;
import com.lanlemex.view.components.ViewImageUtils;
import com.lanlemex.view.linkstructure.LinkStructureActivity;
import com.lanlemex.view.login.LoginActivity;
import com.lanlemex.view.loyalty.LoyaltyActivity;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.event.ContentMenuEvent;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.offers.OffersActivity;
import com.lanlemex.view.payment.PaymentActivity;
import com.lanlemex.view.receipts.ReceiptsActivity;
import com.lanlemex.view.receipts.viewmodel.ReceiptViewModel;
import com.lanlemex.view.registration.RegistrationActivity;
import com.lanlemex.view.settings.ImprintFragment;
import com.lanlemex.view.shoppinglist.ShoppingListActivity;
import com.lanlemex.view.stampcards.StampCardsActivity;
import com.lanlemex.view.stores.StoresActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMainActivity {

    @Inject MainNavigator presenter;

    private ActivityMainBinding binding;
    /**
     * One logger serves as the error handler for both the subscription and the presenter tag
     * arrays.
     */
    private ErrorLogger tag = new ErrorLogger(MainActivity.class.getSimpleName());
    /**
     * State to restore when leaving the content menu or a web view. When it is null, SAVINGS is
     * used.
     */
    private ItemModel previousContentType = null;

    @Override
    public ErrorHandler[] getSubscriptionTags() {
        return new ErrorHandler[] {tag};
    }

    @Override
    public ErrorHandler[] getPresenterTags() {
        return new ErrorHandler[] {tag};
    }

    @Override
    public void onBackPressed() {
        try {
            // Switching on a null state throws NullPointerException, so a missing state ends in
            // the catch block and a plain back press.
            switch (getMainViewModel().getShopState().getValue()) {
                // SERVICES and SHOPPING return to SAVINGS and consume the back press without
                // closing anything.
                case SERVICES:
                case SHOPPING:
                    getMainViewModel().setShopState(ItemModel.SAVINGS);
                    return;
                // WEB_VIEW and CONTENT restore the previous state and then let the normal back
                // press pop the fragment.
                case WEB_VIEW:
                case CONTENT:
                    getMainViewModel().setShopState(previousContentType != null ? previousContentType : ItemModel.SAVINGS);
                    break;
            }
            super.onBackPressed();
        } catch (NullPointerException e) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // HOME navigation and notification handling wait for the template, so binding.setTemplate
        // has run before either of them.
        disposables.add(getMainViewModel().fetchTemplate()
                .subscribeWith(new CallbackSubscriber<>(template -> {
                    binding.setTemplate(template);
                    onNavigationEvent(new NavigationEvent(NavigationDestination.HOME));
                    handleNotificationIfPresent();
                }, () -> { }, () -> { }, new ErrorHandler[] {tag})));
    }

    private void handleNotificationIfPresent() {
        Intent intent = getIntent();
        // The notification is handled 500 ms later, using Completable.timer's default scheduler.
        if (intent != null && intent.hasExtra("NOTIFICATION_TYPE")) {
            disposables.add(io.reactivex.Completable
                    .timer(500L, TimeUnit.MILLISECONDS)
                    .subscribe(() -> handleNotification(intent)));
        }
    }

    private void handleNotification(final Intent intent) {
        // Type and id are read first, and then all extras are replaced with an empty bundle. A
        // later call therefore finds no NOTIFICATION_TYPE and does nothing.
        PushContentType type = PushContentType.fromName(intent.getExtras().getString("NOTIFICATION_TYPE"));
        String id = intent.getExtras().getString("LINKED_OBJECT_ID");
        intent.replaceExtras(new Bundle());

        // A type that fromName does not recognise is dropped after the extras have been cleared.
        if (type == null)
            return;

        switch (type) {
            case RECEIPT:
                // A receipt needs an id, which Integer.parseInt must be able to read as an
                // integer.
                if (id != null) {
                    ReceiptViewModel viewModel = ViewModelProviders.of(MainActivity.this, viewModelFactory).get(ReceiptViewModel.class);
                    disposables.add(viewModel
                            .loadReceiptDetails(Integer.parseInt(id),
                                    preferences.getCountryCodeOrDefault(),
                                    getString(R.string.Receipts_tender_coupon))
                            .subscribeWith(new CallbackSubscriber<>(receiptWrappers -> startActivity(ReceiptsActivity.createIntent(MainActivity.this, receiptWrappers)),
                                    () -> { }, () -> { }, new ErrorHandler[] {tag})));
                }
                break;
            case STAMPCARD:
            case STAMPCARD_LIST:
                // A null or empty id opens the stamp card list, and any other id opens that single
                // card.
                if (!TextUtils.isEmpty(id)) {
                    startActivityWhenShopSelected(StampCardsActivity.createIntentWithCardId(MainActivity.this, Integer.parseInt(id)), true);
                } else {
                    startActivityWhenShopSelected(StampCardsActivity.createIntent(MainActivity.this), true);
                }
                break;
        }
    }

    @Override
    public void onNavigationEvent(final NavigationEvent event) {
        switch (event.getDestination()) {
            case HOME:
                presenter.openHome();
                break;
            case MAIN_CONTENT_MENU:
                // The current state is saved before switching to CONTENT, so leaving the menu can
                // restore it.
                previousContentType = getMainViewModel().getShopState().getValue();
                getMainViewModel().setShopState(ItemModel.CONTENT);
                presenter.openContent(ItemModel.HOME);
                break;
            case INTERNAL_WEB_VIEW_MAIN:
                previousContentType = getMainViewModel().getShopState().getValue();
                getMainViewModel().setShopState(ItemModel.WEB_VIEW);
                InternalWebViewEvent webViewEvent = (InternalWebViewEvent) event;
                presenter.openFragment(WebViewFragment.newInstance(webViewEvent.getTitle(), webViewEvent.getUrl()));
                break;
            case IMPRINT_MAIN:
                presenter.openFragment(ImprintFragment.newInstance());
                break;
            case CONTENT_MENU_CLICK:
                // Uses the mainViewModel field directly, which holds a value only after
                // getMainViewModel has run. The previous state comes back at once, and the target
                // screen opens 500 ms later on the main thread.
                mainViewModel.setShopState(previousContentType == null ? ItemModel.SAVINGS : previousContentType);
                ContentMenuEvent menuEvent = (ContentMenuEvent) event;
                io.reactivex.Completable
                        .timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            switch (menuEvent.getItem()) {
                                case GO_TO_POS:
                                    // GO_TO_POS passes checkShop as false, so the shop check
                                    // depends on the default-shop preference, as traced in
                                    // startActivityWhenShopSelected.
                                    startActivityWhenShopSelected(PaymentActivity.createIntent(MainActivity.this), false);
                                    break;
                                case PROMOTION:
                                    startActivityWhenShopSelected(LoyaltyActivity.createIntent(MainActivity.this), true);
                                    break;
                                case OFFERS:
                                    startActivityWhenShopSelected(OffersActivity.createIntent(MainActivity.this), true);
                                    break;
                                case RECEIPTS:
                                    startActivity(ReceiptsActivity.createIntent(MainActivity.this));
                                    break;
                                case SHOPPING_LIST:
                                    startActivity(ShoppingListActivity.createIntent(MainActivity.this));
                                    break;
                                case LOGIN:
                                    startActivity(LoginActivity.createIntent(MainActivity.this));
                                    break;
                                case REGISTER:
                                    startActivity(RegistrationActivity.newIntent(MainActivity.this));
                                    break;
                                case LINKS_STRUCTURES:
                                    startActivityWhenShopSelected(LinkStructureActivity.createIntent(MainActivity.this), true);
                                    break;
                                case STAMP_CARDS:
                                    startActivityWhenShopSelected(StampCardsActivity.createIntent(MainActivity.this), true);
                                    break;
                                case STORE:
                                    startActivity(StoresActivity.createIntent(MainActivity.this));
                                    break;
                                case USER_INFORMATION:
                                    presenter.openSettings(MainActivity.this);
                                    break;
                            }
                        });
                break;
            // The three background cases change only how the container looks. They do not change
            // the screen state.
            case HOME_BG:
                binding.setItemType(ItemModel.SAVINGS);
                break;
            case CONTENT_MENU_BG:
                ViewImageUtils.applyBackgroundWithFade(binding.container,
                        ViewImageUtils.fitFullView(MainActivity.this,
                                ContextCompat.getDrawable(MainActivity.this, R.drawable.bg_content_menu), binding.container));
                break;
            case INTERNAL_WEB_VIEW_BG:
            case IMPRINT_BG:
                final ColorDrawable color = new ColorDrawable();
                color.setColor(Color.TRANSPARENT);
                ViewImageUtils.applyBackgroundWithFade(binding.container, color);
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FeatureFlag openLogin) {
        // Settings' reset and portal change have disabled push; the content menu's reset does the
        // rest, and ends on the login screen when the flag says so.
        EventBus.getDefault().removeStickyEvent(openLogin);
        // The flag's enabled value decides whether the reset ends on the login screen or on the
        // splash screen.
        ContentFragment.resetAppData(this, preferences, getMainViewModel(), disposables, openLogin.getEnabled());
    }

    /**
     * With checkShop true, the saved shop is always loaded: an emission starts the intent, and the
     * third callback shows the shop-search dialog. With checkShop false, the saved shop is loaded
     * only when DEFAULT_RETAILER_SHOP_SET is false. When that flag is true, the dialog appears at
     * once.
     */
    private void startActivityWhenShopSelected(final Intent intent, final boolean checkShop) {
        if (checkShop || !preferences.getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.DEFAULT_RETAILER_SHOP_SET)) {
            disposables.add(mainViewModel.loadSavedShop()
                    .subscribeWith(new CallbackSubscriber(shopEntity -> startActivity(intent), () -> { }, () -> showShopSearchDialog(),
                            new ErrorHandler[0])));
        } else {
            showShopSearchDialog();
        }
    }

    /**
     * Cancelling does nothing, and the positive button opens the store list so the user can pick a
     * shop.
     */
    private void showShopSearchDialog() {
        DialogHelper.showChoiceDialog(MainActivity.this,
                getString(R.string.Information),
                getString(R.string.Shop_search_request),
                getString(R.string.Cancel),
                getString(R.string.Shop_search), true, new EmptyCompletionListener() {
                    @Override
                    public void onPositive() {
                        startActivity(StoresActivity.createIntent(MainActivity.this));
                    }
                });
    }
}
