/*
 * Shows stores as markers on a Google map, inside a fragment that sends navigation events.
 * createView inflates the binding and the error handlers. initView takes the activity-scoped
 * StoresViewModel and loads a template. Only when the template arrives does it set up the map, so
 * markers are always built with a template. Once the map is ready, loadStores reuses the view
 * model's cached shops if there are any. Otherwise it asks for the fine-location permission and
 * searches nearby for the device's country. Every subscription is added to presenterHolder.
 */
package com.lanlemex.view.stores.map;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.StoresMapBinding;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.StoresDetailEvent;
import com.lanlemex.view.stores.StoreMarkerFactory;
import com.lanlemex.view.stores.model.StoreItem;
import com.lanlemex.view.stores.viewmodel.StoresViewModel;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.dratarel.wsmodule.core.DeviceInfo;

import java.util.List;

public class StoresMapFragment extends NavigationEventAwareFragment {
    /**
     * Holds the inflated binding. createView sets it, and initView and addMarker read it
     * afterwards.
     */
    private FragmentBoundValue<StoresMapBinding> binding;
    private ErrorLogger logger;
    private SnackbarErrorHandler statusView;
    /**
     * Package-private so MapLocationSource can read the current location from it. It is scoped to
     * the activity, so shops and search state live longer than this fragment.
     */
    StoresViewModel viewModel;
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;
    /**
     * Stays null until the getMapAsync callback runs. addStoreMarkers checks it because results
     * can arrive before the map is ready.
     */
    private com.google.android.gms.maps.GoogleMap map;

    public static Fragment newInstance() {
        return new StoresMapFragment();
    }

    private void loadStores() {
        List<StoreItem> shops = viewModel.getShops();

        // Shops already held by the shared view model are redrawn without a new search, for
        // example when coming back from the list screen.
        if (shops == null || shops.isEmpty()) {
            requestLocationStores();
        } else {
            addStoreMarkers(shops);
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocationStores() {
        // Reads permissions, which initView assigns after it subscribes to the template. This
        // method is reached only through that template callback and setupMap.
        presenterHolder.getValue().add(
                permissions.request("android.permission.ACCESS_FINE_LOCATION")
                        .subscribe(granted -> {
                            // When the user denies the permission, nothing is searched and the map
                            // stays without markers.
                            if (granted) {
                                presenterHolder.getValue().add(
                                        viewModel.searchNearby(DeviceInfo.getCountryAlpha2(getContext()))
                                                .subscribeWith(new CallbackSubscriber<>(
                                                        list -> {
                                                            // An empty or null result adds no markers and leaves
                                                            // the camera where it is.
                                                            if (list != null && list.size() > 0) {
                                                                addStoreMarkers(list);
                                                            }
                                                        },
                                                        () -> {
                                                        },
                                                        () -> {
                                                        },
                                                        new ErrorHandler[]{logger, statusView}
                                                ))
                                );
                            }
                        })
        );
    }

    @SuppressLint("MissingPermission")
    private void setupMap() {

        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(
                        R.id.stores_map);

        // Without the child map fragment in the layout, no map is set up and no stores are loaded.
        if (mapFragment != null) {
            mapFragment.getMapAsync(googleMap -> {
                map = googleMap;

                if (map != null) {
                    // Replaces the default location provider, so the blue location dot follows the
                    // view model's location stream.
                    map.setLocationSource(new MapLocationSource(StoresMapFragment.this));
                    map.setMyLocationEnabled(true);
                    // The dot is shown but the built-in my-location button is hidden.
                    map.getUiSettings().setMyLocationButtonEnabled(false);
                    map.setOnInfoWindowClickListener((com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener) marker -> {
                        // addMarker sets each marker's tag to its StoreItem, which is how the
                        // click is mapped back to a shop.
                        StoreItem item = (StoreItem) marker.getTag();
                        sendEvent(new StoresDetailEvent(RetailerShopMapper.toEntity(item.getRetailerShop(), false, false)));
                    });
                    // Stores load only after the map exists, so addStoreMarkers always has a map
                    // here.
                    loadStores();
                } else {
                    // The map callback gave null, so the snackbar shows a generic error and no
                    // stores load.
                    statusView.onGenericError(new Throwable());
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        navigateTo(NavigationDestination.STORES_MAP_BG);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StoresMapBinding mapBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stores_map, container, false);
        binding = new FragmentBoundValue<>(this, mapBinding);
        logger = new ErrorLogger(StoresMapFragment.class.getSimpleName());
        // The snackbar handler is attached to the root view of the inflated layout.
        statusView = new SnackbarErrorHandler((ViewGroup) mapBinding.getRoot());

        return mapBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(StoresViewModel.class);

        presenterHolder.getValue().add(
                viewModel.fetchTemplate()
                        .subscribeWith(new CallbackSubscriber<>(
                                t -> {
                                    // The template is stored on the binding before setupMap
                                    // because addMarker reads it when it builds each marker.
                                    binding.getValue().setTemplate(t);
                                    setupMap();
                                },
                                () -> {
                                },
                                () -> {
                                },
                                new ErrorHandler[]{logger}
                        ))
        );

        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
        binding.getValue().mapBinding.imageView.setOnClickListener(v -> navigateTo(NavigationDestination.STORES_MAP_LIST));
        binding.getValue().toolbar.menuButton.setOnClickListener(v -> navigateTo(NavigationDestination.CONTENT_MENU));
    }

    private void addStoreMarkers(List<StoreItem> itemList) {
        if (map != null) {
            for (StoreItem item : itemList) {
                addMarker(item);
            }
            // The camera fits the bounds of every shop in the view model, with a padding taken
            // from a dimension resource. Because the search results are that same shop list, the
            // bounds cover the markers just added.
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(viewModel.getBounds(), getContext().getResources().getDimensionPixelSize(R.dimen.d3u)));
        }
    }

    private void addMarker(StoreItem item) {
        double latitude = item.getRetailerShop().getCoordinate().getLatitude().doubleValue();
        double longitude = item.getRetailerShop().getCoordinate().getLongitude().doubleValue();

        LatLng location = new LatLng(latitude, longitude);
        Marker marker = map.addMarker(StoreMarkerFactory.createMarkerOptions(getContext(), location, binding.getValue().getTemplate()));
        // The tag stores the item for the info-window click handler.
        marker.setTag(item);
        marker.setTitle(item.getName());
        // The info-window snippet is the street, zip code and location, separated by single
        // spaces.
        marker.setSnippet(item.getStreet() + " " + item.getZipCode() + " " + item.getLocation());
    }

}
