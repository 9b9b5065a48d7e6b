package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.retailerservice.BeaconHotspots;
import com.dratarel.wsmodule.models.retailerservice.GeoHotspots;
import com.dratarel.wsmodule.models.retailerservice.HotspotActions;

/**
 * Zugriff auf die Beacon- und Geo-Hotspots des Händlerdienstes.
 */
public class Advertisements {

    /**
     * Built by the public constructor from the Context, or passed to the package-private one.
     * Every method forwards its arguments to it unchanged and returns nothing, so results reach
     * the caller only through the Response.
     */
    private RetailerService retailerService;

    public Advertisements(Context context) {
        retailerService = new RetailerService(context);
    }

    /**
     * Lädt alle Beacon-Hotspots.
     */
    public void getBeaconHotspots(Response<BeaconHotspots> response) {
        retailerService.getBeaconHotspots(response);
    }

    /**
     * Lädt die Geo-Hotspots in der Nähe einer Position.
     *
     * @param location  Position, um die gesucht wird
     * @param maxResult maximale Anzahl der Ergebnisse
     * @param response  Response mit den gefundenen Hotspots
     */
    public void getNearGeoHotspots(Coordinate location, Integer maxResult, Response<GeoHotspots> response) {
        retailerService.getNearGeoHotspots(location, maxResult, response);
    }

    /**
     * Meldet das Erreichen eines Hotspots und liefert die zugehörigen Aktionen.
     *
     * @param hotspotId ID des erreichten Hotspots
     * @param response  Response mit den Aktionen des Hotspots
     */
    public void reachHotspot(Integer hotspotId, Response<HotspotActions> response) {
        retailerService.reachHotspot(hotspotId, response);
    }

    /**
     * Package-private constructor that takes an existing RetailerService instead of building one
     * from a Context.
     */
    Advertisements(RetailerService retailerService) {
        this.retailerService = retailerService;
    }
}
