/*
 * Feeds the device location to a Google map by forwarding each location from the fragment's view
 * model to the listener the map gives it when the location layer starts.
 */
package com.lanlemex.view.stores.map;

import com.google.android.gms.maps.LocationSource;

class MapLocationSource implements LocationSource {
    final StoresMapFragment fragment;

    MapLocationSource(StoresMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The subscription goes into the fragment's presenterHolder container. getCurrentLocation
        // emits at most one location, so the map gets a single fix.
        fragment.presenterHolder.getValue().add(
                fragment.viewModel.getCurrentLocation()
                        .subscribe(location -> listener.onLocationChanged(location))
        );
    }

    @Override
    public void deactivate() {

    }
}
