/*
 * Shows the list of offers for the activity-scoped OffersViewModel. When the template emits, the
 * fragment either restores the list and scroll position saved by an earlier item click or loads
 * the offers again. Item clicks save that state and send a detail event with the back stack
 * enabled, so returning from the detail screen rebuilds the list from the cache without a new
 * load. The header and footer flags and the activity finish come from view-model streams.
 */
package com.lanlemex.view.offers;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.FragmentOffersListBinding;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.OfferDetailEvent;
import com.lanlemex.view.offers.list.OffersViewModel;
import com.lanlemex.view.offers.model.OfferListItem;

import java.util.List;

import timber.log.Timber;

public class OffersListFragment extends NavigationEventAwareFragment {

    private OffersViewModel viewModel;

    /**
     * Each view-scoped object sits in a FragmentBoundValue owned by this fragment and is read
     * through getValue().
     */
    private FragmentBoundValue<OfferListAdapter> adapterHolder;
    private FragmentBoundValue<FragmentOffersListBinding> binding;
    private FragmentBoundValue<ErrorLogger> progressHolder;
    private FragmentBoundValue<SnackbarErrorHandler> errorViewHolder;

    public static OffersListFragment newInstance() {
        return new OffersListFragment();
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOffersListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers_list, container, false);

        this.binding = new FragmentBoundValue<>(this, binding);
        this.progressHolder = new FragmentBoundValue<>(this, new ErrorLogger(OffersListFragment.class.getSimpleName()));
        // Errors are shown as snackbars inside the root view, which is cast to ViewGroup.
        this.errorViewHolder = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) binding.getRoot()));

        return binding.getRoot();
    }

    /**
     * The returned Disposable is not tracked here, so callers must add it to presenterHolder. A
     * null or empty result shows the header and leaves the list unset. An error hides the header.
     */
    public io.reactivex.disposables.Disposable loadOffers() {
        return viewModel.loadOffers(getString(R.string.Instead)).subscribeWith(new CallbackSubscriber<>(offers -> {
            if (offers == null || offers.isEmpty())
                binding.getValue().setShowHeader(true);
            else
                showOffers(offers, null);
        }, () -> Timber.d("getOffers completed"),
                () -> {
                    Timber.d("getOffers error ");

                    binding.getValue().setShowHeader(false);
                }, progressHolder.getValue(), errorViewHolder.getValue()));
    }

    @Override
    public void onStart() {
        super.onStart();

        // OffersActivity handles this by switching the background image to the home source.
        navigateTo(NavigationDestination.OFFER_LIST_BG);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(OffersViewModel.class);

        // The header stays hidden until loadOffers finds no offers.
        binding.getValue().setShowHeader(false);
        adapterHolder = new FragmentBoundValue<>(this, new OfferListAdapter());

        viewModel.getShowFooter().observe(this, showFooter -> binding.getValue().setShowFooter(showFooter));
        // Any emission finishes the activity, and the emitted value is ignored.
        viewModel.getLoading3().observe(this, startup ->
                getActivity().finish()
        );

        io.reactivex.disposables.Disposable subscription = viewModel.getTemplate().subscribeWith(new CallbackSubscriber<>(template -> {
            binding.getValue().setTemplate(template);

            adapterHolder.getValue().setTemplate(template);

            // Restore the previously shown list and scroll position if there is one
            Pair<Parcelable, List<OfferListItem>> cachedOffers = viewModel.getState();

            // For example, the user scrolls, taps an item and comes back: getState returns the
            // saved layout state and the list, and they are shown without another load.
            if (cachedOffers != null && cachedOffers.second != null && !cachedOffers.second.isEmpty())
                showOffers(cachedOffers.second, cachedOffers.first);
            else
                presenterHolder.getValue().add(loadOffers());
        }, progressHolder.getValue()));

        presenterHolder.getValue().add(subscription);

        binding.getValue().headerInclude.menuButton.setOnClickListener(v -> navigateTo(NavigationDestination.CONTENT_MENU));
    }

    private void showOffers(List<OfferListItem> offers, Parcelable state) {
        // A new layout manager is attached on each call, so the saved scroll state must be
        // restored after this line.
        binding.getValue().offersList.setAdapter(adapterHolder.getValue());
        binding.getValue().offersList.setLayoutManager(new LinearLayoutManager(getContext()));

        adapterHolder.getValue().setItems(offers);
        adapterHolder.getValue().setOnItemClickListener(item -> {
            // The position and list are captured before navigating, because the back-stacked
            // detail screen replaces this view.
            viewModel.saveState(binding.getValue().offersList.getLayoutManager().onSaveInstanceState(), offers);

            sendEvent(new OfferDetailEvent(true, item));
        });

        // Applied after setItems so the layout manager restores its position against the new
        // items.
        if (state != null)
            binding.getValue().offersList.getLayoutManager().onRestoreInstanceState(state);

        viewModel.loadHeaders(offers);
    }
}
