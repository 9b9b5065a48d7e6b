package com.lanlemex.view.stores.map;

import com.google.android.gms.maps.d_2;

/**
 * Each location from the fragment's getCurrentLocation stream is passed straight to the listener;
 * deactivate does nothing.
 */
class MapLocationSource implements d_2 {
    final StoresMapFragment fragment;

    MapLocationSource(StoresMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d_2.a_2 listener) {
        fragment.presenterHolder.getValue().add(
                fragment.viewModel.getCurrentLocation()
                        .subscribe(location -> listener.a(location))
        );
    }

    @Override
    public void deactivate() {

    }
}
