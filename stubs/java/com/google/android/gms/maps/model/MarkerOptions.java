// Stand-in for Google Play services' MarkerOptions: where a new marker goes (the map draws nothing, so it is not kept).
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    public MarkerOptions position(LatLng latLng) {
        return this;
    }
}
