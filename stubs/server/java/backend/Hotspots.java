// Backend stand-in: the hotspot operations of RETAILER_SERVICE, seeded from "hotspots": the beacons of the
// caller's country, the geo hotspots nearest to a point (nearest first, at most maxResult), and reaching a
// hotspot, which is recorded as a visit and answered with the hotspot's actions.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Hotspots {
    private final Store store;

    private Hotspots(Store store) {
        this.store = store;
    }

    static void install(SoapService service) {
        Hotspots h = new Hotspots(service.store);
        service.op("getBeaconHotspots", h::beacons);
        service.op("reachHotspot", h::reach);
        service.op("getNearGeoHotspots", h::near);
    }

    /** The beacon hotspots in the retailer countries of the country the caller's app registered with. */
    private Xml beacons(SoapService.Call c) {
        String country = c.registration.request == null ? null : Store.string(c.registration.request, "countryAlpha2");
        List<Integer> countries = store.countryIds(country);
        Xml list = new Xml("getBeaconHotspotsResponse");
        for (JsonObject hotspot : store.list("hotspots")) {
            if (hotspot.has("beaconUUID") && countries.contains(hotspot.get("retailerSubsidiaryCountryId").getAsInt())) {
                list.add(Xml.of("beaconHotspot", hotspot));
            }
        }
        return list;
    }

    private Xml reach(SoapService.Call c) throws SoapService.Fault {
        Integer id = c.integer("hotspotId");
        if (id == null) throw new SoapService.Fault("InvalidInputException", "No hotspot id given");
        JsonObject hotspot = store.byId("hotspots", id);
        if (hotspot == null) throw SoapService.unknown("Hotspot", id);
        store.visit("hotspot " + id, c.user);
        Xml actions = new Xml("actions");
        if (hotspot.has("_actions")) for (JsonElement action : hotspot.getAsJsonArray("_actions")) actions.add(Xml.of("action", action));
        return new Xml("hotspotActions").addFilled(actions);
    }

    private Xml near(SoapService.Call c) throws SoapService.Fault {
        double lat, lon;
        try {
            lat = Double.parseDouble(c.str("latitude"));
            lon = Double.parseDouble(c.str("longitude"));
        } catch (RuntimeException e) {
            throw new SoapService.Fault("InvalidInputException", "The position needs a latitude and a longitude");
        }
        Integer max = c.integer("maxResult");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject hotspot : store.list("hotspots")) {
            if (hotspot.has("beaconUUID") || !hotspot.has("gpsLatitude")) continue;
            JsonObject copy = hotspot.deepCopy();
            copy.addProperty("_distance", Store.distanceKm(lat, lon, hotspot.get("gpsLatitude").getAsDouble(), hotspot.get("gpsLongitude").getAsDouble()));
            found.add(copy);
        }
        found.sort(Comparator.comparing(h -> h.get("_distance").getAsBigDecimal()));
        List<JsonObject> nearest = Store.page(found, 0, max);
        Xml hotspots = new Xml("hotspots");
        BigDecimal farthest = null;
        for (JsonObject hotspot : nearest) {
            hotspots.add(Xml.of("hotspot", hotspot));
            farthest = hotspot.get("_distance").getAsBigDecimal();
        }
        return new Xml("geoHotspots").add("farthestHotspotFromUserLocationKM", farthest).addFilled(hotspots);
    }
}
