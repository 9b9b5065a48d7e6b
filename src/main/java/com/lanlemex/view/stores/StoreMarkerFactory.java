package com.lanlemex.view.stores;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lanlemex.model.local.db.room.entities.Template;

/**
 * Builds the map markers of the stores.
 */
public class StoreMarkerFactory {

    /**
     * A marker at the store's position, in the map's default look.
     */
    public static MarkerOptions createMarkerOptions(Context context, LatLng position, Template template) {
        return new MarkerOptions().position(position);
    }
}
