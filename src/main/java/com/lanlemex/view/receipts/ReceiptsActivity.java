/*
 * Hosts the receipts screens and routes navigation events among them. onCreate waits for the
 * template from ReceiptViewModel, then opens the receipts list when the intent carries no
 * receipts, or dispatches a ReceiptDetailsEvent with them. onNavigationEvent maps each destination
 * to a ReceiptsNavigator call, a background change on the primary container, or finishing the
 * activity.
 */
package com.lanlemex.view.receipts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityReceiptsBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.webview.WebViewFragment;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.components.ViewImageUtils;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.navigation.event.ReceiptDetailsEvent;
import com.lanlemex.view.receipts.model.ReceiptDetailItem;
import com.lanlemex.view.receipts.viewmodel.ReceiptViewModel;
import com.lanlemex.view.settings.ImprintFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReceiptsActivity extends NavigationEventAwareActivity {

    public static Intent createIntent(Context packageContext) {
        return new Intent(packageContext, ReceiptsActivity.class);
    }

    /**
     * The receipts are copied into an ArrayList under RECEIPT_DETAIL_ITEM and read back by
     * getReceiptDetailItems.
     */
    public static Intent createIntent(Context packageContext, List<ReceiptDetailItem> receipts) {
        Intent intent = new Intent(packageContext, ReceiptsActivity.class);
        intent.putExtra(RECEIPT_DETAIL_ITEM, new ArrayList<>(receipts));
        return intent;
    }

    private static final String RECEIPT_DETAIL_ITEM = "RECEIPT_DETAIL_ID";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public ReceiptsNavigator receiptsController;

    private ActivityReceiptsBinding binding;
    /**
     * Kept only so that onDestroy can dispose the template subscription.
     */
    private CallbackSubscriber<Template> disposable;

    /**
     * Null when the intent has no receipts extra; onCreate treats that like an empty list.
     */
    private ArrayList<ReceiptDetailItem> getReceiptDetailItems(){
        if(getIntent().hasExtra(RECEIPT_DETAIL_ITEM)){
            return getIntent().getParcelableArrayListExtra(RECEIPT_DETAIL_ITEM);
        }
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipts);
        // ReceiptDetailFragment asks the activity's store for the same class, so a detail fragment
        // hosted here shares this instance.
        BaseViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReceiptViewModel.class);
        ArrayList<ReceiptDetailItem> itemList = getReceiptDetailItems();
        disposable = viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(template -> {
            binding.setTemplate(template);
            // For example, no extra or an empty list opens the receipts list, while two receipts
            // go out in a ReceiptDetailsEvent instead.
            if(itemList==null || itemList.isEmpty()) {
                onNavigationEvent(new NavigationEvent(NavigationDestination.RECEIPTS_LIST));
            }else {
                dispatchEvent(new ReceiptDetailsEvent(itemList));
            }
        }, () -> { }, () -> { },
                new ErrorLogger(ReceiptsActivity.class.getSimpleName())));
    }

    @Override
    protected void onDestroy() {
        // Stops the template subscription before the activity is torn down.
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onNavigationEvent(NavigationEvent event) {
        switch (event.getDestination()) {
            case RECEIPTS_LIST:
                receiptsController.showReceiptsList();
                break;
            case RECEIPT_DETAILS:
                // The cast requires any event with destination RECEIPT_DETAILS to be a
                // ReceiptDetailsEvent; any other event type would throw ClassCastException here.
                ReceiptDetailsEvent navEvent = (ReceiptDetailsEvent)event;
                receiptsController.showReceiptDetails(navEvent.getReceipts());
                break;
            case RECEIPT_DETAILS_FROM_LIST:
                // Coming from the list shows the empty details screen rather than a particular
                // receipt.
                receiptsController.showEmptyDetails();
                break;
            case CONTENT_MENU:
                receiptsController.showContentMenu(ItemModel.RECEIPTS);
                break;
            case CONTENT_MENU_CLICK:
                // A click in the content menu closes this activity.
                finish();
                break;
            case INTERNAL_WEB_VIEW_RECEIPTS:
                // The same rule applies here: the event must be an InternalWebViewEvent, whose
                // title and URL open the web view.
                final InternalWebViewEvent webNavEvent = (InternalWebViewEvent)event;
                receiptsController.showFragment(WebViewFragment.newInstance(webNavEvent.getTitle(), webNavEvent.getUrl()));
                break;
            case IMPRINT_RECEIPTS:
                receiptsController.showFragment(ImprintFragment.newInstance());
                break;
            case RECEIPTS_LIST_BG:
                // For the list background, the binding's view model is set to ItemModel.HOME
                // rather than fading a drawable.
                binding.setViewModel(ItemModel.HOME);
                break;
            case CONTENT_MENU_BG:
                // The content menu drawable is fitted to the container's size, then faded in.
                ViewImageUtils.applyBackgroundWithFade(binding.primaryContainer,
                        ViewImageUtils.fitFullView(this, ContextCompat.getDrawable(this, R.drawable.bg_content_menu), binding.primaryContainer)
                );
                break;
            case RECEIPT_DETAILS_BG:
            case INTERNAL_WEB_VIEW_BG:
            case IMPRINT_BG:
                // All three destinations fade to a fully transparent color.
                final ColorDrawable background = new ColorDrawable();
                background.setColor(Color.TRANSPARENT);
                ViewImageUtils.applyBackgroundWithFade(binding.primaryContainer, background);
                break;
            default:
                break;
        }

    }

}
