// Stand-in for Google Play services' LatLng: a latitude/longitude pair in degrees. Only the latitude is read (by
// LatLngBounds); the map draws nothing, so the longitude is not kept.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
    }
}
