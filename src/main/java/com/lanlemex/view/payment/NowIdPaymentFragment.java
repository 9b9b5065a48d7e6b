/*
 * Shows the payment token screen. It fills in the template and shows the token as the subtitle,
 * the remaining time formatted with DatePattern2.minuteSecond as the title and, where the shop
 * accepts barcodes, a generated code image. The fragment shares the activity-scoped
 * PaymentViewModel with PaymentActivity, so shop, state, token and time left all come from that
 * shared model. Every shop emission re-registers the token observer. Every token restarts a
 * PaymentCountdownTimer, which writes the remaining time back into the view model, and the
 * timeLeft observer then formats it.
 */
package com.lanlemex.view.payment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.PaymentNowIdBinding;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.payment.paymentstate.CouponingState;
import com.lanlemex.view.payment.paymentviewmodel.PaymentViewModel;
import com.lanlemex.view.utils.DatePattern2;
import com.dratarel.wsmodule.models.PaymentMethod;

import java.util.Calendar;
import java.util.Date;

public class NowIdPaymentFragment extends NavigationEventAwareFragment {

    FragmentBoundValue<PaymentNowIdBinding> binding;

    PaymentViewModel viewModel;

    /**
     * Only one timer runs at a time: it is replaced on each new token and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Both flags stay false until a shop with payment methods arrives, and they keep their last
     * values when a later shop or its method list is null.
     */
    private boolean nowIdEnabled = false;
    private boolean barcodeEnabled = false;

    public static Fragment newInstance() {
        return new NowIdPaymentFragment();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Cancelling stops onTick and onFinish from reaching the destroyed fragment's view model
        // and binding.
        if (this.countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onStart() {

        super.onStart();

        // PaymentActivity handles this destination by setting its binding model to HOME.
        this.navigateTo(NavigationDestination.PAYMENT_NOW_ID_BG);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PaymentNowIdBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_now_id, container, false);

        this.binding = new FragmentBoundValue<>(this, binding);

        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Scoped to the activity, so this is the same PaymentViewModel instance that
        // PaymentActivity created.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PaymentViewModel.class);

        // The subscription joins presenterHolder's disposables, and errors are only logged.
        presenterHolder.getDisposables().add(viewModel.fetchTemplate()
                .subscribeWith(new CallbackSubscriber<>(template -> binding.getValue().setTemplate(template), () -> {}, () -> {},

                        //Error handler
                        new ErrorHandler[]{new ErrorLogger(NowIdPaymentFragment.class.getSimpleName())})));

        // Fires on every tick the countdown timer writes, and once more with zero when it
        // finishes.
        viewModel.getTimeLeft().observe(this, millisUntilFinished -> {

            DatePattern2.minuteSecond.format(new Date(millisUntilFinished));

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millisUntilFinished);

            binding.getValue().setTitle(DatePattern2.minuteSecond.format(calendar.getTime()));
        });

        viewModel.getShop().observe(this, shop -> {

            if(shop != null && shop.getPaymentMethods() != null) {
                nowIdEnabled = shop.getPaymentMethods().contains(PaymentMethod.NOW_ID);
                barcodeEnabled = shop.getPaymentMethods().contains(PaymentMethod.BARCODE);
            }

            // The method toggle icon is only shown when both NOW_ID and barcode are supported
            binding.getValue().setShowIcon(barcodeEnabled && nowIdEnabled);
            // When barcodes are supported the binding starts disabled; the two text click
            // listeners below toggle this flag.
            binding.getValue().setEnabled(!barcodeEnabled);

            // The label is chosen from the current state once per shop emission, so a state change
            // on its own does not update it.
            CouponingState state = viewModel.getState().getValue();

            if (state == CouponingState.LOAD_COUPONING_ID) {
                binding.getValue().setValueLabel(getString(R.string.Payment_redeem_coupons_title));
            } else {
                binding.getValue().setValueLabel(getString(R.string.Payment_pay_title));
            }

            // Removing first leaves a single token observer even though this block runs on every
            // shop emission.
            viewModel.getToken().removeObservers(this);
            viewModel.getToken().observe(this, shoppingToken -> {

                if(shoppingToken != null) {

                    binding.getValue().setSubtitle(shoppingToken.getToken());

                    // Code generation runs only when the last shop seen accepted barcodes.
                    if(barcodeEnabled) {
                        this.presenterHolder.getDisposables().add(viewModel.generateQrCode(shoppingToken.getToken())
                                .subscribeWith(new CallbackSubscriber<>((bitmap) -> binding.getValue().iconImage.setImageBitmap(bitmap), () -> {}, () -> {}, new ErrorHandler[]{new ErrorLogger(NowIdPaymentFragment.class.getSimpleName())})));
                    }

                    // Cancelling the old timer keeps two countdowns from writing time left at the
                    // same time.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    // Starts from the time left currently stored in the view model and ticks once
                    // a second.
                    countDownTimer = new PaymentCountdownTimer(this, viewModel.getTimeLeft().getValue(), 1000);
                    countDownTimer.start();
                }

            });
        });

        //Click listeners for method switch icon
        binding.getValue().primaryText.setOnClickListener(v -> {
            // Each listener writes only when the value would change: the primary text clears
            // enabled and the secondary text sets it.
            if(binding.getValue().getEnabled()) {
                binding.getValue().setEnabled(false);
            }
        });

        binding.getValue().secondaryText.setOnClickListener(v -> {
            if(!binding.getValue().getEnabled()) {
                binding.getValue().setEnabled(true);
            }
        });
    }
}
