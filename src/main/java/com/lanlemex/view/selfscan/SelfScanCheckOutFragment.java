/*
 * Drives the self-scan check-out screen, sharing the activity-scoped ItemEntryViewModel with
 * check-in. On start it loads the template and the suspend image, resets success to false when the
 * image arrives, and keeps the latest text value as the selected item. A click with the bottom-bar
 * id submits the checkout, stores the success flag and the transaction result, then navigates
 * back. A click with the next id opens the thank-you screen, as does any refresh trigger.
 */
package com.lanlemex.view.selfscan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentSelfScanCheckoutBinding;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.selfscan.viewmodel.ItemEntryViewModel;
import com.dratarel.wsmodule.core.Helper;

import javax.inject.Inject;

public class SelfScanCheckOutFragment extends BaseFragment implements View.OnClickListener {
    @Inject SelfScanNavigator navigator;

    private FragmentBoundValue<FragmentSelfScanCheckoutBinding> binding;
    private FragmentBoundValue<SnackbarErrorHandler> overlay;
    private FragmentBoundValue<ErrorLogger> loadingHolder;
    private ItemEntryViewModel viewModel;
    /**
     * Holds the last value from getTextLiveData. It stays null until that live data emits and is
     * sent as-is with the checkout.
     */
    private String selectedItem;

    public static SelfScanCheckOutFragment newInstance() {
        return new SelfScanCheckOutFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelfScanCheckoutBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_scan_checkout,
                container, false);
        binding = new FragmentBoundValue<>(this, dataBinding);
        // The snackbar handler sits on the root view and is passed as an extra CallbackSubscriber
        // argument for the image load and the checkout.
        this.overlay = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) binding.getValue().getRoot()));
        loadingHolder = new FragmentBoundValue<>(this, new ErrorLogger(SelfScanCheckInFragment.class.getSimpleName()));
        return dataBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ItemEntryViewModel.class);

        viewModel.getLoading().observe(this, loading -> binding.getValue().setCheckoutEnabled(loading));

        presenterHolder.getValue().add(viewModel.fetchTemplate()
                .subscribeWith(new CallbackSubscriber<>(template -> binding.getValue().setTemplate(template), () -> {
                }, () -> {
                }, loadingHolder.getValue())));

        binding.getValue().setTitle(getString(R.string.Self_scan_check_out_title));

        presenterHolder.getValue().add(viewModel.loadSuspendImage()
                .subscribeWith(new CallbackSubscriber<>(bitmap -> {
                    // Clears the shared success flag each time the image arrives, so a later
                    // check-in tap resubmits instead of opening the scanner.
                    viewModel.setSuccess(false);
                    binding.getValue().arrowImage.setImageBitmap(bitmap);
                }, () -> {
                }, () -> {
                }, loadingHolder.getValue(), overlay.getValue())));

        viewModel.getTextLiveData().observe(this, s -> selectedItem = s);

        // Both views route to onClick, which acts only on the bottom-bar and next ids; any other
        // id does nothing.
        binding.getValue().logoImage.setOnClickListener(this);
        binding.getValue().includedHeader.getRoot().setOnClickListener(this);
        viewModel.getRefreshTrigger().observe(this, aBoolean -> navigator.showReviewScreen());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_bar_layer_img:
                // Submit the checkout, then load the transaction result and leave the screen.
                presenterHolder.getValue().add(viewModel.performOperation(String.valueOf(Helper.getUserRegistrationId(getContext())), selectedItem, false)
                        .flatMap(b -> {
                            viewModel.setSuccess(b);
                            return viewModel.loadTransactionResult();
                        }).subscribeWith(new CallbackSubscriber<>((tranaction) -> {
                            viewModel.setResult(tranaction);
                            navigator.goBack();
                        }, () -> {
                        }, () -> {
                        }, overlay.getValue())));
                break;
            case R.id.next:
                navigator.showReviewScreen();
                break;
        }
    }
}
