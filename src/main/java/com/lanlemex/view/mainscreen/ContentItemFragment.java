/*
 * One page of the content pager. It reads a content type, a template and a divider position from
 * its arguments, sets guide percentages, and fills a list with the items ContentItemsFactory gives
 * for that type. The row height is measured once from the list's first non-zero layout and cached
 * in preferences, and the adapter is built only after that height exists. Each clicked ItemModel
 * either starts an activity, goes through the shop check in openScreen, or loads a link from the
 * activity-shared ShopViewModel that leads to the dialer, a web view or an options sheet. Each
 * subscription is added to presenterHolder's value.
 */
package com.lanlemex.view.mainscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.FragmentContentItemBinding;
import com.lanlemex.model.local.db.room.entities.ShopLink;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.glide.IntentLauncher;
import com.lanlemex.view.bonus.BonusActivity;
import com.lanlemex.view.common.callbacks.ContentItemsFactory;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.components.EmptyCompletionListener;
import com.lanlemex.view.components.MyGridLayoutManager;
import com.lanlemex.view.flyers.FlyersActivity;
import com.lanlemex.view.loyalty.LoyaltyActivity;
import com.lanlemex.view.mainscreen.retailershop.ShopViewModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.offers.OffersActivity;
import com.lanlemex.view.payment.PaymentActivity;
import com.lanlemex.view.receipts.ReceiptsActivity;
import com.lanlemex.view.scanner.ScannerActivity;
import com.lanlemex.view.selfscan.SelfScanActivity;
import com.lanlemex.view.shoppinglist.ShoppingListActivity;
import com.lanlemex.view.stampcards.StampCardsActivity;
import com.lanlemex.view.stores.StoresActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ContentItemFragment extends NavigationEventAwareFragment {
    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String CONTENT = "CONTENT";
    private static final String TEMPLATE = "TEMPLATE";
    private static final String DIVIDER = "DIVIDER";

    private FragmentBoundValue<FragmentContentItemBinding> binding;
    private FragmentBoundValue<ContentItemAdapter> adapterHolder;

    @Inject
    AppPreferences preferences;
    private ShopViewModel viewModel;

    /**
     * Divider positions travel through arguments as ints. For example, fromValue(3) gives RIGHT,
     * and any unknown value such as 7 falls back to NONE.
     */
    public enum DividerPosition {
        LEFT(1),
        CENTER(2),
        RIGHT(3),
        NONE(0);

        int value;

        DividerPosition(int value) {
            this.value = value;
        }

        public static DividerPosition fromValue(int value) {
            for (DividerPosition divPos : DividerPosition.values()) {
                if (divPos.value == value)
                    return divPos;
            }
            return NONE;
        }
    }

    /**
     * Item types not handled by this switch do nothing on click.
     */
    private ContentItemAdapter.ItemClickListener itemClickListener = model -> {
        switch (model) {
            // Passes false, so openScreen shows the shop search dialog whenever the default-shop
            // preference is set.
            case GO_TO_POS:
                openScreen(PaymentActivity.createIntent(getContext()), false);
                break;
            case SELF_SCANNING:
                openScreen(new Intent(getContext(), SelfScanActivity.class), true);
                break;
            case RECEIPTS:
                startActivity(ReceiptsActivity.createIntent(getContext()));
                break;
            case SHOPPING_LIST:
                startActivity(ShoppingListActivity.createIntent(getContext()));
                break;
            case SCANNER:
                startActivity(new Intent(getContext(), ScannerActivity.class));
                break;
            case LOYALTY:
            case PROMOTION:
                openScreen(LoyaltyActivity.createIntent(getContext()), true);
                break;
            case STAMP_CARDS:
                openScreen(StampCardsActivity.createIntent(getContext()), true);
                break;
            // The value callback dials the loaded number, the second callback does nothing, and
            // the third shows the not-available snackbar. The same pattern is used for the leaflet
            // and shop-online links below.
            case CALL_US:
                presenterHolder.getValue().add(viewModel.loadStringByType(ShopLink.LinkType2.CALL_US)
                        .subscribeWith(new CallbackSubscriber<String>(
                                callusPhone -> IntentLauncher.dial(getContext(), callusPhone),
                                () -> {
                                },
                                () -> showContentNotAvailable()
                        )));
                break;
            case CATALOGUE_LEAFLET:
                presenterHolder.getValue().add(viewModel.loadStringByType(ShopLink.LinkType2.CATALOGUE_LEAFLET_URL)
                        .subscribeWith(new CallbackSubscriber<String>(
                                link -> openWebPage(link, getString(R.string.Content_catalogue_leaflet)),
                                () -> {
                                },
                                () -> showContentNotAvailable()
                        )));
                break;
            case OFFERS:
                openScreen(OffersActivity.createIntent(getContext()), true);
                break;
            case SHOP_ONLINE:
                presenterHolder.getValue().add(viewModel.loadStringByType(ShopLink.LinkType2.SHOP_ONLINE_URL)
                        .subscribeWith(new CallbackSubscriber<String>(
                                link -> openWebPage(link, getString(R.string.Content_shop_online)),
                                () -> {
                                },
                                () -> showContentNotAvailable()
                        )));
                break;
            case CREDIT_VAS:
                showCreditOptions();
                break;
            case BONUS:
                openScreen(BonusActivity.createIntent(getContext()), true);
                break;
            case FLYERS:
                openScreen(FlyersActivity.createIntent(getContext()), true);
                break;
        }
    };

    private void showContentNotAvailable() {
        showSnackbar(binding.getValue().getRoot(), getString(R.string.Content_not_available));
    }

    /**
     * Loads both credit link types and builds labels and URLs in the same loop, so for these types
     * the label at index i pairs with the URL at index i. showOptionsDialog relies on that
     * pairing.
     */
    private void showCreditOptions() {
        presenterHolder.getValue().add(viewModel.loadShopsOfTypes(ShopLink.LinkType2.VAS_SELF_SERVICE, ShopLink.LinkType2.VAS_ONLINE_APP)
                .subscribeWith(new CallbackSubscriber<List<ShopLink>>(
                        shopLinkList -> {
                            List<String> options = new ArrayList<>(shopLinkList.size());
                            List<String> links = new ArrayList<>(shopLinkList.size());

                            for (ShopLink shopLink : shopLinkList) {
                                switch (shopLink.getType()) {
                                    case VAS_SELF_SERVICE:
                                        options.add(getString(R.string.Content_credit_self_service));
                                        break;
                                    case VAS_ONLINE_APP:
                                        options.add(getString(R.string.Content_credit_online_app));
                                        break;
                                }
                                links.add(shopLink.getValue());
                            }

                            // An empty result, such as when neither link type is stored, shows the
                            // not-available snackbar instead of an empty sheet.
                            if (!options.isEmpty()) {
                                showOptionsDialog(getString(R.string.Content_credit), options, links);
                            } else {
                                showContentNotAvailable();
                            }
                        },
                        () -> {
                        },
                        () -> showContentNotAvailable()
                )));
    }

    /**
     * Asks the user to pick a shop. Confirming opens the stores screen, and cancelling does
     * nothing.
     */
    private void showShopSearchDialog() {
        DialogHelper.showChoiceDialog(getContext(),
                getString(R.string.Information), getString(R.string.Shop_search_request),
                getString(R.string.Cancel), getString(R.string.Shop_search), true, new EmptyCompletionListener() {
                    @Override
                    public void onPositive() {
                        startActivity(StoresActivity.createIntent(getContext()));
                    }
                });
    }

    /**
     * Stores the enum name and the int value rather than the enums themselves. initView turns them
     * back with fromName and fromValue.
     */
    public static ContentItemFragment newInstance(ItemModel contentType, Template template, DividerPosition divider) {
        ContentItemFragment fragment = new ContentItemFragment();
        Bundle args = new Bundle();
        args.putString(CONTENT, contentType.name());
        args.putParcelable(TEMPLATE, template);
        args.putInt(DIVIDER, divider.value);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContentItemBinding localBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_item,
                container, false);
        binding = new FragmentBoundValue<>(this, localBinding);
        return localBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Scoped to the activity, so every page shares one ShopViewModel instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ShopViewModel.class);

        if (getArguments() != null) {
            ItemModel contentType = ItemModel.fromName(getArguments().getString(CONTENT));
            // A missing divider argument defaults to 0, which is NONE.
            DividerPosition position = DividerPosition.fromValue(getArguments().getInt(DIVIDER, 0));

            Timber.d("ContentType: " + contentType.name(), new Object[0]);
            Template template = getArguments().getParcelable(TEMPLATE);
            binding.getValue().setModel(position);
            // LEFT gives guides 0.30 and 1.0, RIGHT gives 0.0 and 0.9, and CENTER or NONE give 0.0
            // and 1.0.
            binding.getValue().setLeftGuidePercent(position == DividerPosition.LEFT ? 0.30f : 0.0f);
            binding.getValue().setRightGuidePercent(position == DividerPosition.RIGHT ? 0.9f : 1.0f);
            binding.getValue().setTemplate(template);

            // With a cached height the list is built at once. Otherwise it waits for the first
            // measured layout.
            if (preferences.getIntPreference(AppPreferences.PreferenceKey.CONTENT_ITEM_HEIGHT) > 0) {
                setupContentList(contentType, template);
            } else {
                // Measure the list once and cache its height for the item layout
                binding.getValue().list.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Layout passes with zero height are ignored and the listener
                                // stays attached. The first positive height is cached, the list is
                                // built, and then the listener is removed so later layouts do not
                                // rebuild the adapter.
                                if (binding.getValue().list.getHeight() > 0) {
                                    preferences.setIntPreference(AppPreferences.PreferenceKey.CONTENT_ITEM_HEIGHT,
                                            binding.getValue().list.getHeight());
                                    setupContentList(contentType, template);

                                    binding.getValue().list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            }
                        }
                );
            }
        }
    }

    private void setupContentList(ItemModel contentType, Template template) {
        // The adapter reads the cached height here, so this must run only after
        // CONTENT_ITEM_HEIGHT is positive.
        adapterHolder = new FragmentBoundValue<>(this, new ContentItemAdapter(
                itemClickListener, template, preferences.getIntPreference(AppPreferences.PreferenceKey.CONTENT_ITEM_HEIGHT)
        ));
        List<ItemModel> items = ContentItemsFactory.getPageItems(contentType);
        adapterHolder.getValue().setItems(items);

        // The layout manager is given the item count, so every item of the page is arranged in a
        // single layout.
        LinearLayoutManager layoutManager = new MyGridLayoutManager(getContext(), items.size(), false);
        layoutManager.setReverseLayout(false);
        binding.getValue().list.setLayoutManager(layoutManager);
        binding.getValue().list.setAdapter(adapterHolder.getValue());
    }

    /**
     * If needCheckShop is false and the default-shop preference is true, only the shop search
     * dialog is shown. In every other case the saved shop is loaded; a loaded shop starts the
     * target, and the third callback falls back to the dialog. For example, GO_TO_POS with the
     * preference set shows the dialog, while OFFERS always loads the shop first.
     */
    private void openScreen(Intent targetIntent, boolean needCheckShop) {

        if (!needCheckShop && preferences.getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.DEFAULT_RETAILER_SHOP_SET)) {
            showShopSearchDialog();
        } else {
            presenterHolder.getValue().add(viewModel.loadSavedShop()
                    .subscribeWith(new CallbackSubscriber<RetailerShopEntity>(selectedShop -> startActivity(targetIntent),
                            () -> {
                            },
                            () -> showShopSearchDialog())
                    ));
        }
    }

    /**
     * The sheet returns the chosen label, which is mapped back to its URL by the first equal
     * option. For example, with labels [self service, online app], picking "online app" opens
     * values[1] with that label as the page title. Duplicate labels always resolve to the first.
     */
    private void showOptionsDialog(String title, List<String> options, List<String> values) {
        int count = options.size();
        DialogHelper.showBottomSheet(getContext(), title, options, binding.getValue().getTemplate(), value -> {
            for (int i = 0; i < count; ++i) {
                if (options.get(i).equals(value)) {
                    openWebPage(values.get(i), value);
                    break;
                }
            }
        });
    }

    /**
     * Navigation is done by sending an event to the internal web view destination, not by starting
     * an activity here.
     */
    private void openWebPage(String url, String title) {
        sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_MAIN, title, url));
    }

}
