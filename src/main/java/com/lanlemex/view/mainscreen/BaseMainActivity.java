/*
 * Runs the shared startup routine of the main screen whenever the activity is created with a true
 * AFTER_LOGIN extra or comes back to the foreground. In order, the routine clears the app-start
 * teaser flag, cleans the SDK cache, loads offers, sends the push token once, searches shops for
 * the device's country, selects a shop when no default is recorded, and then shows at most one
 * app-start teaser. Each Rx subscription goes into the inherited disposables. Subclasses decide
 * which error handlers receive failures through the two abstract tag methods.
 */
package com.lanlemex.view.mainscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.mainscreen.retailershop.ShopViewModel;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.model.local.db.room.entities.TeaserItem;
import com.lanlemex.ui.binding.ImageSizes;
import com.lanlemex.view.teasers.TeaserActivity;
import com.lanlemex.view.teasers.viewmodel.TeaserViewModel;
import com.dratarel.wsmodule.models.offerfinderservice.DisplaySize;
import com.dratarel.wsmodule.models.offerfinderservice.TeaserPlacement;
import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.core.DeviceInfo;

import javax.inject.Inject;

public abstract class BaseMainActivity extends NavigationEventAwareActivity {

    /**
     * Intent extra key that createIntent writes and onCreate reads to decide whether to run the
     * startup right away.
     */
    private static final String AFTER_LOGIN = "AFTER_LOGIN";

    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject AppPreferences preferences;

    /**
     * Stays null until getMainViewModel is first called, which then fills it.
     */
    protected ShopViewModel mainViewModel;

    /**
     * putExtras runs after createIntent has set AFTER_LOGIN, so an AFTER_LOGIN key inside extras
     * replaces the value passed as afterLogin.
     */
    public static Intent createIntentWithExtras(final Context context, final Bundle extras, final Boolean afterLogin) {
        final Intent intent = createIntent(context, afterLogin);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Handlers passed to the push-token subscription in updatePushNotificationStatus.
     */
    public abstract ErrorHandler[] getSubscriptionTags();

    /**
     * Handlers passed to the offers and teaser subscriptions.
     */
    public abstract ErrorHandler[] getPresenterTags();

    @Override
    public void onNavigationEvent(final NavigationEvent event) { }

    /**
     * The flag reset must come first, because showAppStartTeaser at the end checks the same flag
     * to allow a single teaser per startup.
     */
    @SuppressLint("CheckResult")
    private void setUpStartup() {
        preferences.setBooleanPreference(AppPreferences.PreferenceKey.TEASER_APP_START_SHOWN, false);
        cleanCache();
        loadOffers();
        updatePushNotificationStatus();
        // The shop search is keyed by the device's two-letter country code.
        getMainViewModel().searchShop(DeviceInfo.getCountryAlpha2(this));
        selectShopIfNeeded();
        showAppStartTeaser();
    }

    /**
     * Shows the saved shop's next app-start teaser, once per startup (TEASER_APP_START_SHOWN).
     */
    private void showAppStartTeaser() {
        // Created from the injected factory and scoped to this activity, like the ShopViewModel.
        final TeaserViewModel teasers = ViewModelProviders.of(this, viewModelFactory).get(TeaserViewModel.class);
        final DisplaySize size = new DisplaySize();
        size.width = ImageSizes.getWidth(this);
        size.height = ImageSizes.getHeight(this);
        // Every emission checks TEASER_APP_START_SHOWN before acting, and the flag is set before
        // the teaser activity starts. So the first emission that yields a teaser shows it, and
        // later emissions return early.
        disposables.add(teasers.loadTeasersForPlacement(TeaserPlacement.APP_START, size)
                .subscribeWith(new CallbackSubscriber<>(any -> {
                    if (preferences.getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.TEASER_APP_START_SHOWN)) return;
                    final TeaserItem teaser = teasers.nextTeaser(TeaserPlacement.APP_START);
                    if (teaser != null) {
                        preferences.setBooleanPreference(AppPreferences.PreferenceKey.TEASER_APP_START_SHOWN, true);
                        startActivity(TeaserActivity.newIntent(this, teaser));
                    }
                }, () -> { }, () -> { }, getPresenterTags())));
    }

    private void loadOffers() {
        // The emitted result is ignored, so the subscription only triggers the load and routes
        // problems to the presenter tags.
        disposables.add(getMainViewModel().loadOffers().subscribeWith(new CallbackSubscriber(result -> { }, () -> { }, () -> { }, getPresenterTags())));
    }

    private void updatePushNotificationStatus() {
        final String pushToken = preferences.getStringPreference(AppPreferences.PreferenceKey.PUSH_TOKEN);
        // The flag is set to true before the request is sent, so a startup that runs while the
        // request is still open does not send it again. The request reads the token from
        // preferences a second time instead of using the local value.
        if (!preferences.getBooleanPreference(AppPreferences.PreferenceKey.PUSH_TOKEN_SEND, false) && pushToken != null) {
            preferences.setBooleanPreference(AppPreferences.PreferenceKey.PUSH_TOKEN_SEND, true);
            disposables.add(getMainViewModel()
                    .loadLinkedAccount(preferences.getStringPreference(AppPreferences.PreferenceKey.PUSH_TOKEN))
                    .subscribeWith(new CallbackSubscriber(result -> { }, () -> { },
                            () -> preferences.setBooleanPreference(AppPreferences.PreferenceKey.PUSH_TOKEN_SEND, false), getSubscriptionTags())));
        }
    }

    private void cleanCache() {
        ApplicationInfo.cleanSDKCache(getApplicationContext());
    }

    private void selectShopIfNeeded() {
        // A shop is picked only while no default retailer shop is recorded in preferences.
        if (!preferences.getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.DEFAULT_RETAILER_SHOP_SET)) {
            getMainViewModel().selectShop();
        }
    }

    @Override
    public void onForeground() {
        setUpStartup();
    }

    /**
     * The ViewModel is created lazily with the injected factory and scoped to this activity, so
     * fragments that request ShopViewModel from the same activity receive this same instance.
     */
    public ShopViewModel getMainViewModel() {
        if (mainViewModel == null) {
            mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(ShopViewModel.class);
        }
        return mainViewModel;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The startup runs here only when the extra is present and true. Otherwise it waits for
        // onForeground.
        if (getIntent() != null && getIntent().hasExtra(AFTER_LOGIN) && getIntent().getBooleanExtra(AFTER_LOGIN, false)) {
            setUpStartup();
        }
    }

    public static Intent createIntent(final Context context, final Boolean afterLogin) {
        // The target is always MainActivity, whatever context is passed in.
        final Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(AFTER_LOGIN, afterLogin);
        return intent;
    }
}
