/*
 * Shows the stamp card list inside StampCardsActivity. createView inflates the layout and keeps
 * the binding, an error logger and a snackbar error handler in FragmentBoundValue holders.
 * initView takes the activity-scoped view model and builds the adapter; after the template arrives
 * it loads either one card, by argument id, or all cards. A non-empty result fills the adapter and
 * is handed to removeStampCards; an empty or null result sets the binding's visible flag.
 * Confirming a delete calls addStampCard with the found card, then empties the adapter and reloads
 * all cards. Subscriptions go into presenterHolder's value.
 */
package com.lanlemex.view.stampcards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import io.reactivex.disposables.Disposable;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.StampCardsBinding;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.components.DialogCallbacks;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.stampcards.model.StampCardItem;
import com.lanlemex.view.stampcards.viewmodel.StampCardListViewModel;
import com.dratarel.wsmodule.core.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StampCardsFragment extends NavigationEventAwareFragment {

    /**
     * Same key string that StampCardsActivity uses for its intent extra.
     */
    private static final String STAMP_CARD_ID = "STAMP_CARD_ID";
    private FragmentBoundValue<StampCardsAdapter> adapterHolder;
    private FragmentBoundValue<StampCardsBinding> bindingHolder;
    private FragmentBoundValue<ErrorLogger> tagHolder;
    private FragmentBoundValue<SnackbarErrorHandler> rootHolder;
    private StampCardListViewModel viewModel;

    /**
     * Only ids above 0 are stored. For example, newInstance(-1) leaves the arguments null,
     * getCardIdArgument returns -1, and all cards load.
     */
    public static Fragment newInstance(int stampCardId) {
        StampCardsFragment fragment = new StampCardsFragment();
        if (stampCardId > 0) {
            Bundle args = new Bundle();
            args.putInt(STAMP_CARD_ID, stampCardId);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start of the fragment requests the STAMP_CARDS_LIST_BG destination, on which
        // StampCardsActivity sets its HOME callback.
        navigateTo(NavigationDestination.STAMP_CARDS_LIST_BG);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StampCardsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stamp_cards, container, false);
        // Every later step reads the binding through this holder, so createView must run before
        // initView.
        bindingHolder = new FragmentBoundValue<>(this, binding);
        tagHolder = new FragmentBoundValue<>(this, new ErrorLogger(StampCardsFragment.class.getSimpleName()));
        // The snackbar handler is attached to the fragment's root view and later passed to the
        // card load callbacks.
        rootHolder = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) binding.getRoot()));
        return binding.getRoot();
    }

    private Disposable fetchCard(StampCardItem item) {
        return viewModel.loadStampCardItem(item).subscribeWith(new CallbackSubscriber());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The view model is scoped to the host activity, so when hosted in StampCardsActivity it
        // is the instance that activity already used for the template.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(StampCardListViewModel.class);
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START makes the scroll end with the selected card's top at the top of
                // the list.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        adapterHolder = new FragmentBoundValue<>(this, new StampCardsAdapter(new StampCardsAdapter.OnStampCardClickListener() {
            @Override
            public void onCardSelected(StampCardItem item, int position) {
                // The target is set now, but the scroll starts only when the timer below fires.
                smoothScroller.setTargetPosition(position);
                // Short delay so the expanded card is laid out before scrolling to it
                presenterHolder.getValue().add(io.reactivex.Completable.timer(100, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(() ->
                        bindingHolder.getValue().recyclerView.getLayoutManager().startSmoothScroll(smoothScroller)));
            }

            @Override
            public void onCardDeleteRequested(StampCardItem item, int adapterPosition) {
                confirmDelete(item);
            }
        }));
        // The visible flag starts false and turns true only when a load returns no cards.
        bindingHolder.getValue().setVisible(false);
        // The binding's expanded flag follows the view model's loading LiveData for as long as
        // this fragment's lifecycle is active.
        viewModel.getLoading().observe(this, loading -> bindingHolder.getValue().setExpanded(loading));
        presenterHolder.getValue().add(viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(template -> {
            int id = getCardIdArgument();
            bindingHolder.getValue().setTemplate(template);
            // A positive argument id loads that card only, through loadStampCardItemsById;
            // otherwise every card loads.
            if (id > 0)
                presenterHolder.getValue().add(loadCardById(id));
            else
                presenterHolder.getValue().add(loadCards());
        }, () -> {

        }, () -> {
        }, tagHolder.getValue())));
        bindingHolder.getValue().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingHolder.getValue().recyclerView.setAdapter(adapterHolder.getValue());
    }

    private Disposable loadCards() {
        StampCardsFragment fragment = StampCardsFragment.this;
        // The Boolean passed is true when ApplicationInfo reports that the user is not registered.
        return viewModel.loadAllStampCardItems(!ApplicationInfo.isUserRegistered(getContext()))
                .subscribeWith(new CallbackSubscriber<>(cards -> {
                    fragment.updateCards(cards);
                }, () -> {

                }, () -> {
                }, fragment.tagHolder.getValue(), fragment.rootHolder.getValue()));
    }

    private Disposable loadCardById(int id) {
        StampCardsFragment fragment = StampCardsFragment.this;
        // Same callbacks as loadCards; only the query, by id, differs.
        return viewModel.loadStampCardItemsById(id, !ApplicationInfo.isUserRegistered(getContext()))
                .subscribeWith(new CallbackSubscriber<>(cards -> {
                    fragment.updateCards(cards);
                }, () -> {

                }, () -> {
                }, fragment.tagHolder.getValue(), fragment.rootHolder.getValue()));
    }

    private void updateCards(List<StampCardItem> cards) {
        // Null or empty results skip the adapter and the save, and only set the binding's visible
        // flag.
        if (cards != null && cards.size() > 0) {
            adapterHolder.getValue().setItems(cards);
            // The same list passed to setItems goes to removeStampCards, and the resulting
            // Disposable is kept with the others.
            presenterHolder.getValue().add(saveCards(cards));
        } else {
            bindingHolder.getValue().setVisible(true);
        }
    }

    private int getCardIdArgument() {
        int id = -1;
        Bundle args = getArguments();
        // Absent arguments or a missing key give -1, which initView treats as "load all".
        if (args != null && args.containsKey(STAMP_CARD_ID)) {
            id = args.getInt(STAMP_CARD_ID, -1);
        }
        return id;
    }

    private Disposable saveCards(List<StampCardItem> cards) {
        return viewModel.removeStampCards(cards).subscribeWith(new CallbackSubscriber());
    }

    private void confirmDelete(StampCardItem card) {
        // The arguments are, in order: context, title, message, negative label, positive label,
        // and a true flag, followed by the callbacks.
        DialogHelper.showChoiceDialog(
                getContext(),
                getString(R.string.Information),
                getString(R.string.Stamp_card_delete_question),
                getString(R.string.No),
                getString(R.string.Yes),
                true,
                new DialogCallbacks.ChoiceCallback() {
                    @Override
                    public void onNegative() {

                    }

                    @Override
                    public void onPositive() {
                        // The card is first looked up with findStampCard, and the result is passed
                        // to addStampCard.
                        presenterHolder.getValue().add(viewModel.addStampCard(viewModel.findStampCard(card))
                                .subscribeWith(new CallbackSubscriber(((result) -> {
                                    // An empty list is set before reloading, so the old rows
                                    // disappear while loadCards runs.
                                    adapterHolder.getValue().setItems(new ArrayList<>(0));
                                    presenterHolder.getValue().add(loadCards());
                                }), () -> {

                                }, () -> {
                                }, tagHolder.getValue(), rootHolder.getValue())));
                    }
                });
    }
}
