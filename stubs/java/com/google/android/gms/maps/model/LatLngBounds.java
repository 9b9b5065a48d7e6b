// Stand-in for Google Play services' LatLngBounds: a rectangle given by its south-west and north-east corners, checked
// as Play services checks it; the map draws nothing, so the corners are not kept.
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
    }
}
