/*
 * Shows the detail screen for one offer and lets the user save it or remove it. The offer comes in
 * through the fragment arguments, and the OffersViewModel is taken from the activity scope, so the
 * list screen and the host activity use the same instance. Each time the template stream emits,
 * the template and offer are bound and a lookup for a stored copy sets the favorite flag. The save
 * button reads that flag to choose between deleting and inserting. Every subscription is added to
 * the inherited presenterHolder.
 */
package com.lanlemex.view.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.Disposable;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.FragmentOfferDetailBinding;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.glide.IntentLauncher;
import com.lanlemex.view.common.AbstractShoppingListPresenter;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.viewmodel.TemplateViewModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.offers.list.OffersViewModel;
import com.lanlemex.view.offers.model.OfferListItem;

public class OfferDetailFragment extends AbstractShoppingListPresenter {

    /**
     * Argument key under which newInstance stores the parcelled offer and readArguments looks it
     * up.
     */
    public static final String OFFER_ITEM_KEY = "OFFER_ITEM_KEY";

    private OffersViewModel viewModel;

    private FragmentBoundValue<FragmentOfferDetailBinding> binding;
    /**
     * The ErrorLogger is handed to the template subscriber and also returned by
     * getProgressHandler, so the base class and this fragment report through the same object.
     */
    private FragmentBoundValue<ErrorLogger> progressHolder;

    private OfferListItem offerItem;

    /**
     * Use this factory rather than the constructor, because initView throws if the offer is
     * missing from the arguments.
     */
    public static OfferDetailFragment newInstance(OfferListItem offer) {
        OfferDetailFragment fragment = new OfferDetailFragment();

        Bundle args = new Bundle();
        args.putParcelable(OFFER_ITEM_KEY, offer);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        FragmentOfferDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_detail, container, false);

        this.binding = new FragmentBoundValue<>(this, binding);
        this.progressHolder = new FragmentBoundValue<>(this, new ErrorLogger(OfferDetailFragment.class.getSimpleName()));

        return this.binding.getValue().getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This must run first, since every later step and click handler reads offerItem.
        readArguments();

        // Scoped to the activity, so state saved by OffersListFragment through saveState is
        // visible here.
        this.viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(OffersViewModel.class);

        // The last three arguments are empty completion and error callbacks plus the logger. On
        // each emission a new favorite lookup starts, and its disposable also goes into
        // presenterHolder.
        Disposable subscription = viewModel.getTemplate().subscribeWith(new CallbackSubscriber<>(template -> {
            binding.getValue().setTemplate(template);
            binding.getValue().setOfferItem(offerItem);

            presenterHolder.getValue().add(loadFavoriteStatus());
        }, () -> {

        }, () -> {

        }, progressHolder.getValue()));

        presenterHolder.getValue().add(subscription);

        // The footer LiveData toggles the binding's enabled flag, not a footer view.
        viewModel.getShowFooter().observe(this, showFooter -> binding.getValue().setEnabled(showFooter));

        // Toggles the offer between saved and not saved
        binding.getValue().offerBinding.bodyBinding.button.setOnClickListener(v -> {
            // The flag currently shown decides the action. An offer shown as favorite is deleted
            // by its numeric key, and a key that is not numeric throws NumberFormatException.
            if (binding.getValue().offerBinding.getFavorite()) {
                Disposable observable = loadOfferById(Integer.parseInt(offerItem.getKey()));

                presenterHolder.getValue().add(observable);
            } else {
                Disposable observable = saveOffer(WalletItem.fromOfferListItem(offerItem));

                presenterHolder.getValue().add(observable);
            }
        });

        binding.getValue().offerBinding.actionButton.setOnClickListener(v -> {
            // With no link, the click does nothing. Otherwise the internal flag picks an in-app
            // web view event (handled by OffersActivity) or the external browser.
            if (offerItem.getOfferLink() != null) {
                if(offerItem.isInternalBrowser()) {
                    sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_OFFER, offerItem.getTitle(), offerItem.getOfferLink()));
                } else {
                    IntentLauncher.openBrowser(getContext(), offerItem.getOfferLink());
                }
            }
        });

        // Called once per initView, so it runs again whenever the view is recreated.
        viewModel.trackOffer(offerItem);

        binding.getValue().priceBinding.menuButton.setOnClickListener(v -> navigateTo(NavigationDestination.CONTENT_MENU));
    }

    private void readArguments() {
        Bundle arguments = getArguments();

        if (!arguments.containsKey(OFFER_ITEM_KEY))
            throw new IllegalStateException(OfferDetailFragment.class.getSimpleName() + " needs to be initialized with required Arguments");

        // The containsKey check ensures the key exists, but the stored value may still be null.
        offerItem = arguments.getParcelable(OFFER_ITEM_KEY);
    }

    @Override
    public ErrorLogger getProgressHandler() {
        return progressHolder.getValue();
    }

    @Override
    public TemplateViewModel getShoppingListService() {
        return viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();

        // OffersActivity turns this into a solid background using the template's panel color.
        navigateTo(NavigationDestination.OFFER_DETAIL_BG);
    }

    /**
     * A non-null stored item marks the offer as favorite. A null item or an error marks it as not
     * favorite.
     */
    private Disposable loadFavoriteStatus() {
        return viewModel.getTemplateById(Integer.valueOf(offerItem.getKey())).subscribeWith(new CallbackSubscriber<>(item -> binding.getValue().offerBinding.setFavorite(item != null),
                () -> {

                },
                () -> binding.getValue().offerBinding.setFavorite(false)));
    }

    private Disposable loadOfferById(int id) {
        // The flag is cleared before the delete runs, so it shows not-saved even if the delete
        // later fails.
        binding.getValue().offerBinding.setFavorite(false);

        return viewModel.deleteTemplateById(id).subscribeWith(new CallbackSubscriber<>());
    }

    private Disposable saveOffer(WalletItem walletItem) {
        // Unlike the delete path, the flag turns on only inside the success callback of the
        // insert.
        return viewModel.insertTemplate(walletItem).subscribeWith(new CallbackSubscriber<>(integer -> binding.getValue().offerBinding.setFavorite(true)));
    }

    @Override
    public void showMessage(String message) {
        showSnackbar(binding.getValue().getRoot(), message);
    }
}
