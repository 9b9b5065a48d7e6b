/*
 * Shows the store list with text search, search near the current location, and paging. Once the
 * shared StoresViewModel emits a template, restoreShops does one of two things. It puts back the
 * view model's saved items and scroll state, or it asks for location permission and searches
 * around the device. The search field's action and the submit button both run searchShops, and
 * scrolling to the end loads the next page. Before going to the detail or the map, the scroll
 * state is saved in the view model, so the list can return to the same spot.
 */
package com.lanlemex.view.stores.list;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.FragmentStoresBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.StoresDetailEvent;
import com.lanlemex.view.stores.model.StoreItem;
import com.lanlemex.view.stores.viewmodel.StoresViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dratarel.wsmodule.core.DeviceInfo;

import java.util.List;

public class StoreListFragment extends NavigationEventAwareFragment {

    private FragmentBoundValue<FragmentStoresBinding> binding;
    private FragmentBoundValue<StoreListAdapter> adapterHolder;
    /**
     * Activity-scoped and shared with the host and the detail screen, so the shops and the saved
     * list state are still there when this fragment is rebuilt.
     */
    private StoresViewModel viewModel;
    private ErrorLogger tracker;
    private RxPermissions permissions;
    /**
     * Kept out of presenterHolder, which every pause clears, because the permission dialog pauses
     * the screen; disposed with the view instead.
     */
    private io.reactivex.disposables.Disposable permissionRequest;
    /**
     * Built on the root view in createView and used as an error handler for the search and paging
     * calls, next to the logger.
     */
    private SnackbarErrorHandler loadingOverlay;

    public static Fragment newInstance() {
        return new StoreListFragment();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sent on every start, including a return from the detail screen, so the host resets the
        // background for the list.
        navigateTo(NavigationDestination.STORES_LIST_BG);
    }

    @Override
    public void onDestroyView() {
        // Null when no request was made, for example when restoreShops found saved items.
        if (permissionRequest != null) permissionRequest.dispose();
        super.onDestroyView();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentStoresBinding fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stores, container, false);
        this.binding = new FragmentBoundValue<>(this, fragmentBinding);
        // tracker and loadingOverlay are created with the view, so they exist before initView
        // passes them to subscribers.
        this.tracker = new ErrorLogger(StoreListFragment.class.getSimpleName());
        this.loadingOverlay = new SnackbarErrorHandler((ViewGroup) fragmentBinding.getRoot());

        return fragmentBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created before the template subscription, because restoreShops may call
        // requestLocationPermission from it.
        permissions = new RxPermissions(this);

        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(StoresViewModel.class);
        adapterHolder = new FragmentBoundValue<>(this, new StoreListAdapter());
        // The fragment is the lifecycle owner, so loading updates stop reaching the binding once
        // it is destroyed.
        viewModel.getLoading().observe(this, loading -> binding.getValue().setLoading(loading));

        presenterHolder.getValue().add(viewModel.getTemplate().subscribeWith(new CallbackSubscriber<Template>(
                template -> {
                    binding.getValue().setTemplate(template);
                    adapterHolder.getValue().setTemplate(template);
                    // Runs on every template emission, not just the first, so a later template can
                    // start the location flow again while the view model holds no shops.
                    restoreShops();
                },
                () -> {}, () -> {}, new ErrorHandler[]{tracker})));

        // Returning searchShops' result consumes the search action only when a request was
        // actually sent; any other editor action is left to the default handling.
        binding.getValue().setEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                return searchShops();
            }

            return false;
        });

        binding.getValue().submitButton.setOnClickListener(view -> searchShops());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.getValue().itemList.setLayoutManager(layoutManager);
        binding.getValue().itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                final int totalItemCount = layoutManager.getItemCount();
                // Example: with 25 items and position 24 as the last visible one, 24 + 1 >= 25, so
                // the end has been reached.
                final boolean lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1 >= totalItemCount;

                // Load the next page once the end of the list is visible
                if (totalItemCount > 0 && lastVisibleItem) {
                    // A null or empty page changes nothing; errors go to the logger and to the
                    // snackbar handler.
                    final CallbackSubscriber<List<StoreItem>> subscriber =
                            viewModel.loadNextPage().subscribeWith(new CallbackSubscriber<List<StoreItem>>(items -> {
                                if (items != null && items.size() > 0) {
                                    adapterHolder.getValue().setItems(items);
                                    // items is the whole grown list. Uses the count captured before
                                    // loading: with 25 rows and 30 items, positions 25 to 29 are
                                    // reported as inserted.
                                    adapterHolder.getValue().notifyItemRangeInserted(totalItemCount, items.size() - totalItemCount);
                                }
                            },
                                    () -> {},
                                    () -> {},
                                    new ErrorHandler[]{tracker, loadingOverlay}
                            ));

                    // Stored with the fragment's other subscriptions in presenterHolder.
                    presenterHolder.getValue().add(subscriber);
                }
            }
        });
        binding.getValue().itemList.setAdapter(adapterHolder.getValue());
        // The adapter's RetailerShop is converted to an entity, with both mapper flags false, and
        // sent as a StoresDetailEvent; the host opens the detail with it.
        adapterHolder.getValue().setClickListener(shop -> {
            hideKeyboard();
            // Saves the scroll position before leaving, so restoreShops can apply it when the list
            // is shown again.
            viewModel.setListState(binding.getValue().itemList.getLayoutManager().onSaveInstanceState());
            sendEvent(new StoresDetailEvent(RetailerShopMapper.toEntity(shop, false, false)));
        });
        binding.getValue().includedSearch.imageView.setOnClickListener(v -> {
            hideKeyboard();
            // Same save before switching to the map, so coming back from the map restores the
            // position.
            viewModel.setListState(binding.getValue().itemList.getLayoutManager().onSaveInstanceState());
            navigateTo(NavigationDestination.STORES_MAP);
        });
        binding.getValue().includedToolbar.menuButton.setOnClickListener(v -> navigateTo(NavigationDestination.CONTENT_MENU));
    }

    private boolean searchShops() {
        // Trimmed, so text made only of spaces counts as empty.
        final String searchValue = binding.getValue().searchInput.getText().toString().trim();
        // Rows are cleared before the input is checked, so an empty search also empties the list
        // and shows a prompt dialog.
        adapterHolder.getValue().setItems(null);

        if (!TextUtils.isEmpty(searchValue)) {
            binding.getValue().searchInput.clearFocus();
            hideKeyboard();
            presenterHolder.getValue().add(viewModel
                    .searchByCountry(DeviceInfo.getCountryAlpha2(getContext()), binding.getValue().searchInput.getText().toString().trim())
                    .subscribeWith(new CallbackSubscriber<List<StoreItem>>(
                            items -> showShops(items),
                            () -> {},
                            () -> {},
                            new ErrorHandler[]{tracker, loadingOverlay})));

            return true;
        } else {
            showMessage(getString(R.string.Shop_search_enter_string));
        }

        return false;
    }

    private void restoreShops() {
        // Missing or empty saved items are treated as a first visit and start the location flow
        // instead.
        final List<StoreItem> currentItems = viewModel.getShops();

        if (currentItems == null || currentItems.isEmpty()) {
            requestLocationPermission();
        } else {
            adapterHolder.getValue().setItems(currentItems);
            final Parcelable listState = viewModel.getListState();
            if (listState != null) {
                // Applied after setItems, so the saved position refers to the rows just restored.
                binding.getValue().itemList.getLayoutManager().onRestoreInstanceState(listState);
            }
        }
    }

    /**
     * The lint warning is suppressed because the only caller runs it after the fine-location
     * permission has been granted.
     */
    @SuppressLint("MissingPermission")
    private void loadNearbyShops() {
        // Two steps: get one location, then search the shops around it in the device's country;
        // the inner subscription is also added to presenterHolder.
        presenterHolder.getValue().add(viewModel
                .getCurrentLocation()
                .subscribeWith(new CallbackSubscriber<Location>(
                        location -> {
                            presenterHolder.getValue().add(viewModel
                                    .searchAtLocation(DeviceInfo.getCountryAlpha2(getContext()), location)
                                    .subscribeWith(new CallbackSubscriber<List<StoreItem>>(
                                            items -> showShops(items),
                                            () -> {},
                                            () -> {},
                                            new ErrorHandler[]{tracker, loadingOverlay}
                                    ))
                            );
                        },
                        () -> {},
                        () -> showMessage(getString(R.string.Shop_search_no_gps)),
                        new ErrorHandler[]{})));
    }

    private void requestLocationPermission() {
        // A denied permission does nothing further, leaving the list empty with no message.
        permissionRequest = permissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        loadNearbyShops();
                    }
                });
    }

    private void hideKeyboard() {
        final InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(binding.getValue().searchInput.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    private void showShops(List<StoreItem> items) {
        // The full result replaces the rows; a null or empty result leaves them unchanged and
        // shows a dialog instead.
        if (items != null && items.size() > 0) {
            adapterHolder.getValue().setItems(items);
        } else {
            showMessage(getString(R.string.Shop_search_no_items));
        }
    }

    private void showMessage(String message) {
        // An Information dialog with a single OK button.
        DialogHelper.showConfirmDialog(getContext(),
                                       getString(R.string.Information),
                                       message,
                                       getString(R.string.OK), true,
                                       null);
    }
}
