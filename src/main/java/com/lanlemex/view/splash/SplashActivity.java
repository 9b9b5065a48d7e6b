/*
 * Drives app start-up as a chain of asynchronous steps that ends on the main screen. On the first
 * start, onCreate opens the onboarding and waits for its result; on later starts it goes straight
 * to template sync. Template sync is followed by handleIntent, which checks the session and, for
 * an activation deep link, validates the account before navigateToMain. Every subscription is
 * added to the inherited disposables. The fromNotification flag, set in handleIntent, decides
 * which main screen intent navigateToMain builds.
 */
package com.lanlemex.view.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.Completable;

import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.SplashBinding;
import com.lanlemex.view.common.BaseActivity;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.mainscreen.BaseMainActivity;
import com.lanlemex.view.permissions.PermissionsActivity;
import com.lanlemex.view.splash.viewmodel.SplashViewModel;
import com.lanlemex.view.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppPreferences preferences;
    private SplashViewModel viewModel;
    private SplashBinding binding;
    private boolean fromNotification;

    /**
     * handleIntent marks a launch as coming from a notification only by the presence of the
     * NOTIFICATION_TYPE extra, and navigateToMain forwards all extras, including LINKED_OBJECT_ID,
     * to the main screen.
     */
    public static Intent createIntent(Context context, String informationType, String parameter) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("NOTIFICATION_TYPE", informationType);
        intent.putExtra("LINKED_OBJECT_ID", parameter);
        return intent;
    }

    /**
     * Runs the token validation. Whatever the outcome, the user sees a snackbar and is sent to the
     * main screen after a 2 second timer, which gives the message time to show.
     */
    private void verifyAccount(String token) {
        disposables.add(
                viewModel.validateAccount(token)
                        .subscribeWith(new CallbackSubscriber<>((Boolean valid) -> {
                            // The Boolean emitted by SplashViewModel.validateAccount picks the
                            // message: true gives the enabled text, false gives the issue text.
                            showSnackbar(binding.getRoot(), valid
                                    ? getString(R.string.Registration_account_enabled)
                                    : getString(R.string.Registration_account_issue));
                            disposables.add(Completable.timer(2, TimeUnit.SECONDS).subscribe(this::navigateToMain));
                        }, () -> {

                        }, () -> {
                            // The third callback passed to CallbackSubscriber also shows the issue
                            // text and navigates after the same delay, so this path also ends on
                            // the main screen.
                            showSnackbar(binding.getRoot(), getString(R.string.Registration_account_issue));
                            disposables.add(Completable.timer(2, TimeUnit.SECONDS).subscribe(this::navigateToMain));
                        }, new ErrorLogger(SplashActivity.class.getSimpleName())))
        );
    }

    /**
     * Only a true session check leads to inspecting the deep link. Any other outcome, including
     * the third callback, goes directly to navigateToMain.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        // The flag is set before the asynchronous session check, so navigateToMain sees it on
        // every path.
        if (intent != null && intent.hasExtra("NOTIFICATION_TYPE"))
            fromNotification = true;
        disposables.add(
                viewModel.checkSession().subscribeWith(new CallbackSubscriber<>((valid) -> {
                    String token = null;
                    if (valid) {
                        // A deep link starting with the activation URL carries the account token
                        String data = intent.getDataString();
                        String activationUrl = CommonUtils.getActivationUrl();
                        if (data != null && data.startsWith(activationUrl)) {
                            // The token is the part of the data string after the activation URL
                            // prefix. For example, the activation URL followed by "abc" gives the
                            // token "abc".
                            token = data.substring(activationUrl.length());
                        }
                    }

                    // Data equal to the activation URL alone leaves an empty token, which is
                    // treated like no token and goes to the main screen.
                    if (token != null && !token.isEmpty()) {
                        verifyAccount(token);
                    } else
                        navigateToMain();
                }, () -> {

                }, this::navigateToMain))
        );
    }

    protected void navigateToMain() {
        // syncTemplates calls back once per default template inserted: only the first call leaves.
        if (isFinishing()) return;
        // A notification launch passes the original extras on to the main screen, so it receives
        // NOTIFICATION_TYPE and LINKED_OBJECT_ID.
        if (fromNotification) {
            startActivity(BaseMainActivity.createIntentWithExtras(this, getIntent().getExtras(), false));
            getIntent().getExtras().clear();
        } else
            startActivity(BaseMainActivity.createIntent(this, false));
        // Called right after startActivity so the slide animation applies to this switch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Finishing removes the splash screen from the back stack, and it makes isFinishing true
        // for any later call.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The view model comes from the injected factory, so the injected fields must be set
        // before this line runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        // Until the onboarding has been paged through to its end, it opens first; the start goes on
        // when it closes.
        if (!preferences.getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.PERMISSIONS_TUTORIAL_SHOWN))
            startActivityForResult(PermissionsActivity.createIntent(this), PermissionsActivity.PERMISSIONS_TUTORIAL);
        else
            syncTemplates();
    }

    /**
     * The onboarding result arrives here under the PERMISSIONS_TUTORIAL request code; other
     * request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The onboarding sets no result: however it was left, the start goes on.
        if (requestCode == PermissionsActivity.PERMISSIONS_TUTORIAL)
            syncTemplates();
    }

    /**
     * Both the item callback and the third callback lead to handleIntent, so the session check
     * runs after template sync in either case.
     */
    private void syncTemplates() {
        disposables.add(
                viewModel.syncTemplates().subscribeWith(new CallbackSubscriber(res -> handleIntent(), () -> {
                }, this::handleIntent, new ErrorLogger(SplashActivity.class.getSimpleName())))
        );
    }
}
