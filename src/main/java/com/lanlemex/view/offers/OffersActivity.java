/*
 * Hosts the offer screens and routes their navigation events. onCreate waits for the template
 * stream and, on every emission, stores the template in the binding and opens either the list or
 * the offer passed in the intent. onNavigationEvent sends screen changes to the injected
 * OffersNavigator and handles the background requests that fragments make in onStart. Destinations
 * that are not listed in the switch are ignored.
 */
package com.lanlemex.view.offers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityOffersBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.webview.WebViewFragment;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.ViewImageUtils;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.navigation.event.OfferDetailEvent;
import com.lanlemex.view.offers.list.OffersViewModel;
import com.lanlemex.view.offers.model.OfferListItem;
import com.lanlemex.view.settings.ImprintFragment;

import javax.inject.Inject;

public class OffersActivity extends NavigationEventAwareActivity {

    /**
     * Intent extra key shared by createIntentWithOffer and getOfferFromIntent.
     */
    private static final String OFFER_DETAIL = "OFFER_DETAIL";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public OffersNavigator navigator;

    private OffersViewModel viewModel;

    private ActivityOffersBinding binding;

    /**
     * Returns null when there is no extra, which sends startup to the offer list.
     */
    private OfferListItem getOfferFromIntent() {
        if (getIntent().hasExtra(OFFER_DETAIL))
            return getIntent().getParcelableExtra(OFFER_DETAIL);
        else
            return null;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_offers);

        // The activity scope makes this the same OffersViewModel instance that the offer fragments
        // retrieve.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(OffersViewModel.class);

        OfferListItem offer = getOfferFromIntent();

        disposables.add(viewModel.getTemplate().subscribeWith(new CallbackSubscriber<Template>(template -> {
            binding.setTemplate(template);

            // An offer from the intent opens with backStack false, so it replaces the container
            // and Back leaves the activity instead of returning to a list.
            if (offer == null)
                onNavigationEvent(new NavigationEvent(NavigationDestination.OFFER_LIST));
            else
                onNavigationEvent(new OfferDetailEvent(false, offer));
        }, () -> {

        }, () -> {

        }, new ErrorLogger(OffersActivity.class.getSimpleName()))));
    }

    public static Intent createIntentWithOffer(Context context, OfferListItem offer) {
        Intent intent = OffersActivity.createIntent(context);
        intent.putExtra(OFFER_DETAIL, offer);

        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, OffersActivity.class);
    }

    @Override
    public void onNavigationEvent(NavigationEvent event) {
        switch (event.getDestination()) {
            case OFFER_LIST:
                navigator.showOffersList();

                break;
            case OFFER_DETAIL:
                // Any event with this destination must be an OfferDetailEvent, otherwise the cast
                // throws ClassCastException.
                OfferDetailEvent offerDetailEvent = (OfferDetailEvent) event;

                // OffersListFragment sends true, so the detail screen goes onto the back stack and
                // Back returns to the list.
                if (offerDetailEvent.getBackStack())
                    navigator.showOfferDetail(offerDetailEvent.getOffer());
                else
                    navigator.openOfferDetail(offerDetailEvent.getOffer());

                break;

            case CONTENT_MENU:
                navigator.showScreen(ItemModel.OFFERS);

                break;
            case INTERNAL_WEB_VIEW_OFFER:
                // This cast also requires the event to be an InternalWebViewEvent, as
                // OfferDetailFragment sends.
                InternalWebViewEvent internalWebViewEvent = (InternalWebViewEvent) event;

                navigator.replaceWithBackStack(WebViewFragment.newInstance(internalWebViewEvent.getTitle(), internalWebViewEvent.getUrl()));

                break;

            case IMPRINT_OFFER:
                navigator.replaceWithBackStack(ImprintFragment.newInstance());

                break;

            case OFFER_LIST_BG:
                binding.setImageSource(ItemModel.HOME);

                break;
            case OFFER_DETAIL_BG:
                // The template set in onCreate is read back from the binding. Before the first
                // emission it is null and the default color resource is used. Color.parseColor
                // throws IllegalArgumentException if the panel color string cannot be parsed.
                Template template = binding.getTemplate();
                ColorDrawable background = new ColorDrawable();

                if (template != null)
                    background.setColor(Color.parseColor(template.getPrimaryPanelColor()));
                else
                    background.setColor(ContextCompat.getColor(this, R.color.defaultColor));

                ViewImageUtils.applyBackgroundWithFade(binding.contentFrame, background);

                break;

            case CONTENT_MENU_BG:
                Drawable drawable = ViewImageUtils.fitFullView(this, ContextCompat.getDrawable(this, R.drawable.bg_content_menu), binding.contentFrame);

                ViewImageUtils.applyBackgroundWithFade(binding.contentFrame, drawable);

                break;
            case INTERNAL_WEB_VIEW_BG:
            case IMPRINT_BG:
                // The background local declared under OFFER_DETAIL_BG is reused here, since all
                // cases of a switch share one scope.
                background = new ColorDrawable();
                background.setColor(Color.TRANSPARENT);

                ViewImageUtils.applyBackgroundWithFade(binding.contentFrame, background);

                break;
            case CONTENT_MENU_CLICK:
                // Finishes the activity rather than navigating inside it.
                finish();

                break;
        }
    }
}
