/*
 * Fragment base that adds a card item to the shopping list. addItem looks up a stored WalletItem
 * template by the item's numeric key, then either updates the found template through addEntry or
 * converts and inserts the item through addListItem. Every subscription is registered with the
 * SubscriptionManager singleton, and each success shows a formatted confirmation through
 * showMessage. Subclasses supply the service, the shared error handler and the message display.
 */
package com.lanlemex.view.common;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposables;

import com.lanlemex.R;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.viewmodel.TemplateViewModel;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.offers.model.OfferListItem;

public abstract class AbstractShoppingListPresenter extends NavigationEventAwareFragment {

    /**
     * Adds item to shopping list template. If template does not exists, it is created.
     * @param listItem - original item from card to add to shopping list.
     */
    public void addItem(@NonNull BaseListItem listItem) {
        // The key must parse as an int, e.g. "42"; a key such as "abc" makes Integer.parseInt
        // throw NumberFormatException before any lookup starts.
        SubscriptionManager.getInstance().add(getShoppingListService().getTemplateById(Integer.parseInt(listItem.getKey()))
            .subscribeWith(new CallbackSubscriber<>(
                                        template -> {
                                            // A found template goes to addEntry; a null result
                                            // falls back to converting and inserting the original
                                            // item.
                                            if (template != null) {
                                                // sourceType is raised by one before the update is
                                                // written, e.g. 2 becomes 3.
                                                template.setSourceType(template.getSourceType() + 1);
                                                SubscriptionManager.getInstance().add(addEntry(template));
                                            } else {
                                                SubscriptionManager.getInstance().add(addListItem(listItem));
                                            }
                                        }, () -> {}, () -> SubscriptionManager.getInstance().add(addListItem(listItem)),
                                        new ErrorHandler[]{getProgressHandler()})
            ));
    }

    /**
     * Adds item to the existing shopping list.
     * @param walletItem - object to add to database.
     */
    public io.reactivex.disposables.Disposable addEntry(WalletItem walletItem) {
        // Writes the given entry and shows the shopping-list message with its title on success;
        // the id passed to the callback is ignored.
        return getShoppingListService().updateTemplate(walletItem)
            .subscribeWith(
                new CallbackSubscriber<>(
                                         id -> showMessage(String.format(getString(R.string.Shopping_list_added),
                                                                         walletItem.getTitle())),
                                         () -> {}, () -> {}, new ErrorHandler[]{getProgressHandler()}));
    }

    /**
     * Coupons and gift certificates map through fromLoyaltyItem, offers through fromOfferListItem;
     * the casts require the type tag to match the runtime class. Other types return Disposables.empty(), so
     * nothing is stored and no message is shown.
     */
    public io.reactivex.disposables.Disposable addListItem(BaseListItem listItem) {
        // Declared final and assigned in each mapped case, so the default branch must return
        // before it would be read.
        final WalletItem walletItem;
        switch (listItem.getType()) {
            case COUPON:
            case CAMPAIGN_COUPON:
                walletItem = WalletItem.fromLoyaltyItem((LoyaltyItem) listItem);
                break;
            case GIFT_CERTIFICATE:
            case CAMPAIGN_GIFT_CERTIFICATE:
                walletItem = WalletItem.fromLoyaltyItem((LoyaltyItem) listItem);
                break;
            case OFFER:
                walletItem = WalletItem.fromOfferListItem((OfferListItem) listItem);
                break;
            default:
                return Disposables.empty();
        }

        // Read once before insertTemplate; the success message uses this value and ignores the
        // returned id.
        String title = walletItem.getTitle();
        return getShoppingListService().insertTemplate(walletItem)
            .subscribeWith(
                new CallbackSubscriber<>(
                        id -> showMessage(String.format(getString(R.string.Shopping_list_added), title)), () -> {}, () -> {},
                        new ErrorHandler[]{getProgressHandler()}));
    }

    /**
     * Receives the confirmation text built by addEntry or addListItem.
     */
    public abstract void showMessage(String message);

    /**
     * Passed as the only ErrorHandler to every subscription in this class.
     */
    public abstract ErrorLogger getProgressHandler();

    /**
     * Provides the getTemplateById, updateTemplate and insertTemplate calls used above.
     */
    public abstract TemplateViewModel getShoppingListService();
}
