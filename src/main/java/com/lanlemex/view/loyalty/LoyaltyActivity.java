/*
 * Hosts the loyalty screens and routes each NavigationEvent either to the injected
 * LoyaltyNavigator or to a direct change of the left container's background. onCreate inflates the
 * data-bound layout, gets the activity-scoped LoyaltyListViewModel and subscribes to its template
 * stream. Only when a template arrives does the activity store it in the binding and open the
 * first screen: the detail for an item passed in the intent, or else the list. Detail fragments
 * obtain this same view model through the activity scope.
 */
package com.lanlemex.view.loyalty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.webview.WebViewFragment;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityLoyaltyBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.components.ViewImageUtils;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.lanlemex.view.loyalty.presenters.LoyaltyListViewModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.navigation.event.LoyaltyDetailEvent2;
import com.lanlemex.view.settings.ImprintFragment;

import javax.inject.Inject;

public class LoyaltyActivity extends NavigationEventAwareActivity {
    /**
     * The extra key is written by createIntentWithItem and read by showStartScreen.
     */
    private static final String LOYALTY_ITEM = "LOYALTY_ITEM";
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    LoyaltyNavigator presenter;
    @Inject
    AppPreferences analyticsTracker;
    private ActivityLoyaltyBinding binding;
    private LoyaltyListViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoyaltyActivity.class);
    }

    /**
     * Dispatches the first screen through onNavigationEvent, the same path as any other event. It
     * runs from the template callback, so binding.getTemplate is already set when
     * LOYALTY_DETAIL_BG reads it.
     */
    private void showStartScreen() {
        if(getIntent().hasExtra(LOYALTY_ITEM)){
            LoyaltyItem item = getIntent().getParcelableExtra(LOYALTY_ITEM);
            onNavigationEvent(new LoyaltyDetailEvent2(item));
        } else {
            onNavigationEvent(new NavigationEvent(NavigationDestination.LOYALTY_LIST));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loyalty);
        // The view model is scoped to this activity, so fragments calling
        // ViewModelProviders.of(getActivity()) receive this same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoyaltyListViewModel.class);

        // The other two callbacks are empty, so a start screen appears only when a template is
        // emitted. Errors go only to an ErrorLogger. The Disposable is added to the inherited
        // disposables container.
        disposables.add(viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<Template>(
                template -> {
                    binding.setTemplate(template);
                    showStartScreen();
                },
                () -> {

                },
                () -> {
                },
                new ErrorHandler[]{new ErrorLogger("")})));
    }

    /**
     * Stores the item as a Parcelable extra, so showStartScreen opens its detail instead of the
     * list.
     */
    public static Intent createIntentWithItem(Context context, @NonNull final LoyaltyItem item){

        Intent intent = new Intent(context, LoyaltyActivity.class);

        intent.putExtra(LOYALTY_ITEM, item);

        return intent;
    }

    @Override
    public void onNavigationEvent(NavigationEvent event) {

        // Destinations without a case are ignored.
        switch (event.getDestination()) {
            case LOYALTY_LIST:
                presenter.showList();
                break;
            case IMPRINT_LOYALTY:
                presenter.showFragment(ImprintFragment.newInstance());
                break;
            case CONTENT_MENU:
                presenter.showMenu(ItemModel.LOYALTY);
                break;
            case CONTENT_MENU_BG:
                // Scales the content-menu drawable to leftContainer and fades it in as the
                // background.
                ViewImageUtils.applyBackgroundWithFade(binding.leftContainer, ViewImageUtils.fitFullView(this, ContextCompat.getDrawable(this, R.drawable.bg_content_menu), binding.leftContainer));
                break;
            case CONTENT_MENU_CLICK:
                finish();
                break;
            case INTERNAL_WEB_VIEW_LOYALTY:

                // Any event carrying this destination must be an InternalWebViewEvent; otherwise
                // this cast throws ClassCastException.
                InternalWebViewEvent webViewEvent = (InternalWebViewEvent) event;

                presenter.showFragment(WebViewFragment.newInstance(webViewEvent.getTitle(), webViewEvent.getUrl()));

                break;
            case INTERNAL_WEB_VIEW_BG:
            case IMPRINT_BG:
                // The web view and imprint screens both reset the panel background to transparent.
                ColorDrawable transparent = new ColorDrawable();
                transparent.setColor(Color.TRANSPARENT);
                binding.leftContainer.setBackground(transparent);
                break;

            case LOYALTY_DETAIL_BG:

                final Template template = binding.getTemplate();

                ColorDrawable background = new ColorDrawable();

                // Falls back to defaultColor until a template is bound. A colour string such as
                // "#336699" parses to an ARGB int, while an unparseable string makes
                // Color.parseColor throw IllegalArgumentException.
                if (template != null) {
                    background.setColor(Color.parseColor(template.getPrimaryPanelColor()));
                }
                else{
                    background.setColor(ContextCompat.getColor(this, R.color.defaultColor));
                }
                binding.leftContainer.setBackground(background);

                break;

            case LOYALTY_LIST_BG:
                binding.setPresenter(ItemModel.HOME);
                break;

            case LOYALTY_DETAIL:

                // This destination must come from a LoyaltyDetailEvent2, as showStartScreen
                // creates it; any other event type throws ClassCastException here.
                final LoyaltyItem item = ((LoyaltyDetailEvent2) event).getLoyaltyItem();

                // Coupons and gift certificates open the coupon detail, the two campaign types
                // open the item detail, and any other type shows nothing.
                switch (item.getType()){
                    case COUPON:
                    case GIFT_CERTIFICATE:
                        presenter.showCouponDetail(item);
                        break;
                    case CAMPAIGN_COUPON:
                    case CAMPAIGN_GIFT_CERTIFICATE:
                        presenter.showItemDetail(item);
                        break;
                    default:
                        break;
                }
                break;

        }
    }
}
