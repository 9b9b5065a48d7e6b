/*
 * Shows one receipt's detail rows, taken either from the fragment arguments or from the receipt
 * selected in the activity-scoped ReceiptViewModel. Nothing is shown until the template loads.
 * Then the argument list is shown directly, or else the selected receipt's date becomes the title,
 * the app locale is switched to the receipt's, and its details are loaded. showItems holds the
 * list back while a footer without an image has its image fetched, then hands the list to
 * ReceiptDetailAdapter, whose header taps save the item's first line to the shopping list.
 */
package com.lanlemex.view.receipts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlemex.GkApplication;
import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.locale.SupportedLocale;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.ReceiptsDetailBinding;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.receipts.model.ReceiptDetailItem;
import com.lanlemex.view.receipts.viewmodel.ReceiptViewModel;
import com.lanlemex.view.utils.FormatUtils;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceiptItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ReceiptDetailFragment extends NavigationEventAwareFragment {

    public static Fragment newInstance() {
        return new ReceiptDetailFragment();
    }

    /**
     * The list is stored under RECEIPT_ITEM; initView then shows it with an empty title instead of
     * observing the selected receipt.
     */
    public static Fragment newInstance(ArrayList<ReceiptDetailItem> receiptList) {
        Fragment fragment = new ReceiptDetailFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(RECEIPT_ITEM, receiptList);
        fragment.setArguments(args);
        return fragment;
    }

    public static final String RECEIPT_ITEM = "RECEIPT_ITEM";

    @Inject
    AppPreferences viewModelFactory2;

    private ReceiptViewModel viewModel;

    private FragmentBoundValue<ReceiptsDetailBinding> binding;
    private FragmentBoundValue<ReceiptDetailAdapter> adapter;
    private FragmentBoundValue<SnackbarErrorHandler> loadingIndicator;
    private FragmentBoundValue<ErrorLogger> screenTracker;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets device info back to language en and country ZA, after initView switched it to the
        // selected receipt's locale.
        GkApplication.initDeviceInfo("en", "ZA");
    }

    @Override
    public void onStart() {
        super.onStart();
        // ReceiptsActivity handles RECEIPT_DETAILS_BG by fading its container to a transparent
        // background.
        navigateTo(NavigationDestination.RECEIPT_DETAILS_BG);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReceiptsDetailBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_receipts_detail, container, false);
        this.binding = new FragmentBoundValue<>(this, viewBinding);
        this.screenTracker = new FragmentBoundValue<>(this, new ErrorLogger(ReceiptDetailFragment.class.getSimpleName()));
        // The snackbar handler and logger are created here with the view, since initView passes
        // them to every subscriber.
        this.loadingIndicator = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) viewBinding.getRoot()));
        return viewBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Scoped to the activity, so a receipt selected elsewhere in that activity is seen here.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ReceiptViewModel.class);
        adapter = new FragmentBoundValue<>(this, new ReceiptDetailAdapter());
        disposables.getValue().add(viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(template -> {
            binding.getValue().setTemplate(template);
            adapter.getValue().setTemplate(template);
            ArrayList<ReceiptDetailItem> receiptList = getReceiptItems();
            if(receiptList!=null){
                binding.getValue().setTitle("");
                showItems(receiptList);
            }   else viewModel.getSelectedReceipt().observe(getViewLifecycleOwner(), rsr -> {
                String locale = rsr.second;
                String dob = FormatUtils.formatDateLocalized(rsr.first.getDateAndTime(), locale);
                binding.getValue().setTitle(dob.toUpperCase());

                Locale l = SupportedLocale.forCountryCode(locale);
                GkApplication.initDeviceInfo(l.getLanguage(), l.getCountry());

                disposables.getValue().add(loadCoupon(rsr.first.getId(), rsr.second));
            });
        }, () -> {
        }, () -> {
        },
                screenTracker.getValue(), loadingIndicator.getValue())));
        // The loading flag is shown through the binding's selected property.
        viewModel.getLoading().observe(this, loading -> {
            binding.getValue().setSelected(loading);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.getValue().recyclerView.setLayoutManager(layoutManager);
        binding.getValue().recyclerView.setAdapter(adapter.getValue());
        // Header taps in the adapter arrive here with the whole item; only its formatted lines are
        // passed on.
        adapter.getValue().setOnItemClickListener(item -> {
            addToShoppingList(item.getItems());
        });

        binding.getValue().headerBinding.menuButton.setOnClickListener(v -> navigateTo(NavigationDestination.CONTENT_MENU));
    }

    private io.reactivex.disposables.Disposable loadCoupon(int id, String countryCode) {
        // The localized coupon tender label is passed along with the detail request.
        return viewModel.loadReceiptDetails(id, countryCode, getString(R.string.Receipts_tender_coupon))
                .subscribeWith(new CallbackSubscriber<>(receiptDetailItems -> {
                    showItems(receiptDetailItems);
                }, () -> { }, () -> { },
                        screenTracker.getValue(), loadingIndicator.getValue()));
    }

    /**
     * Fetches the image by the given id, sets it on the last item (which showItems has checked is
     * the footer), then shows the list; the third callback shows the list without the image.
     */
    private io.reactivex.disposables.Disposable attachBarcode(List<ReceiptDetailItem> receiptDetailItems, String receiptId) {
        return viewModel.loadReceiptImage(receiptId).subscribeWith(new CallbackSubscriber<>(image -> {
            receiptDetailItems.get(receiptDetailItems.size()-1).setImage(image);
            adapter.getValue().setItems(receiptDetailItems);
        }, () -> { },
                () -> adapter.getValue().setItems(receiptDetailItems),
                screenTracker.getValue(), loadingIndicator.getValue()));
    }

    /**
     * Null when there are no arguments or no RECEIPT_ITEM key, which sends initView down the
     * selected-receipt path.
     */
    private ArrayList<ReceiptDetailItem> getReceiptItems() {
        Bundle bundle = getArguments();
        if(bundle!=null && bundle.containsKey(RECEIPT_ITEM)) {
            return bundle.getParcelableArrayList(RECEIPT_ITEM);
        }
        return null;
    }

    /**
     * For [LINE_ITEM, FOOTER without image], the adapter gets the list only after attachBarcode
     * finishes; a footer that already has its image, any other last item, an empty list or null go
     * to the adapter at once.
     */
    private void showItems(List<ReceiptDetailItem> receiptDetailItems) {
        if (receiptDetailItems != null && !receiptDetailItems.isEmpty()) {
            ReceiptDetailItem footerItem = receiptDetailItems.get(receiptDetailItems.size() - 1);
            // a footer without image gets its image loaded before the list is shown
            if (ReceiptDetailItem.ItemType.FOOTER.equals(footerItem.getType()) && footerItem.getImage() == null) {
                // The footer text serves as the receipt id for the image request.
                disposables.getValue().add(attachBarcode(receiptDetailItems, footerItem.getFooterText()));
                return;
            }
        }
        adapter.getValue().setItems(receiptDetailItems);
    }

    private void addToShoppingList(FormattedReceiptItems formattedReceiptItems){
        // Only the first formatted line becomes a WalletItem; a null or empty collection saves
        // nothing and shows no snackbar.
        if(formattedReceiptItems!=null && formattedReceiptItems.size()>0) {
            WalletItem item = WalletItem.fromReceiptItem(formattedReceiptItems.get(0));
            disposables.getValue().add(viewModel.saveReceiptLocally(item).subscribeWith(new CallbackSubscriber<>(result -> {
                showSnackbar(binding.getValue().getRoot(), String.format(getString(R.string.Shopping_list_added), item.getTitle()));
            }, () -> {
            }, () -> {
            }, screenTracker.getValue())));
        }
    }

}
