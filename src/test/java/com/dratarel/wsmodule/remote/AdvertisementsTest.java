/*
 * Exercises the Advertisements facade against the backend server with a geo search from a fixed
 * coordinate, the list of beacons, and reaching a beacon hotspot. Each facade call goes through
 * the inherited call helper, which hands the facade a Response and returns a ServiceResult. Each
 * assertion then reads the result, the user message or the fault. Reaching a hotspot is also
 * checked in the visit log that BackendServer keeps.
 */
package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.retailerservice.BeaconHotspots;
import com.dratarel.wsmodule.models.retailerservice.GeoHotspots;
import com.dratarel.wsmodule.models.retailerservice.HotspotActions;

import org.junit.Test;

import java.math.BigDecimal;

import backend.BackendServer;

/** Beacon and geo hotspots through the Advertisements facade. */
public class AdvertisementsTest extends SoapClientTestBase {

    @Test
    public void aGeoSearchReturnsTheNearestHotspotsInOrder() {
        Coordinate rosebank = new Coordinate();
        rosebank.setLatitude(new BigDecimal("-26.1450"));
        rosebank.setLongitude(new BigDecimal("28.0440"));
        // The limit 2 caps the list at the two nearest hotspots, nearest first. The second one's
        // distance is then reported as the farthest.
        ServiceResult<GeoHotspots> result = call(r -> new Advertisements(app).getNearGeoHotspots(rosebank, 2, r));
        GeoHotspots near = result.getResult();
        assertEquals(2, near.getHotspots().size());
        assertEquals("Sandton", near.getHotspots().get(0).getName());
        assertEquals("Johannesburg Central", near.getHotspots().get(1).getName());
        // The 0.05 tolerance absorbs the server's rounding, so any value from 6.63 to 6.73 km
        // passes.
        assertEquals(6.68, near.getFarthestHotspotFromUserLocationKM().doubleValue(), 0.05);

        // A null limit is refused. The result stays null and only the user message carries the
        // refusal.
        ServiceResult<GeoHotspots> noLimit = call(r -> new Advertisements(app).getNearGeoHotspots(rosebank, null, r));
        assertNull(noLimit.getResult());
        assertEquals("A required value is missing.", noLimit.getUserMessage());
    }

    @Test
    public void theCountrysBeaconsAreListedAndReachingOneGivesItsActions() {
        ServiceResult<BeaconHotspots> beacons = call(r -> new Advertisements(app).getBeaconHotspots(r));
        assertEquals(2, beacons.getResult().size());
        assertEquals("Entrance Johannesburg Central", beacons.getResult().get(0).getName());

        ServiceResult<HotspotActions> reached = call(r -> new Advertisements(app).reachHotspot(9101, r));
        assertTrue(reached.getResult().getActions().get(0).getMessageText().startsWith("Welcome!"));
        // The server logs each reach with the user's id appended after this text, so only the
        // prefix is matched.
        assertTrue(BackendServer.ensureStarted().visits().stream().anyMatch(v -> v.startsWith("hotspot 9101 by user ")));
        // 4711 is not a hotspot the server knows, so the call ends in a SOAP fault instead of an
        // empty action list.
        ServiceResult<HotspotActions> unknown = call(r -> new Advertisements(app).reachHotspot(4711, r));
        assertFault("UnknownHotspotException", unknown);
    }
}
