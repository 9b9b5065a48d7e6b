/*
 * Hosts the stamp card screen. onCreate binds the layout, takes the activity-scoped
 * StampCardListViewModel, and waits for its template. Once the template arrives it is bound and a
 * STAMP_CARDS_LIST event is raised locally, which makes the injected navigator show a
 * StampCardsFragment for the card id in the intent. The STAMP_CARDS_LIST_BG destination sets the
 * binding's callback to HOME.
 */
package com.lanlemex.view.stampcards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityStampCardsBinding;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.stampcards.viewmodel.StampCardListViewModel;

import javax.inject.Inject;

public class StampCardsActivity extends NavigationEventAwareActivity {

    /**
     * Shared key for the optional card id extra; the fragment uses the same string for its own
     * argument.
     */
    private static final String STAMP_CARD_ID = "STAMP_CARD_ID";
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    StampCardsNavigator navigator;
    private ActivityStampCardsBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, StampCardsActivity.class);
    }

    /**
     * An id of 0 or below is stored but has no effect, because StampCardsFragment.newInstance
     * keeps only ids above 0.
     */
    public static Intent createIntentWithCardId(Context context, int id) {
        Intent intent = createIntent(context);
        intent.putExtra(STAMP_CARD_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamp_cards);
        // Fragments that call ViewModelProviders.of on this activity with the same factory get
        // this same view model instance.
        StampCardListViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(StampCardListViewModel.class);
        disposables.add(viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(template -> {
                    binding.setTemplate(template);
                    // The fragment is shown only after the template is bound. Each template
                    // emission replaces the fragment again.
                    onNavigationEvent(new NavigationEvent(NavigationDestination.STAMP_CARDS_LIST));
                },
                () -> {

                }, () -> {

                },
                new ErrorLogger(StampCardsActivity.class.getSimpleName())))
        );
    }

    @Override
    public void onNavigationEvent(NavigationEvent event) {
        switch (event.getDestination()) {
            case STAMP_CARDS_LIST:
                // Without the extra the default of -1 is passed, so the fragment gets no argument
                // and loads all cards.
                navigator.showStampCard(getIntent().getIntExtra(STAMP_CARD_ID, -1));
                break;
            case STAMP_CARDS_LIST_BG:
                binding.setCallback(ItemModel.HOME);
                break;
        }
    }
}
