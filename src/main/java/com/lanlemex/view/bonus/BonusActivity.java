/*
 * Hosts the bonus screen. onCreate inflates activity_bonus, fetches the template from
 * BonusViewModel and binds it with the SAVINGS item, then has BonusNavigator place
 * SilverBonusFragment in the container. Creating BonusViewModel here with the injected factory
 * puts it in this activity's store, where the fragment later picks it up without a factory.
 */
package com.lanlemex.view.bonus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.databinding.BonusActivityBinding;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.view.bonus.viewmodel.BonusViewModel;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;

import javax.inject.Inject;

public class BonusActivity extends NavigationEventAwareActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    BonusNavigator navigator;
    private BonusActivityBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, BonusActivity.class);
    }

    @Override
    public void onNavigationEvent(NavigationEvent navigationEvent) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bonus);
        binding.leftContainer.setBackgroundColor(Color.GRAY);

        // viewModelFactory must already be injected at this point; the template is bound when it
        // arrives, and errors are only logged.
        ViewModelProviders.of(this, viewModelFactory)
                .get(BonusViewModel.class)
                .fetchTemplate()
                .subscribeWith(new CallbackSubscriber<>(
                        template -> {
                            binding.setTemplate(template);
                            binding.setItem(ItemModel.SAVINGS);
                        },
                        () -> {
                        },
                        () -> {
                        },
                        new ErrorHandler[]{new ErrorLogger(BonusActivity.class.getSimpleName())}
                ));

        // Runs on every onCreate, so a recreated activity also asks the navigator to show a new
        // SilverBonusFragment.
        navigator.showSilverBonus();
    }
}
