/*
 * Shows the user information screen. onCreate inflates the layout and pads the header below the
 * status bar. It subscribes to the current template so the template's main screen image is loaded,
 * through UserInfoBitmapCallback, as a blurred header background. It also places
 * UserInformationFragment in the container straight away.
 */
package com.lanlemex.view.settings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.image.loader.ImageLoader;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityUserInformationBinding;
import com.lanlemex.view.common.BaseActivity;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;

import javax.inject.Inject;

public class UserInformationActivity extends BaseActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Package-private so that UserInfoBitmapCallback can reach headerFrame.
     */
    ActivityUserInformationBinding binding;

    /**
     * Each call replaces the container's content with a new fragment. The animations cover
     * entering, leaving, and the reverse pair used when popping.
     */
    public void showUserInformationFragment() {
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right).
                replace(R.id.container, UserInformationFragment.newInstance()).
                commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_information);
        binding.headerFrame.setPadding(0, getStatusBarHeight(), 0, 0);
        SettingsViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        // The header image loads only once a template arrives, while the fragment below is shown
        // right away without waiting for it. The subscription ends when the activity is destroyed.
        disposables.add(viewModel.
                fetchTemplate()
                .subscribeWith(new CallbackSubscriber<>(theme -> ImageLoader.getInstance(this).
                        loadBitmap(theme.getMainScreenUri(), new UserInfoBitmapCallback(UserInformationActivity.this)), () -> {
                }, () -> {

                })));
        showUserInformationFragment();
    }
}
