/*
 * Hosts the flyers screens. onCreate sets the layout and gets FlyerListViewModel from the injected
 * factory. When the template arrives it binds it along with a fixed MORE_SAVINGS proposal. On
 * first creation it asks the injected FlyersNavigator to show the list fragment. Both injected
 * fields must be set before onCreate reads them, and navigation events are ignored.
 */
package com.lanlemex.view.flyers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityFlyersBinding;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.flyers.viewmodel.FlyerListViewModel;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;

import javax.inject.Inject;

public class FlyersActivity extends NavigationEventAwareActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public FlyersNavigator navigator;

    private ActivityFlyersBinding binding;
    private FlyerListViewModel viewModel;

    /**
     * Builds a starting intent with no extras; the activity reads none.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, FlyersActivity.class);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_flyers);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FlyerListViewModel.class);

        // Loading errors go only to an ErrorLogger, and the completion and second callbacks do
        // nothing.
        viewModel
                .fetchTemplate()
                .subscribeWith(new CallbackSubscriber<>(template -> {
                    binding.setTemplate(template);
                    binding.setProposal(ItemModel.MORE_SAVINGS);
                }, () -> {
                }, () -> {
                }, new ErrorLogger(FlyersActivity.class.getSimpleName())));

        // Runs only on first creation; a saved state keeps the restored fragment.
        if (savedInstanceState == null) {
            navigator.showList();
        }
    }

    /**
     * Navigation events are received and ignored.
     */
    @Override
    public void onNavigationEvent(NavigationEvent event) {

    }
}
