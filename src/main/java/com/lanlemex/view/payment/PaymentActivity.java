/*
 * Hosts the payment flow. On create it loads the template into the binding and only then navigates
 * itself to the security step. onNavigationEvent swaps fragments through PaymentNavigator and
 * remembers the fragment shown, so onPinVerified can pass the PIN to it when it is the security
 * fragment. The two background destinations only set the binding model.
 */
package com.lanlemex.view.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityPaymentBinding;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.fingerprint.FingerprintDialog;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.payment.paymentviewmodel.PaymentViewModel;

import javax.inject.Inject;

public class PaymentActivity extends NavigationEventAwareActivity implements FingerprintDialog.PinCallback {

    //region Fields
    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject PaymentNavigator navigator;

    ActivityPaymentBinding binding;

    /**
     * Set only by onNavigationEvent. It is null before the first navigation, and the background
     * destinations leave it unchanged.
     */
    Fragment currentFragment;
    //endregion

    //region Methods
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);

        // Creates or reuses the activity-scoped view model that the payment fragments share.
        PaymentViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel.class);

        // Navigation waits for the template, so no fragment is shown until fetchTemplate emits. On
        // error the failure is only logged and no navigation happens.
        viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(template -> {
                    binding.setTemplate(template);
                    onNavigationEvent(new NavigationEvent(NavigationDestination.PAYMENT_SECURITY));
                },
                () -> {
                },
                () -> {
                },
                new ErrorHandler[]{new ErrorLogger("")}));
    }

    @Override
    public void onNavigationEvent(NavigationEvent event) {

        switch (event.getDestination()) {

            case PAYMENT_SECURITY:

                currentFragment = navigator.createSecurityFragment();

                break;

            case PAYMENT_NOW_ID:

                currentFragment = navigator.createNowIdFragment();

                break;

            // Both background destinations only set the binding model; any other destination is
            // ignored.
            case PAYMENT_SECURITY_BG:
            case PAYMENT_NOW_ID_BG:

                binding.setModel(ItemModel.HOME);

                break;
            default:
                break;
        }
    }

    @Override
    public void onPinVerified(String pin) {
        // A PIN that arrives while a different fragment is current is dropped.
        if (currentFragment instanceof PaymentSecurityFragment) {
            ((PaymentSecurityFragment) currentFragment).submitPin(pin);
        }
    }
    //endregion

    public static Intent createIntent(Context context) {
        return new Intent(context, PaymentActivity.class);
    }
}
