/*
 * Shows one offer as a page of the home carousel. The offer comes from the arguments bundle set by
 * newInstance. initView reads it, then waits for the Template from OffersViewModel before it wires
 * the clicks and tints the icons with the template's colour. The wishlist state lives in
 * inWishlist and in the binding's secondary drawable. On each resume it is read from the stored
 * item, and the thumbImage button toggles it through insertTemplate and deleteTemplateById.
 */
package com.lanlemex.view.mainscreen;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.Disposable;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.FragmentOffersPagerItemBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.glide.IntentLauncher;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.offers.OffersActivity;
import com.lanlemex.view.offers.list.OffersViewModel;
import com.lanlemex.view.offers.model.OfferListItem;
import com.lanlemex.view.common.SubscriptionManager;

public class OfferDetailFragment extends NavigationEventAwareFragment {

  private static final String OFFER_DETAIL = "OFFER_DETAIL";
  private FragmentBoundValue<FragmentOffersPagerItemBinding> binding;
  private OfferListItem offer;
  private Template template;
  private OffersViewModel viewModel;
  private Drawable selectedIcon;
  private Drawable unselectedIcon;
  /**
   * False until subscribeWishlist or a toggle sets it. The thumbImage click reads it to choose
   * between add and remove.
   */
  private boolean inWishlist = false;

  /**
   * The offer goes in the arguments as a Parcelable, so a fragment the framework recreates still
   * has its offer.
   */
  public static Fragment newInstance(OfferListItem offer) {
    Fragment fragment = new OfferDetailFragment();
    Bundle args = new Bundle();
    args.putParcelable(OFFER_DETAIL, offer);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    FragmentOffersPagerItemBinding binding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_offers_pager_item, container, false);

    this.binding = new FragmentBoundValue<>(this, binding);

    return binding.getRoot();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
        .get(OffersViewModel.class);

    // Must run before the template callback, which uses offer. It throws if the arguments have no
    // offer.
    readArguments();
    SubscriptionManager.getInstance().add(viewModel.fetchTemplate()
        .subscribeWith(new CallbackSubscriber<Template>(
            template -> {
              this.template = template;
              bindTemplate(template);
            }
        ))
    );
  }

  private void bindTemplate(Template template) {
    binding.getValue().getRoot().setOnClickListener(
        v -> startActivity(OffersActivity.createIntentWithOffer(getContext(), offer)));

    // Removing parses the offer key with Integer.parseInt, so a key that is not a number throws
    // NumberFormatException.
    binding.getValue().thumbImage.setOnClickListener(v -> {
      if (!inWishlist) {
        SubscriptionManager.getInstance().add(addToWishlist(WalletItem.fromOfferListItem(offer)));
      } else {
        SubscriptionManager.getInstance().add(removeFromWishlist(Integer.parseInt(offer.getKey())));
      }
    });

    binding.getValue().badgeImage.setOnClickListener(
        v -> {
          // An offer with no link does nothing. Otherwise isInternalBrowser chooses between the
          // in-app web view event and an external link.
          if (offer.getOfferLink() != null) {
            if (offer.isInternalBrowser()) {
              sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_MAIN, offer.getTitle(), offer.getOfferLink()));
            } else {
              IntentLauncher.openLink(getContext(), offer.getOfferLink());
            }
          }
        });

    binding.getValue().setOfferListItem(offer);
    binding.getValue().setTemplate(template);

    // mutate keeps the tint from changing the drawable state shared with other users of the same
    // resource. Color.parseColor throws if the template's colour string cannot be parsed.
    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_buy_online);
    DrawableCompat.setTint(drawable.mutate(), Color.parseColor(template.getSecondaryIconColor()));
    binding.getValue().setPrimaryDrawable(drawable);
    binding.getValue().setSecondaryDrawable(inWishlist ? selectedWishlistIcon() : unselectedWishlistIcon());
  }

  private void readArguments() {
    Bundle arguments = this.getArguments();
    if (arguments.containsKey(OFFER_DETAIL)) {
      offer = arguments.getParcelable(OFFER_DETAIL);
    } else {
      throw new IllegalStateException(OfferDetailFragment.class.getSimpleName() +
          " needs to be initialized with required Arguments");
    }
  }

  /**
   * The icon and flag change only after the insert emits its id.
   */
  private Disposable addToWishlist(WalletItem item) {
    return viewModel.insertTemplate(item)
        .subscribeWith(new CallbackSubscriber<Long>(
            id -> {
              binding.getValue().setSecondaryDrawable(selectedWishlistIcon());
              inWishlist = true;
            }));
  }

  /**
   * Here the icon and flag change at once, before the delete has run.
   */
  private Disposable removeFromWishlist(int id) {
    binding.getValue().setSecondaryDrawable(unselectedWishlistIcon());
    inWishlist = false;
    return viewModel.deleteTemplateById(id)
        .subscribeWith(new CallbackSubscriber<>());
  }

  /**
   * Looks up the stored item by the offer's numeric key. If the template has not arrived, the
   * unselected icon may be null.
   */
  private Disposable subscribeWishlist() {
    return viewModel.getTemplateById(Integer.valueOf(offer.getKey()))
        .subscribeWith(new CallbackSubscriber<>(
            item -> {
              binding.getValue().setSecondaryDrawable(item != null ? selectedWishlistIcon() : unselectedWishlistIcon());
              inWishlist = item != null;
            },
            () -> {},
            () -> {
              binding.getValue().setSecondaryDrawable(unselectedWishlistIcon());
              inWishlist = false;
            }));
  }

  /**
   * Built once and cached. Its tint comes from a colour resource, so unlike the unselected icon it
   * does not need the template.
   */
  private Drawable selectedWishlistIcon() {
    if (selectedIcon == null) {
      selectedIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_wishlist_filled);
      DrawableCompat.setTint(selectedIcon.mutate(),
          ContextCompat.getColor(getContext(),R.color.detailOfferShoppingListIconSelectedColor));
    }

    return selectedIcon;
  }

  private Drawable unselectedWishlistIcon() {
    if (unselectedIcon == null) {
      if (template == null) {
        return null;
      }
      unselectedIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_wishlist_outline);
      // The unselected tint comes from the template's secondary icon colour, so no icon is given
      // until the template has arrived.
      DrawableCompat.setTint(unselectedIcon.mutate(), Color.parseColor(template.getSecondaryIconColor()));
    }

    return unselectedIcon;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reads the wishlist again on every resume, so a change made while this page was away is
    // shown.
    SubscriptionManager.getInstance().add(subscribeWishlist());
  }
}
