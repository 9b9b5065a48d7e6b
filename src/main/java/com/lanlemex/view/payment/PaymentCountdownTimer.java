/*
 * Drives the countdown on the token screen. Each tick writes the remaining milliseconds into the
 * fragment's view model. When it finishes it sets the time to zero and shows a snackbar whose
 * action closes the activity.
 */
package com.lanlemex.view.payment;

import android.os.CountDownTimer;

import com.lanlemex.R;

class PaymentCountdownTimer extends CountDownTimer {

    final NowIdPaymentFragment fragment;

    PaymentCountdownTimer(NowIdPaymentFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // Zero is stored first so that observers show no time left before the snackbar appears.
        fragment.viewModel.setTimeLeft(0L);

        fragment.showSnackbarWithAction(fragment.binding.getValue().rightContainer,
                fragment.getString(R.string.Payment_reload_now_id),
                view -> fragment.getActivity().finish());
    }

    @Override
    public void onTick(long millisUntilFinished) {

        fragment.viewModel.setTimeLeft(millisUntilFinished);
    }
}
