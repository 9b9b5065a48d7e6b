/*
 * Shows the imprint screen. The activity inflates its layout and pads the content below the status
 * bar. It then asks the settings view model for the current template, and only once a template is
 * delivered does it swap ImprintFragment into the container. The view model factory must be
 * injected before onCreate runs, because onCreate uses it to obtain the view model.
 */
package com.lanlemex.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityImprintBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.BaseActivity;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;

import javax.inject.Inject;

public class ImprintActivity extends BaseActivity {


    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ActivityImprintBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, ImprintActivity.class);
    }

    /**
     * This replaces whatever is in the container instead of adding to it, so repeated template
     * emissions still leave a single fragment. The four animations cover entering, leaving, and
     * the reverse pair used when popping.
     */
    public void showImprintFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(R.id.container, ImprintFragment.newInstance())
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_imprint);
        // The top padding equals the status bar height, so the content starts below the status
        // bar.
        binding.contentFrame.setPadding(0, getStatusBarHeight(), 0, 0);
        SettingsViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        // The fragment is shown only from the template callback, so if no template arrives the
        // container stays empty. The subscription ends when the activity is destroyed.
        disposables.add(viewModel.
                fetchTemplate()
                .subscribeWith(new CallbackSubscriber<Template>(template -> showImprintFragment(), () -> {
                }, () -> {

                })));

    }


}
