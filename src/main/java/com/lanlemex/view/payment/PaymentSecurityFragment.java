/*
 * Drives the PIN step before payment: createView inflates the layout and builds the bound values,
 * then initView, which needs them, gets the PaymentViewModel scoped to the host activity, hides
 * the PIN field and starts fetching the template and the payment tender. When a tender arrives it
 * is kept in selectedTender, and setupPinInput shows the field, opens either the fingerprint
 * dialog or the keyboard, and wires an editor action and a text watcher that both go through
 * submitPin. submitPin requests a shopping token with the PIN and tender; success stores the token
 * and navigates to PAYMENT_NOW_ID, while PIN errors become retry or exit snackbars. If the view
 * model posts a CouponingState instead, the fragment either exits after a snackbar or fetches a
 * token without a PIN.
 */
package com.lanlemex.view.payment;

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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.FragmentPaymentSecurityBinding;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.components.DialogCallbacks;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.fingerprint.FingerprintDialog;
import com.lanlemex.view.fingerprint.auth.FingerprintStatus;
import com.lanlemex.view.login.LoginActivity;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.payment.paymentstate.PinErrorMapper;
import com.lanlemex.view.payment.paymentviewmodel.PaymentViewModel;
import com.lanlemex.view.utils.FingerprintUtils;
import com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTender;

import javax.inject.Inject;

/**
 * A fragment used to verify access to coupons
 */
public class PaymentSecurityFragment extends NavigationEventAwareFragment {

    /**
     * Only read to check whether a FINGERPRINT_PIN preference exists, which picks the fingerprint
     * dialog over the keyboard in setupPinInput.
     */
    @Inject
    AppPreferences secureStore;

    /**
     * Error handler for the tender request and the PIN-less token request; it is assigned in
     * createView, so it is null until the view has been created.
     */
    public FragmentBoundValue<SnackbarErrorHandler> errorObserver;
    /**
     * Holds an ErrorLogger tagged with this class's simple name; every subscriber in this fragment
     * receives it as its loading argument.
     */
    public FragmentBoundValue<ErrorLogger> loadingObserver;

    /**
     * Set only when fetchPaymentTender emits a non-null tender; while it is null, submitPin
     * rejects every PIN.
     */
    private PaymentProviderTender selectedTender;

    // Watcher currently attached to the pin field, replaced on each setup
    private TextWatcher pinWatcher;

    /**
     * Wraps the inflated layout binding; nearly every method reads views through it, so createView
     * must have set it before initView, setupPinInput or onPause run.
     */
    public FragmentBoundValue<FragmentPaymentSecurityBinding> binding;
    /**
     * Obtained in initView from the activity's ViewModelProvider, so fragments of the same
     * activity get the same instance and its tender, shop and token state.
     */
    public PaymentViewModel viewModel;

    /**
     * Creates a new fragment instance
     */
    public static PaymentSecurityFragment newInstance() {
        // No arguments are passed; all data comes from the shared view model.
        return new PaymentSecurityFragment();
    }

    /**
     * Shows an information dialog about that the user needs to have a registered account to use the
     * discounts. If the user agrees with the dialog he is send to the login screen.
     */
    private void showLoginDialog() {
        // Both choices finish the host activity; the positive one then also starts LoginActivity
        // from the fragment's context.
        DialogHelper.showChoiceDialog(getContext(),
                                      getString(R.string.Information),
                                      getString(R.string.Login_information),
                                      getString(R.string.Close),
                                      getString(R.string.Login),
                                      false,
                                      new DialogCallbacks.ChoiceCallback() {
                                          @Override
                                          public void onPositive() {
                                              getActivity().finish();
                                              startActivity(LoginActivity.createIntent(getContext()));
                                          }

                                          @Override
                                          public void onNegative() {
                                              getActivity().finish();
                                          }
                                      });
    }

    /**
     * Builds a new subscriber for each PIN submission; unlike errorObserver, its error handler
     * reads bad-request messages to tell PIN failures apart from other errors.
     */
    public CallbackSubscriber<ValueResult<ShoppingToken>> createPaymentObserver() {
        return new CallbackSubscriber<>(result -> {
            // Removes any retry snackbar left from a failed attempt before navigating; setToken
            // also derives the remaining validity from the token's validTill.
            dismissSnackbar();
            viewModel.setToken(result.value);

            navigateTo(NavigationDestination.PAYMENT_NOW_ID);
        }, () -> {
        }, () -> {
        }, loadingObserver.getValue(), new SnackbarErrorHandler((ViewGroup) binding.getValue().getRoot()) {

            /**
             * Handles pin errors
             */
            @Override
            public void onBadRequest(final Throwable e) {
                String message = e.getMessage();
                // Clear pin field
                binding.getValue().editText.getText().clear();

                // PinErrorMapper reduces the server message to one of four cases; the first two
                // keep the field and offer a retry that reruns setupPinInput, while the third
                // removes input entirely.
                switch (PinErrorMapper.fromMessage(message)) {
                    case INVALID_PIN_1:
                        showSnackbarWithAction(binding.getValue().container,
                                               getString(R.string.Payment_enter_wrong_pin_1),
                                               v -> setupPinInput());
                        break;
                    case INVALID_PIN_2:
                        showSnackbarWithAction(binding.getValue().container,
                                               getString(R.string.Payment_enter_wrong_pin_2),
                                               v -> setupPinInput());
                        break;
                    case INVALID_PIN_3:
                        // After the third wrong PIN the field is hidden and the snackbar action
                        // only closes the activity, so no further PIN can be entered on this
                        // screen.
                        binding.getValue().editText.setVisibility(View.GONE);

                        showSnackbarWithAction(binding.getValue().container,
                                               getString(R.string.Payment_enter_wrong_pin_3),
                                               v -> getActivity().finish());
                        break;
                    case DEFAULT:
                        // Messages not recognised as PIN errors fall back to the base handler's
                        // bad-request handling.
                        super.onBadRequest(e);
                }
            }
        });
    }

    /**
     * Runs first when the tender arrives and again from each retry snackbar, so every step here
     * has to be repeatable.
     */
    public void setupPinInput() {
        // Setup pin input
        binding.getValue().editText.setVisibility(View.VISIBLE);
        binding.getValue().editText.getText().clear();
        binding.getValue().editText.requestFocus();
        // The fingerprint dialog is chosen only when a fingerprint PIN is stored and the
        // fingerprint check reports OK; otherwise the soft keyboard is requested for the field.
        if (secureStore.getStringPreference(AppPreferences.PreferenceKey.FINGERPRINT_PIN) != null && FingerprintStatus.OK
                .equals(FingerprintUtils.checkFingerprintStatus(getContext()))) {
            // The dialog is shown only on API 23 or later; below that, with a stored fingerprint
            // PIN, neither the dialog nor the keyboard is opened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FingerprintDialog fingerprintDialog = FingerprintDialog.newInstance();
                fingerprintDialog.show(getActivity().getSupportFragmentManager(), FingerprintDialog.TAG);
            }
        } else {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.getValue().editText,
                                                                                                     InputMethodManager.SHOW_IMPLICIT);
        }

        // The Done key submits the trimmed text; returning submitPin's result marks the action
        // handled only when a request was actually sent, e.g. "123" returns false.
        binding.getValue().setEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return submitPin(binding.getValue().editText.getText().toString().trim());
            }

            return false;
        });

        // Removing the previous watcher before adding a new one keeps a single watcher on the
        // field, so after a retry one edit does not submit the PIN twice.
        if (pinWatcher != null) {
            binding.getValue().editText.removeTextChangedListener(pinWatcher);
        }

        pinWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submits once the trimmed text reaches four characters: typing "1234" sends a
                // request, "123" waits, and "12345" reaches submitPin but is rejected by its
                // exact-length check.
                if (s.toString().trim().length() >= 4) {
                    submitPin(s.toString());
                }
            }
        };
        binding.getValue().editText.addTextChangedListener(pinWatcher);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hide keyboard
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.getValue().editText
                                                                                                                   .getWindowToken(),
                                                                                                           0);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Issued on every start, so returning to this fragment sends the PAYMENT_SECURITY_BG
        // navigation event again.
        navigateTo(NavigationDestination.PAYMENT_SECURITY_BG);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPaymentSecurityBinding paymentSecurityBinding = DataBindingUtil.inflate(inflater,
                                                                                        R.layout.fragment_payment_security,
                                                                                        container,
                                                                                        false);
        binding = new FragmentBoundValue<>(this, paymentSecurityBinding);

        loadingObserver = new FragmentBoundValue<>(this, new ErrorLogger(PaymentSecurityFragment.class.getSimpleName()));
        // An unregistered user gets the login dialog, generic errors show nothing, and other cases
        // keep the base snackbar handling.
        errorObserver = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) paymentSecurityBinding.getRoot()) {
            @Override
            public void onUserNotRegistered(Throwable error) {
                showLoginDialog();
            }

            @Override
            public void onGenericError(Throwable error) {
                // do not show
            }

        });

        return paymentSecurityBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Scoped to the activity, so the token and shop it holds outlive this fragment's view.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PaymentViewModel.class);

        // Hide pin input
        binding.getValue().editText.setVisibility(View.GONE);

        // Show loading animation while loading
        viewModel.getLoading().observe(this, flag -> binding.getValue().setFlag(flag));

        // Fills the layout template and title; this request runs independently of the tender and
        // token requests below.
        presenterHolder.getValue().add(
                        viewModel.fetchTemplate()
                                .subscribeWith(new CallbackSubscriber<>(template -> {
                                                                binding.getValue().setTemplate(template);
                                                                binding.getValue().setTitle(getString(R.string.Payment_security_title));
                                                            },
                                                            () -> {
                                                            },
                                                            () -> {
                                                            },
                                                            loadingObserver.getValue())));

        // fetchPaymentTender posts these states instead of emitting a tender: NOT_SUPPORTED when
        // the shop is missing, lacks NOW_ID and BARCODE payment, or has both loyalty and payment
        // off, and LOAD_COUPONING_ID when only loyalty applies or no usable PIN setting or tender
        // exists. Null states are ignored.
        viewModel.getState().observe(this, state -> {
            if (state != null) {
                switch (state) {
                    // No payment path exists, so the snackbar's action only closes the activity.
                    case NOT_SUPPORTED:
                        showSnackbarWithAction(binding.getValue().container,
                                               getString(R.string.Error_no_payment_couponing),
                                               v -> {
                                                   getActivity().finish();
                                               });
                        break;
                    case LOAD_COUPONING_ID:
                        // Couponing without a PIN: the token is requested directly and, on
                        // success, handled like a PIN payment by navigating to PAYMENT_NOW_ID.
                        presenterHolder.getValue().add(
                                        viewModel.fetchToken()
                                                .subscribeWith(new CallbackSubscriber<>(result -> {
                                                                                // Loading is reset before navigating; the request's
                                                                                // doFinally resets it again on the main thread.
                                                                                viewModel.getLoading().postValue(false);
                                                                                viewModel.setToken(result.value);

                                                                                navigateTo(NavigationDestination.PAYMENT_NOW_ID);
                                                                            },
                                                                            () -> {
                                                                            },
                                                                            () -> {
                                                                            },
                                                                            loadingObserver.getValue(),
                                                                            errorObserver.getValue())));
                        break;
                }
            }
        });

        // Emits a tender only when the shop, the payment settings and an enabled registration all
        // match; every other outcome ends empty after posting a CouponingState that the observer
        // above handles.
        presenterHolder.getValue().add(
                        viewModel.fetchPaymentTender().subscribeWith(new CallbackSubscriber<>(tender -> {
            if (tender != null) {
                viewModel.getLoading().postValue(false);
                // Stored before setupPinInput so that a PIN typed right away is accepted by
                // submitPin.
                selectedTender = tender;


                setupPinInput();
            }

        }        , () -> {
        }, () -> {
        }, loadingObserver.getValue(), errorObserver.getValue())));
    }

    /**
     * Accepts only an exactly four-character PIN once a tender is chosen: "1234" hides the
     * keyboard, starts fetchTokenForTender and returns true, while "123", null or a missing tender
     * return false and send nothing.
     */
    public boolean submitPin(String pin) {
        if (selectedTender != null && pin != null && pin.length() == 4) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.getValue().editText
                                                                                                                       .getWindowToken(),
                                                                                                               0);

            presenterHolder.getValue().add(
                            viewModel.fetchTokenForTender(pin, selectedTender).subscribeWith(createPaymentObserver()));

            return true;
        }

        return false;
    }

}
