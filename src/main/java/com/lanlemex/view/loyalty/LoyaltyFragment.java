/*
 * Shows the user's loyalty items in a RecyclerView once the view-model has delivered a template.
 * After that it either shows the items the view-model kept from an earlier visit, or runs four
 * loads one after another: coupons, gift certificates, campaign coupons and campaign gift
 * certificates. Each step's callback starts the next step and merges its batch into the first list
 * that arrived. Shown items are either scrolled back to a kept position or reported as visited.
 * Clicking an item sends a detail event and also saves the scroll state and items in the
 * activity-scoped view-model, so the next list instance can skip reloading.
 */
package com.lanlemex.view.loyalty;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.Disposable;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.LoyaltyListBinding;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.components.DialogCallbacks;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.login.LoginActivity;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.lanlemex.view.loyalty.presenters.LoyaltyListViewModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.LoyaltyDetailEvent2;
import com.lanlemex.view.common.SubscriptionManager;
import com.dratarel.wsmodule.core.ApplicationInfo;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class LoyaltyFragment extends NavigationEventAwareFragment {

  /**
   * Bundle key read by getHeaderString for the subtitle text; newInstance sets no arguments, so
   * instances made there get the default title.
   */
  protected static final String HEADER_STRING_KEY = "HEADER_STRING";

  /**
   * Filled in by LoyaltyFragment_MembersInjector.injectTracker.
   */
  @Inject
  AppPreferences tracker;

  /**
   * Scoped to the host activity in initView, so the items and list state it saves outlive this
   * fragment when another fragment replaces it.
   */
  public LoyaltyListViewModel viewModel;

  /**
   * Created in setUpList inside the template callback; showItems uses it and is only reached after
   * that callback has run.
   */
  public LinearLayoutManager layoutManager;

  /**
   * Created in initView; the template callback gives it the template and the click listener, and
   * showItems fills it with items.
   */
  public FragmentBoundValue<LoyaltyListAdapter> adapterHolder;

  private FragmentBoundValue<LoyaltyListBinding> bindingHolder;
  private FragmentBoundValue<ErrorLogger> loggerHolder;

  public static LoyaltyFragment newInstance() {
    return new LoyaltyFragment();
  }

  /**
   * Returns the HEADER_STRING_KEY argument whenever the key is present, even if its value is null;
   * otherwise returns the default coupons-and-gift-certificates title string.
   */
  private String getHeaderString() {
    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey(HEADER_STRING_KEY)) {
      return arguments.getString(HEADER_STRING_KEY);
    }
    return getString(R.string.Coupons_gift_certificates_title);
  }

  @Override
  protected View createView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_list,
        container, false);
    // Binding and logger are wrapped in FragmentBoundValue together with this fragment, and later
    // code reaches them only through getValue().
    bindingHolder = new FragmentBoundValue<>(this,
        (LoyaltyListBinding) binding);
    loggerHolder = new FragmentBoundValue<>(this, new ErrorLogger(LoyaltyFragment.class.getSimpleName()));
    return binding.getRoot();
  }

  @Override protected void initView(Bundle savedInstanceState) {
    // Using getActivity() as the owner shares one LoyaltyListViewModel across the fragments of the
    // same activity; viewModelFactory is set by the injector's injectViewModelFactory call.
    viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(
        LoyaltyListViewModel.class);

    adapterHolder = new FragmentBoundValue<>(this, new LoyaltyListAdapter());
    bindingHolder.getValue().setSubtitle(getHeaderString());

    // Loading updates drive the list's progress view.
    viewModel.getLoading().observe(this, loadingResId -> bindingHolder.getValue().setShowHeader(loadingResId));

    // Picks the title text by registration: a registered user sees the plain not-available string,
    // and an unregistered user sees the logged-out variant.
    bindingHolder.getValue().setTitle(getString(ApplicationInfo.isUserRegistered(getContext())
        ? R.string.Coupons_gift_certificates_not_available
        : R.string.Coupons_gift_certificates_not_available_logged_out));


    // Everything list-related waits for the template: the binding and the adapter get it first,
    // then setUpList creates the layout manager, and only after that are items shown or loaded.
    SubscriptionManager.getInstance().add(viewModel.fetchTemplate()
        .subscribeWith(new CallbackSubscriber<>(template -> {
          bindingHolder.getValue().setTemplate(template);
          adapterHolder.getValue().setTemplate(template);

          setUpList();
          // These are the items kept by saveState when an item was clicked; if there are any, they
          // are shown without calling the service again, otherwise the four-step load begins.
          List<LoyaltyItem> savedData = viewModel.getItems();
          if (savedData != null && !savedData.isEmpty()) {
            showItems(savedData);
          } else {
            SubscriptionManager.getInstance().add(loadCoupons());
          }
        }, () -> {
        }, () -> {
        }, loggerHolder.getValue())));
  }

  // Loads coupons, gift certificates, campaign coupons and campaign gift certificates
  // one after another, collecting the results in the first list that was received.
  private Disposable loadCoupons() {
    // A successful first callback passes the coupons on as the accumulator, while the third
    // callback continues the chain with null so that a later step's list becomes the accumulator.
    return viewModel.loadCoupons(getString(R.string.Coupons_gift_certificates_title_coupons))
        .subscribeWith(new CallbackSubscriber<>(list -> loadGiftCertificates(list), () -> {
        }, () -> SubscriptionManager.getInstance().add(loadGiftCertificates(null)),
            loggerHolder.getValue()));
  }

  private Disposable loadGiftCertificates(List<LoyaltyItem> couponList) {
    return viewModel.loadGiftCertificates(
        getString(R.string.Coupons_gift_certificates_title_gift_certificates))
        .subscribeWith(new CallbackSubscriber<>(gcList -> {
          mergeInto(gcList, couponList);
          // Keeps the first non-null list as the accumulator. With coupons [A,B] and certificates
          // [C], couponList becomes [A,B,C] and is passed on; with couponList null, gcList itself
          // is passed on.
          SubscriptionManager.getInstance().add(loadCampaignCoupons(couponList == null ? gcList : couponList));
        }, () -> {
        }, () -> SubscriptionManager.getInstance().add(loadCampaignCoupons(couponList)),
            loggerHolder.getValue()));
  }

  private Disposable loadCampaignCoupons(List<LoyaltyItem> gcList) {
    return viewModel.loadCampaignCoupons(
        getString(R.string.Coupons_gift_certificates_title_campaign_coupons))
        .subscribeWith(new CallbackSubscriber<>(cc -> {
          mergeInto(cc, gcList);
          // Follows the same rule as the previous step: gcList keeps growing if it exists,
          // otherwise the campaign coupons become the accumulator.
          SubscriptionManager.getInstance().add(loadCampaignGiftCertificates(gcList == null ? cc : gcList));
        }, () -> {
        }, () -> SubscriptionManager.getInstance().add(loadCampaignGiftCertificates(gcList)),
            new ErrorHandler[0]));
  }

  private Disposable loadCampaignGiftCertificates(List<LoyaltyItem> loyaltyItems) {
    return viewModel.loadCampaignGiftCertificates(
        getString(R.string.Coupons_gift_certificates_title_campaign_gift_certificates))
        .subscribeWith(new CallbackSubscriber<>(cgc -> {
          mergeInto(cgc, loyaltyItems);
          // End of the chain: shows the accumulated list, or the campaign gift certificates alone
          // when every earlier step passed on null.
          showItems(loyaltyItems == null ? cgc : loyaltyItems);
        }, () -> {
        }, () -> showItems(loyaltyItems), loggerHolder.getValue()));
  }

  /**
   * Appends source to target only when source has items and target exists; when target is null,
   * the caller passes source on as the new accumulator instead.
   */
  private void mergeInto(List<LoyaltyItem> source, List<LoyaltyItem> target) {
    if (source != null && source.size() > 0) {
      if (target != null) {
        target.addAll(source);
      }
    }
  }

  /**
   * A non-empty list fills the adapter. A saved layout state, stored when an item was clicked,
   * restores the scroll position instead of logging visits again.
   */
  private void showItems(List<LoyaltyItem> loyaltyItems) {
    if (loyaltyItems != null && loyaltyItems.size() > 0) {
      adapterHolder.getValue().setItems(loyaltyItems);
      Parcelable savedState = viewModel.getSavedListState();
      if (savedState != null) {
        layoutManager.onRestoreInstanceState(savedState);
      } else {
        dispatchItems(loyaltyItems);
      }
    } else if (!ApplicationInfo.isUserRegistered(getContext())) {
      showLoginPrompt();
    } else {
      bindingHolder.getValue().setShowFooter(true);
    }
  }

  /**
   * Runs once per template delivery and replaces the layout manager, then wires the adapter, item
   * clicks and the toolbar menu button.
   */
  private void setUpList() {
    layoutManager = new LinearLayoutManager(getContext());
    bindingHolder.getValue().recyclerView.setLayoutManager(layoutManager);
    bindingHolder.getValue().recyclerView.setAdapter(adapterHolder.getValue());
    adapterHolder.getValue().setOnItemClickListener(item -> {
      sendEvent(new LoyaltyDetailEvent2(item));
      // Saves the scroll position and current items in the activity-scoped view-model, so the next
      // LoyaltyFragment shows them without reloading.
      viewModel.saveState(layoutManager.onSaveInstanceState(),
          adapterHolder.getValue().getItems());
    });

    bindingHolder.getValue().toolbar.menuButton.setOnClickListener(v -> sendEvent(
        new NavigationEvent(NavigationDestination.CONTENT_MENU)));
  }

  /**
   * Both buttons finish the host activity; the positive button also starts LoginActivity using
   * this fragment's context.
   */
  private void showLoginPrompt() {
    DialogHelper.showChoiceDialog(getContext(), getString(R.string.Information),
        getString(R.string.Login_information), getString(R.string.Close),
        getString(R.string.Login), false,
        new DialogCallbacks.ChoiceCallback() {
          @Override public void onNegative() {
            getActivity().finish();
          }

          @Override public void onPositive() {
            getActivity().finish();
            startActivity(LoginActivity.createIntent(getContext()));
          }
        });
  }

  /**
   * Reports visits. Each campaign item gets its own call with its key parsed as an int. Coupon
   * keys (as strings) and gift certificate keys (as Integers) are collected and sent in at most
   * one batch call each, and headers fall to default and are skipped. Campaign and gift
   * certificate keys must be numeric text or parsing throws NumberFormatException. Example:
   * [COUPON "a", COUPON "b", CAMPAIGN_COUPON "7"] gives one loadCouponVisit(7) and one
   * logCouponVisits(["a","b"], true).
   */
  private void dispatchItems(List<LoyaltyItem> loyaltyItems) {
    if (loyaltyItems != null && loyaltyItems.size() > 0) {
      List<String> couponKeys = new LinkedList<>();
      List<Integer> gcKeys = new LinkedList<>();

      for (LoyaltyItem item : loyaltyItems) {
        switch (item.getType()) {
          case CAMPAIGN_COUPON:
            SubscriptionManager.getInstance().add(
                viewModel.loadCouponVisit(Integer.parseInt(item.getKey()))
                    .subscribeWith(new CallbackSubscriber<>()));
            break;
          case CAMPAIGN_GIFT_CERTIFICATE:
            SubscriptionManager.getInstance().add(
                viewModel.loadGiftCertificateVisit(Integer.parseInt(item.getKey()))
                    .subscribeWith(new CallbackSubscriber<>()));
            break;
          case COUPON:
            couponKeys.add(item.getKey());
            break;
          case GIFT_CERTIFICATE:
            gcKeys.add(Integer.valueOf(item.getKey()));
            break;
          default:
            break;
        }
      }
      if (couponKeys.size() > 0) {
        SubscriptionManager.getInstance().add(
            viewModel.logCouponVisits(couponKeys, true)
                .subscribeWith(new CallbackSubscriber<>()));
      }
      if (gcKeys.size() > 0) {
        SubscriptionManager.getInstance().add(
            viewModel.logGiftCertificateVisits(gcKeys, true)
                .subscribeWith(new CallbackSubscriber<>()));
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Sent on every resume, not just the first, so LOYALTY_LIST_BG is set again each time the list
    // comes back to the front.
    navigateTo(NavigationDestination.LOYALTY_LIST_BG);
  }
}
