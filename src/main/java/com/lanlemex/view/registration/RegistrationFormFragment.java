/*
 * Runs the registration form screen. It inflates the layout and loads a Template from the
 * activity-scoped RegistrationViewModel. When the template arrives, the form is styled and the
 * field, password, title and terms listeners are attached. Tapping register copies the inputs into
 * a User and runs each check on FieldErrorLiveData. That LiveData's observer clears submitEnabled
 * and shows the error, and the user is sent with viewModel.register only while submitEnabled is
 * still true. Field errors from the server come back through the same LiveData; otherwise the
 * screen navigates to the thank-you destination.
 */
package com.lanlemex.view.registration;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.FragmentRegistrationBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.ui.binding.ImageSizes;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.components.SimpleTextWatcher;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.registration.fields.RegistrationField;
import com.lanlemex.view.registration.validation.FieldErrorLiveData;
import com.lanlemex.view.registration.validation.PasswordStrengthLiveData;
import com.lanlemex.view.registration.viewmodel.RegistrationViewModel;
import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.models.InvalidInputError;
import com.dratarel.wsmodule.models.Title;
import com.dratarel.wsmodule.models.User;

import javax.inject.Inject;

import timber.log.Timber;

public class RegistrationFormFragment extends NavigationEventAwareFragment {
    /**
     * Filled by RegistrationFormFragment_MembersInjector.injectTracker and used only after a
     * successful registration, to set PUSH_TOKEN_SEND to false.
     */
    @Inject
    AppPreferences preferences;
    private FragmentBoundValue<FragmentRegistrationBinding> binding;
    /**
     * Its observer in initView marks submitEnabled false and shows each posted error; the checks
     * in submitForm and showServerErrors both post to it.
     */
    private FieldErrorLiveData formViewModel;
    /**
     * Receives every password edit through evaluate; its observer updates the strength shown on
     * the layout.
     */
    private PasswordStrengthLiveData termsViewModel;
    private RegistrationViewModel viewModel;
    private FragmentBoundValue<ErrorLogger> logBinding;
    private FragmentBoundValue<SnackbarErrorHandler> webViewBinding;
    /**
     * Null until fetchTemplate delivers. setupListeners reads this field, and it runs only from
     * the fetch callback after the field is set.
     */
    private Template template;

    /**
     * One User is reused for every submit: submitForm overwrites the five text values each time,
     * while the title keeps the value from the last tapped title icon.
     */
    private User user = new User();
    /**
     * Flipped by the terms checkbox and passed to checkPrivacy on submit; set back to false
     * whenever setupTermsAndPrivacy runs.
     */
    private boolean termsAccepted = false;
    /**
     * True while the password shows as plain text; reset to false in setupListeners together with
     * the masked transformation.
     */
    private boolean passwordVisible = false;
    /**
     * Set true at the start of each submitForm and false by the formViewModel observer;
     * registration is sent only while it is still true after the checks.
     */
    private boolean submitEnabled = true;
    /**
     * A new registration starts only when this is null or isDisposed() returns true, so repeated taps do
     * not start a second request while one is held here.
     */
    private io.reactivex.disposables.CompositeDisposable subscription;

    public static RegistrationFormFragment newInstance() {
        return new RegistrationFormFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // The binding and both error handlers are wrapped in FragmentBoundValue tied to this
        // fragment and read back with getValue(); the snackbar handler is built on the root view.
        FragmentRegistrationBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_registration, container, false);
        this.binding = new FragmentBoundValue<>(this, binding);
        logBinding = new FragmentBoundValue<>(this, new ErrorLogger(
                RegistrationFormFragment.class.getSimpleName()));
        webViewBinding = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) binding.getRoot()));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Because the view model is taken from the activity, RegistrationStatusFragment, which
        // asks the same activity for the same class, gets this same RegistrationViewModel
        // instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(RegistrationViewModel.class);

        formViewModel = new FieldErrorLiveData();

        termsViewModel = new PasswordStrengthLiveData();
        // Each strength result updates the indicator and then puts the cursor after the last
        // character of the password.
        termsViewModel.observe(this, password -> {
            binding.getValue().registrationLayout.setPasswordStrength(password);
            binding.getValue().registrationLayout.passwordInput.setSelection(
                    binding.getValue().registrationLayout.passwordInput.length());
        });

        // Any error posted here blocks the submit in progress by clearing submitEnabled, then puts
        // the message on its field.
        formViewModel.observe(this, data -> {
            submitEnabled = false;
            showFieldError(data);
        });

        // The button is wired at once, while the field listeners wait for the template.
        binding.getValue().registrationLayout.registerButton.setOnClickListener(view -> submitForm());

        // The subscription is kept in presenterHolder. The template is stored before the setup
        // calls because setupListeners reads the field for the line colour. The two empty lambdas
        // ignore the other callbacks, and errors go to a new ErrorLogger.
        presenterHolder.getValue().add(viewModel.fetchTemplate()
                .subscribeWith(new CallbackSubscriber<>(
                        template -> {
                            this.template = template;
                            binding.getValue().registrationLayout.setTemplate(this.template);
                            setupTermsAndPrivacy(this.template);
                            setupTitleSelection(this.template);
                            setupListeners();
                        },
                        () -> {
                        },
                        () -> {
                        },
                        new ErrorLogger(RegistrationFormFragment.class.getSimpleName())
                ))
        );
    }

    /**
     * Attaches watchers that clear each text field's error as soon as its text changes, and shows
     * the phone hint only while that field has focus. It also sets up the password visibility
     * toggle with icons tinted in the template's line colour; password edits feed
     * termsViewModel.evaluate as well.
     */
    private void setupListeners() {
        binding.getValue().registrationLayout.inputFirstName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            protected void onTextChange(String value) {
                showFieldError(RegistrationField.FIRST_NAME);
            }
        });

        binding.getValue().registrationLayout.inputLastName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            protected void onTextChange(String value) {
                showFieldError(RegistrationField.LAST_NAME);
            }
        });

        binding.getValue().registrationLayout.inputEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            protected void onTextChange(String value) {
                showFieldError(RegistrationField.EMAIL);
            }
        });

        binding.getValue().registrationLayout.phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            protected void onTextChange(String value) {
                showFieldError(RegistrationField.PHONE_NUMBER);
            }
        });

        // The null checks skip the hint change if the binding or its value is gone when focus
        // changes.
        binding.getValue().registrationLayout.phoneInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (binding != null && binding.getValue() != null) {
                if (hasFocus) {
                    binding.getValue().registrationLayout.phoneInput.setHint(
                            getString(R.string.Registration_phone_placeholder_info));
                } else {
                    binding.getValue().registrationLayout.phoneInput.setHint("");
                }
            }
        });

        // Both icons are tinted once here and reused by the toggle below rather than tinted on
        // every tap.
        Drawable visible = tintDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.ic_visibility), template.getLineColor()
        );
        Drawable visibleOff = tintDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.ic_visibility_off), template.getLineColor()
        );

        // Starts masked, so that the state flag, the visible icon, the
        // PasswordTransformationMethod and the EMPTY strength all agree.
        passwordVisible = false;
        binding.getValue().registrationLayout.passwordVisibilityToggle.setImageDrawable(visible);
        binding.getValue().registrationLayout.passwordInput.setTransformationMethod(
                new PasswordTransformationMethod());
        binding.getValue().registrationLayout.setPasswordStrength(PasswordStrengthLiveData.PasswordStrength.EMPTY);
        binding.getValue().registrationLayout.passwordVisibilityToggle.setOnClickListener(view -> {
            passwordVisible = !passwordVisible;
            // A null transformation shows the plain text. While the text is visible the visibleOff
            // icon is shown, and the visible icon while it is masked.
            TransformationMethod method = passwordVisible ?
                    null : new PasswordTransformationMethod();
            binding.getValue().registrationLayout.passwordInput.setTransformationMethod(method);
            binding.getValue().registrationLayout.passwordVisibilityToggle.setImageDrawable(
                    passwordVisible ? visibleOff : visible
            );
        });

        binding.getValue().registrationLayout.passwordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            protected void onTextChange(String value) {
                termsViewModel.evaluate(value);
                showFieldError(RegistrationField.PASSWORD);
            }
        });
    }

    /**
     * Tapping an icon first clears the title error, which sets both icons to 0.5 alpha with the
     * primary text tint. It then records the title and raises the tapped icon to full alpha with
     * the secondary icon colour. Example: tapping man after woman leaves woman at 0.5 and man at
     * 1.
     */
    private void setupTitleSelection(Template template) {
        binding.getValue().registrationLayout.womanTitleIcon.setOnClickListener(view -> {
            showFieldError(RegistrationField.TITLE);
            user.setTitle(Title.WOMAN);
            binding.getValue().registrationLayout.womanTitleIcon.setAlpha(1f);
            tintDrawable(binding.getValue().registrationLayout.womanTitleIcon.getDrawable(),
                    template.getSecondaryIconColor());
        });

        binding.getValue().registrationLayout.manTitleIcon.setOnClickListener(view -> {
            showFieldError(RegistrationField.TITLE);
            user.setTitle(Title.MAN);
            binding.getValue().registrationLayout.manTitleIcon.setAlpha(1f);
            tintDrawable(binding.getValue().registrationLayout.manTitleIcon.getDrawable(),
                    template.getSecondaryIconColor());
        });
    }

    /**
     * A null error clears that field's message or error styling.
     */
    private void showFieldError(RegistrationField field) {
        showFieldError(field, null);
    }

    private void showFieldError(Pair<RegistrationField, InvalidInputError> data) {
        showFieldError(data.first, data.second);
    }

    /**
     * show is true only for a non-null error. When it is false, result stays null, so
     * setError(null) removes the text.
     */
    private void showFieldError(RegistrationField field, InvalidInputError error) {
        boolean show = error != null;
        String result = null;
        switch (field) {
            // With an error, both icons go to full alpha in errorColor and titleError is VISIBLE.
            // When cleared, both go to 0.5 alpha in the primary text colour and titleError is
            // INVISIBLE, which keeps its space in the layout. The setTint calls run last, so their
            // colours are what the icons end with.
            case TITLE:
                binding.getValue().registrationLayout.womanTitleIcon.setAlpha(show ? 1f : .5f);
                binding.getValue().registrationLayout.manTitleIcon.setAlpha(show ? 1f : .5f);
                if (template != null)
                    tintDrawable(binding.getValue().registrationLayout.womanTitleIcon.getDrawable(),
                            show ? template.getButtonNegativeColor() :
                                    template.getPrimaryTextColor());
                DrawableCompat.setTint(binding.getValue().registrationLayout.womanTitleIcon.getDrawable().mutate(),
                        show ? ContextCompat.getColor(getContext(),
                                R.color.errorColor) : Color.parseColor(
                                template.getPrimaryTextColor()));
                DrawableCompat.setTint(binding.getValue().registrationLayout.manTitleIcon.getDrawable().mutate(),
                        show ? ContextCompat.getColor(getContext(), R.color.errorColor) :
                                Color.parseColor(template.getPrimaryTextColor()));
                binding.getValue().registrationLayout.titleError.setVisibility(
                        show ? View.VISIBLE : View.INVISIBLE);
                break;
            case FIRST_NAME:
                if (show) {
                    // EMPTY gets its own message; any other InvalidInputError falls to the general
                    // first-name message.
                    switch (error) {
                        case EMPTY:
                            result = getString(R.string.Registration_error_first_name_empty);
                            break;
                        default:
                            result = getString(R.string.Registration_error_first_name);
                            break;
                    }
                }
                binding.getValue().registrationLayout.firstNameLayout.setError(result);
                break;
            case LAST_NAME:
                if (show) {
                    switch (error) {
                        case EMPTY:
                            result = getString(R.string.Registration_error_last_name_empty);
                            break;
                        default:
                            result = getString(R.string.Registration_error_last_name);
                            break;
                    }
                }
                binding.getValue().registrationLayout.lastNameLayout.setError(result);
                break;
            case EMAIL:
                if (show) {
                    // EMPTY and NONUNIQUE each have a message; every other error shares the
                    // general email one.
                    switch (error) {
                        case EMPTY:
                            result = getString(R.string.Registration_error_email_empty);
                            break;
                        case NONUNIQUE:
                            result = getString(R.string.Registration_error_email_nonunique);
                            break;
                        default:
                            result = getString(R.string.Registration_error_email);
                            break;
                    }
                }
                binding.getValue().registrationLayout.emailLayout.setError(result);
                break;
            case PHONE_NUMBER:
                // Phone errors of any kind map to a single message.
                if (show) {
                    result = getString(R.string.Registration_error_phone);
                }
                binding.getValue().registrationLayout.phoneLayout.setError(result);
                break;
            case PASSWORD:
                if (show) {
                    switch (error) {
                        case EMPTY:
                            result = getString(R.string.Registration_error_password_empty);
                            break;
                        default:
                            result = getString(R.string.Registration_error_password);
                            break;
                    }
                }
                binding.getValue().registrationLayout.passwordLayout.setError(result);
                break;
            // There is no text for this field: only the checkbox icon is tinted, errorColor when
            // shown and the primary text colour when cleared.
            case PRIVACY_TERMS:
                DrawableCompat.setTint(binding.getValue().registrationLayout.termsCheckbox.getDrawable().mutate(),
                        show ? ContextCompat.getColor(getContext(),
                                R.color.errorColor) : Color.parseColor(
                                template.getPrimaryTextColor()));
                break;
            // Fields not listed here are ignored.
            default:
                break;
        }
    }

    /**
     * Builds the footer sentence with the terms and privacy words as links in the template's
     * positive button colour, and resets the checkbox to not accepted.
     */
    private void setupTermsAndPrivacy(Template template) {
        final String terms = getString(R.string.Registration_terms);
        final String privacy = getString(R.string.Registration_privacy);
        final String all = getString(R.string.Registration_terms_and_privacy);
        // indexOf finds the first occurrence of each word in the combined string. The end is start
        // plus length and is exclusive, as setSpan expects: a 5-character word found at index 10
        // spans 10 to 15.
        final int termsStart = all.indexOf(terms);
        final int termsEnd = termsStart + terms.length();
        final int privacyStart = all.indexOf(privacy);
        final int privacyEnd = privacyStart + privacy.length();

        SpannableString span = new SpannableString(all);

        // Each click adds the web-page request to presenterHolder. updateDrawState keeps the link
        // styling that super applies, such as the underline, and replaces only the colour.
        span.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View v) {
                Timber.d("onTermClick");
                presenterHolder.getValue().add(loadWebPage(true));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(template.getButtonPositiveColor()));
            }
        }, termsStart, termsEnd, 0);

        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Timber.d("onPrivacyClick");
                presenterHolder.getValue().add(loadWebPage(false));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(template.getButtonPositiveColor()));
            }
        }, privacyStart, privacyEnd, 0);

        binding.getValue().registrationLayout.footerText.setText(span);
        // LinkMovementMethod is what lets the ClickableSpans receive taps inside the TextView.
        binding.getValue().registrationLayout.footerText.setMovementMethod(new LinkMovementMethod());
        // The variable checked holds ic_unchecked tinted uncheckedColor and is shown while the
        // terms are not accepted. The variable unchecked holds ic_checked tinted checkedColor and
        // is shown once they are accepted.
        Drawable checked = ContextCompat.getDrawable(getContext(), R.drawable.ic_unchecked);
        Drawable unchecked = ContextCompat.getDrawable(getContext(), R.drawable.ic_checked);
        DrawableCompat.setTint(checked.mutate(),
                ContextCompat.getColor(getContext(), R.color.uncheckedColor));
        DrawableCompat.setTint(unchecked.mutate(),
                ContextCompat.getColor(getContext(), R.color.checkedColor));
        // Each time this runs, the state and the shown icon start out not accepted together.
        termsAccepted = false;
        binding.getValue().registrationLayout.termsCheckbox.setImageDrawable(checked);
        binding.getValue().registrationLayout.termsCheckbox.setOnClickListener(view -> {
            termsAccepted = !termsAccepted;
            binding.getValue().registrationLayout.termsCheckbox.setImageDrawable(
                    termsAccepted ? unchecked : checked
            );
        });
    }

    /**
     * When terms is true this asks viewModel.resendCode, otherwise submitCode, both with the image
     * sizes for this context and the device's two-letter language. The returned content opens
     * INTERNAL_WEB_VIEW_REGISTRATION, titled with the terms or privacy string. The caller holds
     * the returned Disposable.
     */
    private io.reactivex.disposables.Disposable loadWebPage(boolean terms) {
        if (terms) {
            return viewModel
                    .resendCode(ImageSizes.forContext(getContext()), DeviceInfo.getLanguageAlpha2(getContext()))
                    .subscribeWith(new CallbackSubscriber<>(
                            content -> sendEvent(
                                    new InternalWebViewEvent(
                                            NavigationDestination.INTERNAL_WEB_VIEW_REGISTRATION,
                                            getString(R.string.Registration_terms), content
                                    )
                            ),
                            () -> {
                            },
                            () -> {
                            },
                            logBinding.getValue()
                    ));
        } else {
            return viewModel
                    .submitCode(ImageSizes.forContext(getContext()), DeviceInfo.getLanguageAlpha2(getContext()))
                    .subscribeWith(new CallbackSubscriber<>(
                            content -> sendEvent(
                                    new InternalWebViewEvent(
                                            NavigationDestination.INTERNAL_WEB_VIEW_REGISTRATION,
                                            getString(R.string.Registration_privacy), content
                                    )
                            ),
                            () -> {
                            },
                            () -> {
                            },
                            logBinding.getValue()
                    ));
        }
    }

    /**
     * Copies the five text inputs into user, runs the seven checks, and starts registerUser only
     * if no check cleared submitEnabled and no earlier registration is still held undisposed.
     */
    private void submitForm() {
        // validation errors reported through formViewModel reset this flag
        submitEnabled = true;

        user.setFirstName(binding.getValue().registrationLayout.inputFirstName.getText().toString());
        user.setLastName(binding.getValue().registrationLayout.inputLastName.getText().toString());
        user.setEmail(binding.getValue().registrationLayout.inputEmail.getText().toString());
        user.setPhoneNumber(binding.getValue().registrationLayout.phoneInput.getText().toString());
        user.setPassword(binding.getValue().registrationLayout.passwordInput.getText().toString());

        // Each check runs whatever the earlier ones found, so every invalid field can be marked in
        // one tap.
        formViewModel.checkTitle(user.getTitle());
        formViewModel.checkFirstName(user.getFirstName());
        formViewModel.checkLastName(user.getLastName());
        formViewModel.checkEmail(user.getEmail());
        formViewModel.checkPhone(user.getPhoneNumber());
        formViewModel.checkPassword(user.getPassword());
        formViewModel.checkPrivacy(termsAccepted);

        // A new CompositeDisposable is made for each request rather than reused, since a disposed
        // composite stays disposed.
        if (submitEnabled && (subscription == null || subscription.isDisposed()))
            subscription = new io.reactivex.disposables.CompositeDisposable(registerUser());
    }

    /**
     * Server field errors go back through formViewModel to be shown on their fields. Both other
     * callbacks call subscription.dispose().
     */
    private io.reactivex.disposables.Disposable registerUser() {
        // A null response, or one whose invalid item list is null or empty, counts as success:
        // PUSH_TOKEN_SEND is set to false and the screen moves to REGISTER_THANK_YOU. Both the
        // logger and the snackbar handler are handed to CallbackSubscriber.
        return viewModel
                .register(user)
                .subscribeWith(new CallbackSubscriber<>(
                        registrationResponse -> {
                            if (registrationResponse != null && registrationResponse.getInvalidInputItems() != null && !registrationResponse.getInvalidInputItems().isEmpty()) {
                                formViewModel.showServerErrors(registrationResponse.getInvalidInputItems());
                            } else {
                                preferences.setBooleanPreference(AppPreferences.PreferenceKey.PUSH_TOKEN_SEND, false);
                                navigateTo(NavigationDestination.REGISTER_THANK_YOU);
                            }
                        }, () -> subscription.dispose(), () -> subscription.dispose(),
                        logBinding.getValue(), webViewBinding.getValue()
                ));
    }

    @Override
    public void onDestroy() {
        // Disposing here stops a running registration's callbacks from navigating or touching the
        // view after the fragment is gone.
        if (subscription != null) subscription.dispose();
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, including on return to the foreground, it navigates to
        // REGISTER_BG.
        navigateTo(NavigationDestination.REGISTER_BG);
    }

    /**
     * mutate() gives the drawable its own state, so the tint does not reach other drawables loaded
     * from the same resource. Color.parseColor throws IllegalArgumentException for a colour string
     * it cannot read. The same instance is returned so callers can use it directly.
     */
    private Drawable tintDrawable(Drawable drawable, String color) {
        DrawableCompat.setTint(drawable.mutate(), Color.parseColor(color));
        return drawable;
    }
}
