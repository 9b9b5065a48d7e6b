/*
 * Shared base for loyalty detail screens. It reads a LoyaltyItem from the fragment arguments and
 * attaches to the activity-scoped LoyaltyListViewModel. When a template is emitted, it lets the
 * subclass bind it, then looks up whether the item is in the wish list and logs a visit for it.
 * The wish-list state is kept here and pushed to subclasses through setFavorite on every change;
 * toggleWishlist flips it by inserting or deleting a WalletItem keyed by the item's numeric key. A
 * subclass must assign presenter, as both subclasses do in createView, before initView reads it.
 */
package com.lanlemex.view.loyalty;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.Disposable;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.view.common.AbstractShoppingListPresenter;
import com.lanlemex.view.common.SubscriptionManager;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.viewmodel.TemplateViewModel;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.lanlemex.view.loyalty.presenters.LoyaltyListViewModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;

public abstract class LoyaltyBaseDetailFragment extends AbstractShoppingListPresenter {

    /**
     * Subclasses' newInstance methods write the item under this key, and readArguments reads it
     * back.
     */
    protected static final String ARGUMENT_KEY = "DETAIL_ITEM";

    protected LoyaltyItem item;
    protected LoyaltyListViewModel viewModel;
    /**
     * Supplies the error handler for the template subscription and is returned as the progress
     * handler. Subclasses assign it.
     */
    protected FragmentBoundValue<ErrorLogger> presenter;

    /**
     * Tinted icons are created on first use and cached, so each is tinted only once per fragment
     * instance.
     */
    private Drawable selectedIcon;
    private Drawable icon;

    // Whether the item is stored in the wish list
    private boolean hasItem = false;

    @Override
    protected void initView(final Bundle savedInstanceState) {

        // Runs first so that item is set before any callback uses it.
        readArguments();

        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(LoyaltyListViewModel.class);

        // Each emitted template repeats the same order: bind the views, query the wish-list state,
        // then log the visit. Binding comes first because setFavorite writes into the views the
        // subclass has bound.
        SubscriptionManager.getInstance().add(viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<Template>(
                template -> {
                    bindTemplate(template);
                    checkItemState(item);
                    redeemItem(item);
                },
                () -> {
                },
                () -> {
                },
                new ErrorHandler[]{this.presenter.getValue()})));

        // The subclass chooses which view opens the content menu. A null view gets no listener.
        View view = getRootView();

        if (view != null) {

            view.setOnClickListener(v -> {
                sendEvent(new NavigationEvent(NavigationDestination.CONTENT_MENU));
            });

        }
    }

    private void readArguments() {

        final Bundle args = getArguments();

        if (args != null && args.containsKey(ARGUMENT_KEY)) {
            item = args.getParcelable(ARGUMENT_KEY);
        } else {
            // For example, a LoyaltyDetailFragment created without arguments throws
            // "LoyaltyDetailFragment needs to be initialized with Arguments".
            throw new IllegalArgumentException(getClass().getSimpleName() + " needs to be initialized with Arguments");
        }
    }

    @Override
    public ErrorLogger getProgressHandler() {
        return presenter.getValue();
    }

    @Override
    public TemplateViewModel getShoppingListService() {
        return viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requests the detail background on every start, so the panel colour follows the template.
        navigateTo(NavigationDestination.LOYALTY_DETAIL_BG);
    }

    protected Drawable getSelectedIcon() {
        if (selectedIcon == null) {
            // mutate gives this drawable its own state, so the tint does not change other users of
            // the same resource.
            selectedIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_wishlist_detail_is);
            DrawableCompat.setTint(selectedIcon.mutate(), ContextCompat.getColor(getContext(), R.color.detailShoppingListIconSelectedColor));
        }
        return selectedIcon;
    }

    protected Drawable getIcon() {
        if (icon == null) {
            icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_wishlist_detail);
            DrawableCompat.setTint(icon.mutate(), ContextCompat.getColor(getContext(), R.color.detailShoppingListIconColor));
        }
        return icon;
    }

    /**
     * The flag and the icon change only after the insert emits an id. No error handlers are
     * passed.
     */
    private Disposable addItem(final WalletItem item) {
        return viewModel.insertTemplate(item).subscribeWith(new CallbackSubscriber<>(
                id -> {
                    hasItem = true;
                    setFavorite(hasItem);
                },
                new ErrorHandler[0]));
    }

    /**
     * Unlike addItem, the flag and the icon switch immediately, before the delete runs, and the
     * delete's result is not observed.
     */
    private Disposable removeItemById(final int id) {
        hasItem = false;
        setFavorite(hasItem);
        return viewModel.deleteTemplateById(id).subscribeWith(new CallbackSubscriber<>());
    }

    protected void toggleWishlist() {
        if (!hasItem) {
            SubscriptionManager.getInstance().add(addItem(WalletItem.fromLoyaltyItem(this.item)));
        } else {
            // The key must be a decimal integer: "42" becomes id 42, while a non-numeric key
            // throws NumberFormatException.
            SubscriptionManager.getInstance().add(removeItemById(Integer.parseInt(this.item.getKey())));
        }
    }

    private void redeemItem(LoyaltyItem item) {

        // Each type logs a different visit. Coupons pass the key string unchanged, while gift
        // certificates and both campaign types parse it to an int. Types not listed log nothing.
        switch (item.getType()) {
            case COUPON:
                SubscriptionManager.getInstance().add(viewModel.logCouponVisit(item.getKey(), false).subscribeWith(new CallbackSubscriber<>()));
                break;
            case GIFT_CERTIFICATE:
                SubscriptionManager.getInstance().add(viewModel.logGiftCertificateVisit(Integer.parseInt(item.getKey()), false).subscribeWith(new CallbackSubscriber<>()));
                break;
            case CAMPAIGN_COUPON:
                SubscriptionManager.getInstance().add(viewModel.loadCouponVisit(Integer.valueOf(item.getKey())).subscribeWith(new CallbackSubscriber<>()));
                break;
            case CAMPAIGN_GIFT_CERTIFICATE:
                SubscriptionManager.getInstance().add(viewModel.loadGiftCertificateVisit(Integer.valueOf(item.getKey())).subscribeWith(new CallbackSubscriber<>()));
                break;
        }
    }

    protected Disposable checkItemState(LoyaltyItem item) {

        // The success callback marks the item as saved when a WalletItem arrives, and the third
        // callback clears the flag. Both paths refresh the icon through setFavorite.
        return viewModel.getTemplateById(Integer.valueOf(item.getKey())).subscribeWith(new CallbackSubscriber<WalletItem> (
                wallet -> {
                    hasItem = wallet != null;
                    setFavorite(hasItem);
                },
                () -> {
                },
                () -> {
                    hasItem = false;
                    setFavorite(hasItem);
                },
                new ErrorHandler[0]
        ));
    }

    /**
     * Shows the saved or unsaved state. It is called after every change to hasItem.
     */
    protected abstract void setFavorite(boolean selected);

    protected abstract void bindTemplate(Template template);

    /**
     * Returns the view whose click opens the content menu.
     */
    protected abstract View getRootView();
}
