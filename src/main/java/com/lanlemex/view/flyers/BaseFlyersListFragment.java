/*
 * Shared base for screens that show flyers in a two-column grid. createView inflates the layout
 * and builds the error helpers. initView then gets the activity-scoped FlyerListViewModel,
 * subscribes to its template and its flyer list, and hands row clicks to the subclass through
 * onFlyerClick. Values tied to the view are wrapped in FragmentBoundValue with this fragment, and
 * both subscriptions are added to presenterHolder. createView must run before initView, because
 * initView reads binding and errorLogger.
 */
package com.lanlemex.view.flyers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.ui.binding.ImageSizes;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.FlyersListBinding;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.flyers.model.FlyerItem;
import com.lanlemex.view.flyers.viewmodel.FlyerListViewModel;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseFlyersListFragment extends NavigationEventAwareFragment {

    /**
     * Span count given to the GridLayoutManager in showFlyers.
     */
    public static final int FLYER_COLUMNS = 2;

    @Inject
    AppPreferences offersProvider;

    private FragmentBoundValue<FlyersListBinding> binding;
    private FragmentBoundValue<FlyersAdapter> adapter;
    private FlyerListViewModel viewModel;

    private FragmentBoundValue<ErrorLogger> errorLogger;
    private FragmentBoundValue<SnackbarErrorHandler> snackbarErrorHandler;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FlyersListBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_flyers_list, container, false);
        binding = new FragmentBoundValue<>(this, inflate);

        errorLogger = new FragmentBoundValue<>(this, new ErrorLogger(this.getClass().getSimpleName()));
        snackbarErrorHandler = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) inflate.getRoot()));

        return inflate.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Scoped to the activity, so sibling fragments that use the same factory share this
        // instance and its state.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(FlyerListViewModel.class);
        adapter = new FragmentBoundValue<>(this, new FlyersAdapter());

        // The loading value drives the empty-state flag, and any emission of the second value
        // closes the activity whatever that value is.
        viewModel.getLoading().observe(this, showEmpty -> binding.getValue().setShowEmptyState(showEmpty));
        viewModel.getLoading2().observe(this, show -> getActivity().finish());

        presenterHolder.getValue().add(viewModel
                .fetchTemplate()
                .subscribeWith(new CallbackSubscriber<>(template -> binding.getValue().setTemplate(template), errorLogger.getValue())));

        presenterHolder.getValue().add(loadFlyers());
    }

    private io.reactivex.disposables.Disposable loadFlyers() {
        return viewModel
                .loadFlyers(ImageSizes.getWidth(getContext()), ImageSizes.getHeight(getContext()))
                .subscribeWith(new CallbackSubscriber<>(flyers -> {
                    // A null list shows a no-items snackbar instead of the grid.
                    if (flyers != null) {
                        showFlyers(flyers);
                    } else {
                        showSnackbar(binding.getValue().getRoot(), getString(R.string.Offers_no_items_msg));
                    }
                }, () -> timber.log.Timber.d("getFlyers completed", new Object[0]),
                        () -> timber.log.Timber.d("getFlyers error ", new Object[0]),
                        errorLogger.getValue(), snackbarErrorHandler.getValue()));
    }

    private void showFlyers(List<FlyerItem> flyers) {
        // The adapter and layout manager are set again on every successful load, not once in
        // initView.
        binding.getValue().flyersList.setAdapter(adapter.getValue());
        binding.getValue().flyersList.setLayoutManager(new GridLayoutManager(getContext(), FLYER_COLUMNS));

        adapter.getValue().setItems(flyers);
        adapter.getValue().setClickListener((FlyersAdapter.OnFlyerClickListener) this::onFlyerClick);

        // The loaded flyers are passed back to the view model to be saved once they are shown.
        viewModel.saveFlyers(flyers);
    }

    protected abstract void onFlyerClick(FlyerItem flyerItem);
}
