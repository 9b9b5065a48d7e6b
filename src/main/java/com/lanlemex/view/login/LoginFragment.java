/*
 * Runs the login form. It binds the template, links the form's enabled state to the view model's
 * loading value, and sends the password and email to LoginViewModel when the login button is
 * pressed. A successful login shows a snackbar, resets the push-token-sent preference and, after
 * 500 ms, starts the main screen in a fresh task. createView must run before initView, because
 * initView reads the FragmentBoundValue wrappers that createView builds, and every subscription is
 * added to presenterHolder.
 */
package com.lanlemex.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.FragmentLoginBinding;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.login.viewmodel.LoginViewModel;
import com.lanlemex.view.mainscreen.BaseMainActivity;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.registration.RegistrationActivity;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class LoginFragment extends NavigationEventAwareFragment {
    @Inject
    AppPreferences settings;
    private FragmentBoundValue<FragmentLoginBinding> binding;
    private FragmentBoundValue<ErrorLogger> statusView;
    private FragmentBoundValue<SnackbarErrorHandler> errorView;
    private LoginViewModel viewModel;

    public static Fragment newInstance() {
        return new LoginFragment();
    }

    private void openMainScreen() {
        Intent intent;

        // Notification extras are forwarded only when the starting intent has a data URI and its
        // extras contain NOTIFICATION_TYPE. Otherwise the main screen starts with a plain intent.
        Intent startedIntent = getActivity().getIntent();
        Bundle extras = startedIntent != null ? startedIntent.getExtras() : null;
        if (startedIntent != null && startedIntent.getData() != null
                && extras != null && extras.containsKey("NOTIFICATION_TYPE")) {
            intent = BaseMainActivity.createIntentWithExtras(getContext(), extras, true);
        } else {
            intent = BaseMainActivity.createIntent(getActivity(), true);
        }

        // NEW_TASK together with CLEAR_TASK removes the login task, so pressing back from the main
        // screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks the host activity to apply the LOGIN_BG callback each time this fragment starts.
        navigateTo(NavigationDestination.LOGIN_BG);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding = new FragmentBoundValue<>(this, b);

        // Replaces the handling of generic errors with a snackbar showing the fixed login-failed
        // message.
        errorView = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) b.getRoot()) {
            @Override
            public void onGenericError(Throwable error) {
                LoginFragment.this.showSnackbar(binding.getValue().getRoot(), LoginFragment.this.getString(R.string.Login_failed_message));
            }
        });

        statusView = new FragmentBoundValue<>(LoginFragment.this, new ErrorLogger(LoginFragment.class.getSimpleName()));

        return b.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The view model is taken from the activity scope, so it is the same instance that
        // LoginActivity uses.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(LoginViewModel.class);

        // The form starts disabled. After that, its enabled state is set to each value posted to
        // the view model's loading data.
        binding.getValue().setEnabled(false);
        viewModel.getLoading().observe(LoginFragment.this, b -> binding.getValue().setEnabled(b));

        // Subscribes to viewModel.logout() each time initView runs, and ignores the result.
        presenterHolder.getValue().add(viewModel.logout().subscribeWith(new CallbackSubscriber<>()));

        presenterHolder.getValue().add(viewModel.fetchTemplate().subscribeWith(
                new CallbackSubscriber<>(
                        template -> binding.getValue().setTemplate(template),
                        () -> {
                            //Do nothing
                        },
                        () -> {
                            //Do nothing
                        },
                        statusView.getValue()
                )
        ));

        binding.getValue().headerBinding.loginButton.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            String pwPlainText = binding.getValue().passwordInput.getText().toString();
            String emailText = binding.getValue().emailInput.getText().toString();
            // Both fields must be non-empty. Otherwise an input error snackbar is shown and no
            // login request is sent.
            if (!TextUtils.isEmpty(pwPlainText) && !TextUtils.isEmpty(emailText)) {
                // The login call takes the password first and the email second.
                presenterHolder.getValue().add(viewModel.login(pwPlainText, emailText).subscribeWith(new CallbackSubscriber<>(
                        result -> {
                            Snackbar.make(binding.getValue().getRoot(), getString(R.string.Login_success_message), Snackbar.LENGTH_LONG).show();

                            // PUSH_TOKEN_SEND is set to false after every successful login.
                            settings.setBooleanPreference(AppPreferences.PreferenceKey.PUSH_TOKEN_SEND, false);
                            // The main screen opens 500 ms later, through a Handler created on the
                            // current thread.
                            new Handler().postDelayed(this::openMainScreen, 500);
                        }, () -> {
                    //Do nothing
                }, () -> {
                    //Do nothing
                },
                        statusView.getValue(),
                        errorView.getValue()
                )));
            } else {
                showSnackbar(binding.getValue().getRoot(), getString(R.string.Login_input_error_message));
            }
        });

        // This login activity is finished first, and the registration activity is then started in
        // its place.
        binding.getValue().headerBinding.registerButton.setOnClickListener(v -> {
            getActivity().finish();
            startActivity(RegistrationActivity.newIntent(getContext()));
        });

        binding.getValue().titleText.setOnClickListener(v -> {
            // The value emitted by getSavedUsername is used as the URL of an
            // INTERNAL_WEB_VIEW_LOGIN event titled with the forgot-password string. LoginActivity
            // then opens that URL in a web view on the back stack.
            presenterHolder.getValue().add(viewModel.getSavedUsername()
                    .subscribeWith(new CallbackSubscriber<>(
                            url -> sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_LOGIN, getString(R.string.Login_forgot_password), url)),
                            () -> {
                                //Do nothing
                            }, () -> {
                        //Do nothing
                    },
                            statusView.getValue()
                    )));

        });

        // The Done action on the email field runs the same click handler, including its
        // empty-field check. Returning true marks the action as handled.
        binding.getValue().emailInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.getValue().headerBinding.loginButton.callOnClick();
                return true;
            }
            return false;
        });
    }
}
