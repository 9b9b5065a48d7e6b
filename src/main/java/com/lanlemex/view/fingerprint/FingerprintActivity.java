/*
 * Hosts the PIN-entry screen. On creation it lays out the activity below the status bar, loads a
 * Template from FingerprintViewModel into the binding, and has the injected navigator place
 * PinEntryFragment in the container. It also receives FingerprintDialog's PinCallback and closes
 * itself once a PIN is reported verified.
 */
package com.lanlemex.view.fingerprint;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.databinding.ActivityFingerprintBinding;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.BaseActivity;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.fingerprint.viewmodel.FingerprintViewModel;

import javax.inject.Inject;

public class FingerprintActivity extends BaseActivity implements FingerprintDialog.PinCallback {

    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject FingerprintNavigator navigator;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityFingerprintBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fingerprint);
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);

        // The view model is scoped to this activity, so PinEntryFragment, which asks for it
        // through getActivity(), gets the same instance. The completion and error callbacks do
        // nothing.
        ViewModelProviders.of(this, viewModelFactory)
                .get(FingerprintViewModel.class)
                .fetchTemplate()
                .subscribeWith(new CallbackSubscriber<>(
                        template -> {
                            binding.setTemplate(template);
                            binding.setItemModel(ItemModel.STORE);
                        },
                        () -> {

                        },
                        () -> {

                        }
                ));

        navigator.showFingerprint();
    }

    @Override
    public void onPinVerified(String pin) {
        // The pin argument is ignored, so any report ends the activity, including the null that
        // follows enrolment.
        finish();
    }

}
