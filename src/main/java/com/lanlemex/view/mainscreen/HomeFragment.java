/*
 * Runs the home screen: it inflates the layout, takes three view models scoped to the activity,
 * and once a Template arrives it builds the content pager and starts finding a retailer shop. The
 * shop search goes in order: a saved shop; then, if location permission is granted, a nearby shop;
 * otherwise a default shop for the device's country. A shop that was not saved is saved first, and
 * then the offer carousel loads. The pager page and ShopViewModel's shop state follow each other
 * both ways. Sticky EventBus events can select a shop or reload the template.
 */
package com.lanlemex.view.mainscreen;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.disposables.Disposable;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.service.holders.EmptyHolder;
import com.lanlemex.service.holders.RetailerShopHolder;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.FragmentHomeBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.view.common.BaseListItem;
import com.lanlemex.view.common.callbacks.ContentItemsFactory;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.mainscreen.retailershop.ShopLoadViewModel;
import com.lanlemex.view.mainscreen.retailershop.ShopViewModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.offers.list.OffersViewModel;
import com.lanlemex.view.offers.model.OfferListItem;
import com.lanlemex.view.stores.StoresActivity;
import com.lanlemex.view.common.SubscriptionManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dratarel.wsmodule.core.DeviceInfo;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class HomeFragment extends NavigationEventAwareFragment {

  /**
   * Bundle key under which onSaveInstanceState stores the ItemModel name, so onViewStateRestored
   * can read it back through ItemModel.fromName.
   */
  private static final String STATE = "STATE";

  /**
   * Set by HomeFragment_MembersInjector. It holds DEFAULT_RETAILER_SHOP_SET, which decides whether
   * selectRetailer binds a shop to the layout.
   */
  @Inject AppPreferences prefs;

  private FragmentBoundValue<FragmentHomeBinding> homeBinding;
  /**
   * The ErrorLogger is passed as the last argument of every CallbackSubscriber in this class. It
   * is tagged with this class's simple name.
   */
  private FragmentBoundValue<ErrorLogger> shopHolder;

  /**
   * Both view models come from the activity's store, so other fragments of the same activity share
   * their state with this one.
   */
  private ShopViewModel mainViewModel;
  private ShopLoadViewModel retailerViewModel;

  /**
   * Package-private because OffersPageChangeListener reads it to report the offer page that was
   * selected.
   */
  OffersViewModel offersViewModel;

  private RxPermissions permissions;

  /**
   * Maps pager positions 0, 1 and 2 to SAVINGS, SHOPPING and SERVICES, the reverse of
   * scrollPagerTo. Any other position leaves the state unchanged.
   */
  ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
      // Example: a swipe to page 1 sets SHOPPING. The shop-state observer then calls
      // scrollPagerTo(SHOPPING), which asks for item 1, the page already shown.
      switch (position) {
        case 0:
          mainViewModel.setShopState(ItemModel.SAVINGS);
          break;
        case 1:
          mainViewModel.setShopState(ItemModel.SHOPPING);
          break;
        case 2:
          mainViewModel.setShopState(ItemModel.SERVICES);
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
  };

  public static HomeFragment newInstance() {
    return new HomeFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // EventBus throws if the same subscriber registers twice, hence the check. Registering
    // delivers any pending sticky events at once, possibly before a view exists.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  protected View createView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    FragmentHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
    homeBinding = new FragmentBoundValue<>(this, binding);
    shopHolder = new FragmentBoundValue<>(this, new ErrorLogger(HomeFragment.class.getSimpleName()));
    return binding.getRoot();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Created before subscribeTemplate runs, because requestLocationPermission is reached from
    // that chain.
    permissions = new RxPermissions(this);

    // The view models must be set before the observers and subscribeTemplate below, since all of
    // them use mainViewModel.
    mainViewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
        .get(ShopViewModel.class);
    offersViewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
        .get(OffersViewModel.class);
    retailerViewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
        .get(ShopLoadViewModel.class);

    mainViewModel.getLoading().observe(this, aBoolean -> homeBinding.getValue().setFlag(aBoolean));

    // A null state is ignored. Every other state goes to handleState, which scrolls the pager for
    // the three page states.
    mainViewModel.getShopState().observe(this, itemModel -> {
      if (itemModel != null) {
        Timber.i("State changed : " + itemModel);
        Timber.i("Updating UI after state changed : " + itemModel);
        handleState(itemModel);
      }
    });

    // Starts the main chain: template, then showTemplate, then loadSavedRetailers, then the shop
    // and offer loads.
    subscribeTemplate();
    homeBinding.getValue().toolbarInclude.menuButton.setOnClickListener(v ->
        navigateTo(NavigationDestination.MAIN_CONTENT_MENU));

    // Tapping the footer opens StoresActivity.
    homeBinding.getValue().footerInclude.getRoot().setClickable(true);
    homeBinding.getValue().footerInclude.getRoot().setOnClickListener(
        v -> startActivity(StoresActivity.createIntent(getContext())));

  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The enum name is stored, not the value. A null state stores nothing, and restore then passes
    // null to fromName.
    ItemModel currentState = mainViewModel.getShopState().getValue();
    if (currentState != null) {
      outState.putString(STATE, currentState.name());
    }
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // A bundle without the key passes null to ItemModel.fromName. The restore is skipped while
    // mainViewModel has not been set by initView.
    if (savedInstanceState != null) {
      String state = savedInstanceState.getString(STATE, null);
      if (mainViewModel != null) {
        mainViewModel.setShopState(ItemModel.fromName(state));
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, including a return from another screen, not only the first time.
    navigateTo(NavigationDestination.HOME_BG);
  }

  private void scrollPagerTo(ItemModel itemModel) {
    Timber.i("State changed. Setting current pager item to : " + itemModel);
    // The page change runs 100 ms later on the pager's message queue. A state with no page, such
    // as CONTENT, leaves item at -1 and no scroll happens.
    homeBinding.getValue().pager.postDelayed(() -> {
      int item = -1;
      switch (itemModel) {
        case SAVINGS:
          item = 0;
          break;
        case SHOPPING:
          item = 1;
          break;
        case SERVICES:
          item = 2;
          break;
      }
      if (item >= 0) {
        homeBinding.getValue().pager.setCurrentItem(item, true);
      }
    }, 100);
  }

  private void handleState(ItemModel itemModel) {
    switch (itemModel) {
      // The content state leaves the pager where it is.
      case CONTENT:
        break;
      default:
        scrollPagerTo(itemModel);
    }
  }

  /**
   * Each template builds a fresh adapter and restarts the saved-shop lookup. Removing the old
   * listeners first keeps repeated templates from stacking several copies of pageChangeListener.
   */
  private void showTemplate(Template newSetting) {
    ContentPagerAdapter adapter = new ContentPagerAdapter(
        getContext(),
        getChildFragmentManager(),
        ContentItemsFactory.getMainItems(),
        newSetting);

    homeBinding.getValue().pager.setAdapter(adapter);
    homeBinding.getValue().pager.setScrollDurationFactor(4);
    homeBinding.getValue().pagerTitles.setTextSpacing(8);
    homeBinding.getValue().pager.clearOnPageChangeListeners();
    homeBinding.getValue().pager.addOnPageChangeListener(pageChangeListener);
    SubscriptionManager.getInstance().add(loadSavedRetailers());
  }

  /**
   * A null template is ignored. The two Runnable callbacks do nothing, and failures go to
   * shopHolder's ErrorLogger.
   */
  private Disposable subscribeTemplate() {
    return mainViewModel.fetchTemplate()
        .subscribeWith(new CallbackSubscriber<Template>(
            template -> {
              if (template != null) {
                homeBinding.getValue().setTemplate(template);
                Timber.i("Template updated: " + template.getName());
                showTemplate(template);
              }
            },
            () -> { },
            () -> { },
            shopHolder.getValue())
        );
  }

  /**
   * Loads the offer list for the carousel. It runs after a shop is chosen and again on each resume
   * once a template exists.
   */
  private Disposable subscribeOfferList() {
    return offersViewModel.loadOffers(getString(R.string.Instead))
        .subscribeWith(new CallbackSubscriber<List<OfferListItem>>(offerListItems -> {

          // A negative margin equal to the sum of the two dimensions makes neighbouring pages
          // overlap. Turning off clipToPadding lets pages draw into the pager's padding, so the
          // side pages show.
          final int offsetDp = getResources().getDimensionPixelSize(R.dimen.d2u)
              + getResources().getDimensionPixelSize(R.dimen.d3u);
          homeBinding.getValue().viewPager.setPageMargin(-offsetDp);
          homeBinding.getValue().viewPager.setClipToPadding(false);

          // Take the items of the first section, at most six of them.
          List<OfferListItem> offerItems = new LinkedList<>();
          for (OfferListItem item : offerListItems) {
            // Example: HEADER, A, B, HEADER, C gives [A, B]. The first header is skipped while the
            // list is empty, and the second one stops the loop. A seventh item stops the loop once
            // six are taken.
            if (offerItems.size() > 5 ||
                item.getType().equals(BaseListItem.ListItemType.HEADER)
                    && !offerItems.isEmpty()) {
              break;
            }
            if (!item.getType().equals(BaseListItem.ListItemType.HEADER)) {
              offerItems.add(item);
            }
          }

          // The first offer is tracked here because no page-selected event fires for the page
          // shown first. With an empty list the carousel stays without an adapter.
          if (!offerItems.isEmpty()) {
            offersViewModel.trackOffer(offerItems.get(0));
            // Clearing the listeners first keeps a reload, for example from onResume, from
            // reporting each page twice.
            homeBinding.getValue().viewPager.clearOnPageChangeListeners();
            homeBinding.getValue().viewPager.addOnPageChangeListener(new OffersPageChangeListener(this, offerItems));
            homeBinding.getValue().viewPager.setAdapter(new OffersPagerAdapter(getChildFragmentManager(), offerItems));
          }

        })
    );
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(RetailerShopHolder event) {
    // A shop in the event clears the carousel and is selected as a saved shop, so it is not stored
    // again.
    // Without a view (not yet made, or gone behind the menu) there is nothing to update; the next
    // view loads the saved shop.
    RetailerShopEntity shopEntity = event.getShopEntity();
    if (shopEntity != null && homeBinding != null && homeBinding.getValue() != null) {
      homeBinding.getValue().viewPager.setAdapter(null);
      selectRetailer(true, shopEntity);
    }
    // The event is removed even when it was not used, so it is not delivered again on the next
    // registration.
    EventBus.getDefault().removeStickyEvent(event);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EmptyHolder event) {
    // Reloading the template rebuilds the content pager and runs the whole shop lookup again.
    SubscriptionManager.getInstance().add(subscribeTemplate());
    EventBus.getDefault().removeStickyEvent(event);
  }

  /**
   * The lookup uses the device's two-letter country code. Clearing the flag first lets
   * selectRetailer bind the nearby shop. The third callback falls back to the country's default
   * shop.
   */
  private Disposable loadNearestRetailer() {
    return mainViewModel.loadNearbyShop(DeviceInfo.getCountryAlpha2(getContext()))
        .subscribeWith(new CallbackSubscriber<>(
            shopEntity -> {
              prefs.setBooleanPreference(AppPreferences.PreferenceKey.DEFAULT_RETAILER_SHOP_SET, false);
              selectRetailer(false, shopEntity);
            },
            () -> { },
            () -> SubscriptionManager.getInstance().add(loadRetailerByCountry()),
            shopHolder.getValue()));
  }

  /**
   * The flag is set to true before selectRetailer, so selectRetailer skips setShop for this
   * default shop, though it still saves the shop and loads offers.
   */
  private Disposable loadRetailerByCountry() {
    return mainViewModel.loadDefaultShop(DeviceInfo.getCountryAlpha2(getContext()))
        .subscribeWith(new CallbackSubscriber<>(
            shopEntity -> {
              if (shopEntity != null) {
                prefs.setBooleanPreference(AppPreferences.PreferenceKey.DEFAULT_RETAILER_SHOP_SET, true);
                selectRetailer(false, shopEntity);
              }
            },
            () -> { },
            () -> { },
            shopHolder.getValue()));
  }

  /**
   * When a saved shop is found, it is selected with no new save and the loading flag is cleared. A
   * null shop or the third callback leads to the permission request.
   */
  private Disposable loadSavedRetailers() {
    return mainViewModel.loadSavedShop().subscribeWith(new CallbackSubscriber<>(
        shopEntity -> {
          if (shopEntity != null) {
            selectRetailer(true, shopEntity);
            // postValue may be called from any thread, so it is used from this callback.
            mainViewModel.getLoading().postValue(false);
          } else {
            requestLocationPermission();
          }
        },
        () -> { },
        () -> requestLocationPermission(),
        shopHolder.getValue()
    ));
  }

  /**
   * A granted permission leads to the nearby-shop lookup. A denied one goes straight to the
   * country default.
   */
  private void requestLocationPermission() {
    permissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
        .subscribe(granted -> {
          if (granted) {
            SubscriptionManager.getInstance().add(loadNearestRetailer());
          } else {
            SubscriptionManager.getInstance().add(loadRetailerByCountry());
          }
        });
  }

  /**
   * The old carousel is cleared first. A shop that was not saved is saved before the offers load,
   * because subscribeOfferList runs only after the save emits its row id.
   */
  private void selectRetailer(boolean isSavedShop, RetailerShopEntity shopEntity) {
    homeBinding.getValue().viewPager.setAdapter(null);
    if (!prefs.getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.DEFAULT_RETAILER_SHOP_SET)) {
      homeBinding.getValue().setShop(shopEntity);
    }

    if (!isSavedShop) {
      SubscriptionManager.getInstance().add(
          mainViewModel.saveShop(shopEntity)
              .subscribeWith(new CallbackSubscriber<Long>(
                  aLong -> {
                    SubscriptionManager.getInstance().add(subscribeOfferList());
                  })));
    } else {
      SubscriptionManager.getInstance().add(subscribeOfferList());
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A template on the binding shows that the first template has been handled. Only then is a
    // shop chain running or done, so offers can be reloaded.
    if (homeBinding.getValue().getTemplate() != null) {
      SubscriptionManager.getInstance().add(subscribeOfferList());
    }
  }

  @Override
  public void onDestroy() {
    // Pairs with the registration in onCreate. Events posted while only the view is gone still
    // arrive, which is why the RetailerShopHolder handler checks homeBinding.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }
}
