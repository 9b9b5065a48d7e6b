/*
 * Content menu fragment, created with an ItemModel that tells it which screen opened it. initView
 * reads that type, fetches the shop template and builds a three-column grid of menu items. A click
 * on an item is either handled here or closes the menu and is passed on as a ContentMenuEvent. The
 * items handled here are reset, terms, credit options, imprint, call us, shop online and
 * catalogue. The stored content type decides which per-screen imprint or web-view destination is
 * used. The static resetAppData wipes app state and restarts at the splash or login screen, and
 * MainActivity reuses it.
 */
package com.lanlemex.view.mainscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import com.lanlemex.GkApplication;
import com.lanlemex.R;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.ui.binding.ImageSizes;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.ContentBinding;
import com.lanlemex.model.local.db.room.entities.ShopLink;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.glide.IntentLauncher;
import com.lanlemex.view.common.callbacks.ContentItemsFactory;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.components.EmptyCompletionListener;
import com.lanlemex.view.components.MyGridLayoutManager;
import com.lanlemex.view.login.LoginActivity;
import com.lanlemex.view.mainscreen.retailershop.ShopLoadViewModel;
import com.lanlemex.view.mainscreen.retailershop.ShopViewModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.ContentMenuEvent;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.registration.viewmodel.RegistrationViewModel;
import com.lanlemex.view.splash.SplashActivity;
import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.core.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("PMD.ExcessiveImports")
public class ContentFragment extends NavigationEventAwareFragment {

    @Inject AppPreferences preferences;
    /**
     * Argument key under which newInstance stores the content type's enum name.
     */
    private static final String CONTENT_TYPE = "CONTENT_TYPE";
    private FragmentBoundValue<ContentBinding> contentBinding;
    private FragmentBoundValue<ContentItemAdapter> adapterDelegate;
    private ShopLoadViewModel templateViewModel;
    private RegistrationViewModel legalViewModel;
    private ShopViewModel mainViewModel;
    /**
     * Set by readArguments during initView. navigateToImprint and openInternalWebView switch on
     * it.
     */
    private ItemModel contentType;

    /**
     * Only the enum name is stored, and readArguments turns it back into an ItemModel with
     * fromName.
     */
    public static ContentFragment newInstance(ItemModel type) {
        final Bundle bundle = new Bundle();
        bundle.putString(CONTENT_TYPE, type.name());
        final ContentFragment fragment = new ContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // Fails fast when the fragment was not built through newInstance, because later navigation
        // depends on contentType.
        if (arguments == null || !arguments.containsKey(CONTENT_TYPE))
            throw new IllegalArgumentException(ContentFragment.class.getSimpleName() + " must be intitalized with Arguments");
        contentType = ItemModel.fromName(arguments.getString(CONTENT_TYPE));
    }

    private void showContentUnavailable() {
        showSnackbar(contentBinding.getValue().getRoot(), getString(R.string.Content_not_available));
    }

    private static void openSplashScreen(final Context context, final boolean openLogin) {
        final Intent intent = openLogin ? LoginActivity.createIntent(context) : new Intent(context, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task, so after a reset
        // the splash screen (or the login screen) starts as the only one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Loads the shop links of the two VAS types and turns each link into a display title plus its
     * URL value.
     */
    private void loadCreditVasOptions() {
        presenterHolder.getValue().add(getMainViewModel()
                .loadShopsOfTypes(ShopLink.LinkType2.VAS_SELF_SERVICE, ShopLink.LinkType2.VAS_ONLINE_APP)
                .subscribeWith(new CallbackSubscriber<>(shopLinks -> {
                    final List<String> titles = new ArrayList<>(shopLinks.size());
                    final List<String> urls = new ArrayList<>(shopLinks.size());
                    // titles and urls are filled in the same loop, so showSelectionDialog can pair
                    // them by index.
                    for (final ShopLink link : shopLinks) {
                        switch (link.getType()) {
                            case VAS_ONLINE_APP:
                                titles.add(getString(R.string.Content_credit_online_app));
                                break;
                            case VAS_SELF_SERVICE:
                                titles.add(getString(R.string.Content_credit_self_service));
                                break;
                        }
                        urls.add(link.getValue());
                    }
                    // When no title was collected, a snackbar reports the content as unavailable
                    // instead of showing an empty bottom sheet.
                    if (!titles.isEmpty()) {
                        showSelectionDialog(getString(R.string.Content_credit), titles, urls);
                    } else {
                        showContentUnavailable();
                    }
                }, () -> { }, this::showContentUnavailable, new ErrorHandler[0])));
    }

    /**
     * Each screen type maps to its own IMPRINT destination. Any type not listed here navigates
     * nowhere.
     */
    private void navigateToImprint() {
        switch (contentType) {
            case OFFERS:
                navigateTo(NavigationDestination.IMPRINT_OFFER);
                break;
            case HOME:
                navigateTo(NavigationDestination.IMPRINT_MAIN);
                break;
            case SHOPPING_LIST:
                navigateTo(NavigationDestination.IMPRINT_SHOPPING_LIST);
                break;
            case LOYALTY:
                navigateTo(NavigationDestination.IMPRINT_LOYALTY);
                break;
            case RECEIPTS:
                navigateTo(NavigationDestination.IMPRINT_RECEIPTS);
                break;
            case STORE:
                navigateTo(NavigationDestination.IMPRINT_STORE);
                break;
            case LINKS_STRUCTURES:
                navigateTo(NavigationDestination.IMPRINT_LINKS_STRUCTURES);
                break;
        }
    }

    /**
     * Both calls take the same image size and two-letter language code.
     */
    private void loadTermsAndConditions() {
        final int size = ImageSizes.getImageSize(getContext());
        final String language = DeviceInfo.getLanguageAlpha2(getContext());
        // zip waits for one value from each source and passes the first as terms and the second as
        // privacy to showTermsAndPrivacy. An error from either source shows the unavailable
        // snackbar.
        presenterHolder.getValue().add(Flowable.zip(
                getLegalViewModel().resendCode(size, language),
                getLegalViewModel().submitCode(size, language),
                this::showTermsAndPrivacy)
                .subscribe(result -> { }, throwable -> showContentUnavailable()));
    }

    /**
     * Clears PUSH_TOKEN_SEND so the push token is sent again after the reset.
     */
    public void onResetConfirmed() {
        preferences.setBooleanPreference(AppPreferences.PreferenceKey.PUSH_TOKEN_SEND, false);
        // resetAppData is wired to both the first and the third callback, so the reset continues
        // whichever of them fires.
        presenterHolder.getValue().add(templateViewModel.loadShops()
                .subscribeWith(new CallbackSubscriber(result -> resetAppData(), () -> { }, this::resetAppData, new ErrorHandler[0])));
    }

    /**
     * Scoped to the host activity, so this is the ShopViewModel instance that the activity's
     * getMainViewModel also returns.
     */
    public ShopViewModel getMainViewModel() {
        if (mainViewModel == null) {
            mainViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ShopViewModel.class);
        }
        return mainViewModel;
    }

    public RegistrationViewModel getLegalViewModel() {
        if (legalViewModel == null) {
            legalViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(RegistrationViewModel.class);
        }
        return legalViewModel;
    }

    /**
     * Instance variant that keeps the subscription in this fragment's holder and always ends on
     * the splash screen.
     */
    public void resetAppData() {
        resetAppData(getContext(), preferences, getMainViewModel(), presenterHolder.getSubscriptions(), false);
    }

    /**
     * Wipes SDK and preference state while keeping the push token and the portal. It then restarts
     * the app at the login screen when openLogin is true, or at the splash screen otherwise.
     */
    public static void resetAppData(final Context context, final AppPreferences preferences, final ShopViewModel mainViewModel,
                                    final CompositeDisposable subscriptions, final boolean openLogin) {
        // The portal is read before resetPreservingPushToken, which would otherwise lose it. When
        // none is stored, GkApplication.getPortal() is used.
        final String portal = preferences.getStringPreferenceOrDefault(AppPreferences.PreferenceKey.PORTAL, GkApplication.getPortal());
        ApplicationInfo.cleanSDKCache(context);
        ApplicationInfo.resetSDK(context);
        preferences.resetPreservingPushToken();
        preferences.setStringPreference(AppPreferences.PreferenceKey.PORTAL, portal);
        // The portal is written back and application info is re-initialised with it, so the
        // restarted app talks to the same portal as before.
        GkApplication.initApplicationInfo(portal);

        // loadShopIds is subscribed on the io scheduler and observed on the main thread. Both the
        // first and the third callback open the next screen, so the restart happens either way.
        subscriptions
                .add(mainViewModel
                        .loadShopIds()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackSubscriber(result -> openSplashScreen(context, openLogin), () -> { }, () -> openSplashScreen(context, openLogin),
                                new ErrorHandler[0])));

    }

    /**
     * Only the positive Yes button starts the reset through onResetConfirmed.
     */
    public void showResetConfirmation() {
        DialogHelper.showChoiceDialog(getContext(), getString(R.string.Information),
                getString(R.string.Reset_app_alert), getString(R.string.No), getString(R.string.Yes), false, new EmptyCompletionListener() {
                    @Override
                    public void onPositive() {
                        onResetConfirmed();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start asks for the content-menu background.
        navigateTo(NavigationDestination.CONTENT_MENU_BG);
    }

    /**
     * A new adapter is built for each template. It receives the click handler, the template and
     * the item height stored in preferences.
     */
    private void bindTemplate(final Template template) {
        adapterDelegate = new FragmentBoundValue<>(this, new ContentItemAdapter(
                this::onContentTypeClicked,
                template,
                preferences.getIntPreference(AppPreferences.PreferenceKey.CONTENT_ITEM_HEIGHT)
        ));

        // Which items the menu lists depends on whether the user is registered.
        final List<ItemModel> items = ContentItemsFactory.getMenuItems(ApplicationInfo.isUserRegistered(getContext()));
        adapterDelegate.getValue().setItems(items);
        final GridLayoutManager manager = new MyGridLayoutManager(getContext(), 3, false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // Adjust span size based on item type
                return (items.get(position).getIconResId() == null || ItemModel.CALL_US.equals(items.get(position))) ? 3 : 1;
            }
        });
        contentBinding.getValue().recyclerView.setLayoutManager(manager);
        contentBinding.getValue().recyclerView.setAdapter(adapterDelegate.getValue());
    }

    @Override
    protected View createView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final ContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content, container, false);
        contentBinding = new FragmentBoundValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        // templateViewModel must be set here, before fetchTemplate and before onResetConfirmed
        // uses it. readArguments must run before any click, because the click handlers switch on
        // contentType.
        templateViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ShopLoadViewModel.class);
        readArguments();
        // Each template emission sets it on the binding and rebuilds the grid through
        // bindTemplate.
        presenterHolder.getValue().add(templateViewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(template -> {
            contentBinding.getValue().setTemplate(template);
            bindTemplate(template);
        }, new ErrorHandler[0])));
        // The footer image goes through the same click path as a USER_INFORMATION item, which
        // falls to the default branch.
        contentBinding.getValue().footerBinding.imageView.setOnClickListener(v -> onContentTypeClicked(ItemModel.USER_INFORMATION));
        contentBinding.getValue().contentHeader.icon.setOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());
    }

    @SuppressWarnings("PMD.CyclomaticComplexity")
    private void onContentTypeClicked(final ItemModel contentType) {
        switch (contentType) {
            case RESET_APP:
                showResetConfirmation();
                break;
            case TERMS_CONDITIONS:
                loadTermsAndConditions();
                break;
            case CREDIT_VAS:
                loadCreditVasOptions();
                break;
            case IMPRINT:
                navigateToImprint();
                break;
            case CALL_US:
                presenterHolder.getValue().add(getMainViewModel().loadStringByType(ShopLink.LinkType2.CALL_US)
                        .subscribeWith(new CallbackSubscriber<>(value -> IntentLauncher.launch(getContext(), value), () -> { },
                                this::showContentUnavailable, new ErrorHandler[0])));
                break;
            case SHOP_ONLINE:
                presenterHolder.getValue().add(getMainViewModel().loadStringByType(ShopLink.LinkType2.SHOP_ONLINE_URL)
                        .subscribeWith(new CallbackSubscriber<>(url -> openInternalWebView(url, getString(R.string.Content_shop_online)),
                                () -> { }, this::showContentUnavailable, new ErrorHandler[0])));
                break;
            case CATALOGUE_LEAFLET:
                presenterHolder.getValue().add(getMainViewModel().loadStringByType(ShopLink.LinkType2.CATALOGUE_LEAFLET_URL)
                        .subscribeWith(new CallbackSubscriber<>(url -> openInternalWebView(url, getString(R.string.Content_catalogue_leaflet)),
                                () -> { }, this::showContentUnavailable, new ErrorHandler[0])));
                break;
            // Any item without its own case closes the menu by popping the back stack and hands
            // the item on in a ContentMenuEvent.
            default:
                getActivity().getSupportFragmentManager().popBackStack();
                sendEvent(new ContentMenuEvent(contentType));
        }
    }

    /**
     * Sends the web-view event whose destination matches the screen that opened the menu. Any type
     * not listed here sends nothing.
     */
    private void openInternalWebView(final String url, final String title) {
        switch (this.contentType) {
            case OFFERS:
                sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_OFFER, title, url));
                break;
            case HOME:
                sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_MAIN, title, url));
                break;
            case SHOPPING_LIST:
                sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_SHOPPING_LIST, title, url));
                break;
            case LOYALTY:
                sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_LOYALTY, title, url));
                break;
            case RECEIPTS:
                sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_RECEIPTS, title, url));
                break;
            case STORE:
                sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_STORE, title, url));
                break;
            case LINKS_STRUCTURES:
                sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_LINKS_STRUCTURES, title, url));
                break;
        }
    }

    /**
     * Returns true only so it can serve as zip's combiner. The dialog it shows is its real effect.
     */
    private boolean showTermsAndPrivacy(final String terms, final String privacy) {
        final List<String> titles = new ArrayList<>(2);
        titles.add(getString(R.string.Registration_terms));
        titles.add(getString(R.string.Registration_privacy));
        final List<String> urls = new ArrayList<>(2);
        urls.add(terms);
        urls.add(privacy);
        showSelectionDialog(getString(R.string.Registration_terms_and_privacy), titles, urls);
        return true;
    }

    /**
     * The bottom sheet reports the chosen title, and the loop finds the first equal title to pick
     * the URL at the same index. Example: with titles [terms, privacy] and urls [a, b], choosing
     * privacy matches index 1 and opens b with privacy as the title. With duplicate titles, the
     * first one always wins.
     */
    private void showSelectionDialog(final String title, final List<String> titles, final List<String> urls) {
        final int size = titles.size();
        DialogHelper.showBottomSheet(getContext(), title, titles, contentBinding.getValue().getTemplate(), s -> {
            for (int index = 0; index < size; ++index) {
                if (titles.get(index).equals(s)) {
                    openInternalWebView(urls.get(index), s);
                    break;
                }
            }
        });
    }
}
