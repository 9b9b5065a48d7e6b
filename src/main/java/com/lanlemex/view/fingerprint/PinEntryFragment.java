/*
 * Lets the user type a four-digit payment PIN, checks it with the server through
 * FingerprintViewModel, and on acceptance opens FingerprintDialog to store that PIN behind a
 * fingerprint. Setup hides the input and fetches payment settings; the input appears only if a
 * payment PIN exists, otherwise a snackbar offers to close the activity. The pinSubmitted flag,
 * shared by the editor action and the text watcher, keeps one check in flight at a time. Server
 * rejections map to escalating messages, and the third hides the input and ends the activity.
 */
package com.lanlemex.view.fingerprint;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentFingerprintBinding;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.fingerprint.viewmodel.FingerprintViewModel;
import com.lanlemex.view.payment.paymentstate.PinErrorMapper;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings;

@RequiresApi(api = Build.VERSION_CODES.M)
public class PinEntryFragment extends BaseFragment {

    private FragmentBoundValue<FragmentFingerprintBinding> pinBinding;
    private FragmentBoundValue<ErrorLogger> presenterBinding;
    private FragmentBoundValue<SnackbarErrorHandler> containerBinding;
    private FingerprintViewModel viewModel;
    /**
     * Set before a check starts. It is cleared when the check finishes or when the input drops
     * below four characters.
     */
    private boolean pinSubmitted;

    public static PinEntryFragment newInstance() {
        return new PinEntryFragment();
    }

    private io.reactivex.disposables.Disposable checkPaymentPinSet() {
        return viewModel.getPaymentSettings().subscribeWith(new CallbackSubscriber<>(
                response -> {
                    // response.value is cast to PaymentSettings, and the input is shown only when
                    // a payment PIN is set.
                    if (((PaymentSettings) response.value).isPaymentPinSet()) {
                        pinBinding.getValue().pinInput.setVisibility(View.VISIBLE);
                        showKeyboard();
                    } else {
                        showSnackbarWithAction(pinBinding.getValue().getRoot(), getString(R.string.Payment_no_registration), v -> getActivity().finish());
                    }
                },
                () -> {

                },
                () -> {

                }
        ));
    }

    private void showKeyboard() {
        // Clearing first means a reopened prompt starts empty. SHOW_FORCED opens the keyboard even
        // without an explicit user request.
        pinBinding.getValue().pinInput.getText().clear();
        pinBinding.getValue().pinInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(pinBinding.getValue().pinInput, InputMethodManager.SHOW_FORCED);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFingerprintBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint, container, false);
        pinBinding = new FragmentBoundValue<>(this, binding);
        presenterBinding = new FragmentBoundValue<>(this, new ErrorLogger(PinEntryFragment.class.getSimpleName()));
        // The handler casts the layout root to ViewGroup, so that root must be a ViewGroup.
        containerBinding = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) pinBinding.getValue().getRoot()));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        pinBinding.getValue().rootContainer.setPadding(0, getStatusBarHeight(), 0, 0);
        // Taken from the activity, so it is the same view model FingerprintActivity uses.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(FingerprintViewModel.class);
        viewModel.getLoading().observe(this, enabled -> pinBinding.getValue().setEnabled(enabled));
        viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(template ->
                pinBinding.getValue().setTemplate(template), () -> {

        }, () -> {

        }));
        pinSubmitted = false;
        // Done submits only when the trimmed text has exactly four characters. It returns true in
        // that case even while a check is running, which consumes the action without a second
        // request.
        pinBinding.getValue().setEditorActionListener((textView, i, keyEvent) -> {
            String pin = textView.getText().toString().trim();
            if (i == EditorInfo.IME_ACTION_DONE && pin.length() == 4) {
                if (!pinSubmitted) {
                    pinSubmitted = true;
                    presenterHolder.getValue().add(verifyPin(pin));
                }
                return true;
            }
            return false;
        });
        pinBinding.getValue().pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reaching four characters submits automatically, and dropping below four clears
                // the guard. For example, typing 1234 submits once; deleting to 123 and typing 5
                // submits 1235.
                if (editable.length() < 4) {
                    pinSubmitted = false;
                } else if (!pinSubmitted) {
                    pinSubmitted = true;
                    presenterHolder.getValue().add(verifyPin(editable.toString()));
                }
            }
        });
        // Hidden until checkPaymentPinSet confirms that a PIN exists, so nothing can be submitted
        // before then.
        pinBinding.getValue().pinInput.setVisibility(View.GONE);
        presenterHolder.getValue().add(checkPaymentPinSet());
    }

    private io.reactivex.disposables.Disposable verifyPin(String pin) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(pinBinding.getValue().pinInput.getWindowToken(), 0);
        // doFinally clears pinSubmitted on success, error or disposal, so the next four-digit
        // entry can be checked.
        return viewModel.checkPassword(pin).doFinally(() -> pinSubmitted = false).subscribeWith(new CallbackSubscriber(
                response -> {
                    dismissSnackbar();
                    pinBinding.getValue().pinInput.getText().clear();
                    // The accepted PIN goes to FingerprintDialog, which enrols it by encrypting it
                    // under the fingerprint key.
                    FingerprintDialog.newInstance(pin).show(getActivity().getSupportFragmentManager(), FingerprintDialog.TAG);
                },
                () -> {

                },
                () -> {

                },
                presenterBinding.getValue(),
                new SnackbarErrorHandler((ViewGroup) pinBinding.getValue().getRoot()) {
                    @Override
                    public void onBadRequest(Throwable e) {
                        String message = e.getMessage();
                        // The field is cleared before the message is chosen, so every rejection
                        // leaves an empty input.
                        pinBinding.getValue().pinInput.getText().clear();
                        switch (PinErrorMapper.fromMessage(message)) {
                            case INVALID_PIN_1:
                                showSnackbarWithAction(pinBinding.getValue().getRoot(), getString(R.string.Payment_enter_wrong_pin_1), v -> showKeyboard());
                                break;

                            case INVALID_PIN_2:
                                showSnackbarWithAction(pinBinding.getValue().getRoot(), getString(R.string.Payment_enter_wrong_pin_2), v -> showKeyboard());
                                break;

                            case INVALID_PIN_3:
                                // After the third wrong PIN the input stays hidden, and the
                                // snackbar's only action finishes the activity.
                                pinBinding.getValue().pinInput.setVisibility(View.GONE);
                                showSnackbarWithAction(pinBinding.getValue().getRoot(), getString(R.string.Payment_enter_wrong_pin_3), v -> getActivity().finish());
                                break;

                            case DEFAULT:
                                super.onBadRequest(e);
                                break;
                        }
                    }
                }
        ));
    }

}
