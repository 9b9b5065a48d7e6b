/*
 * Shows the self-scan thank-you screen. It styles the screen with the template fetched from the
 * activity-shared ItemEntryViewModel and closes the host activity as soon as that view model's
 * refresh trigger fires.
 */
package com.lanlemex.view.selfscan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentSelfScanThankYouBinding;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.selfscan.viewmodel.ItemEntryViewModel;

public class ThankYouFragment extends BaseFragment {

    private FragmentBoundValue<FragmentSelfScanThankYouBinding> binding;

    public static ThankYouFragment newInstance() {
        return new ThankYouFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelfScanThankYouBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_self_scan_thank_you, container, false);
        binding = new FragmentBoundValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The activity scope gives this fragment the same view model instance the scanner uses,
        // with the same template source and refresh trigger.
        ItemEntryViewModel viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ItemEntryViewModel.class);
        // An empty handler array means a failed fetch reaches no error handler here, and the
        // screen simply stays unstyled.
        presenterHolder.getValue().add(viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(
                model -> binding.getValue().setTemplate(model),
                () -> { },
                () -> { },
                new ErrorHandler[0])));
        // Any refresh event finishes the host activity, whatever the event carries.
        viewModel.getRefreshTrigger().observe(this, event -> getActivity().finish());
    }
}
