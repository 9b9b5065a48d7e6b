// Backend stand-in: RETAILER_SERVICE (http://retailer.mobile.server.example/): finds shops of the asked
// retailer countries by distance from a point or by zip code / place, pages the result, and looks shops
// up by id. A shop's links and opening hours go out as its capabilities. It keeps each user's favourite shops.
// Hotspots: see Hotspots.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RetailerService extends SoapService {
    private static final String[] DAYS = {"MO", "DI", "MI", "DO", "FR", "SA", "SO"};

    RetailerService(Store store) {
        super("RETAILER_SERVICE", "http://retailer.mobile.server.example/", store);
        op("findRetailerShopsByCoordinateMultipleCountries", c -> byCoordinate(c, countryIds(c)));
        op("findRetailerShopsMultipleCountries", c -> byText(c, countryIds(c)));
        op("getRetailerShopsById", this::byId);
        op("shopAddedToFavorites", c -> favorites(c, true));
        op("shopRemovedFromFavorites", c -> favorites(c, false));
        Hotspots.install(this);
    }

    /** The body is the list of shop ids itself: each shop joins (or leaves) the caller's favourites, and the change is recorded. */
    private Xml favorites(Call c, boolean add) throws Fault {
        List<Integer> ids = new ArrayList<>();
        for (Element item : Xml.children(c.body)) ids.add(Integer.valueOf(item.getTextContent().trim()));
        if (ids.isEmpty()) throw new Fault("InvalidInputException", "No shop ids given");
        for (Integer id : ids) {
            if (store.shop(id) == null) throw unknown("RetailerShop", id);
            if (!add && !c.user.favoriteShops.contains(id)) throw new Fault("InvalidInputException", "Shop " + id + " is no favourite");
        }
        for (Integer id : ids) {
            if (add ? c.user.favoriteShops.add(id) : c.user.favoriteShops.remove(id)) {
                store.visit("shop " + id + (add ? " added to" : " removed from") + " favorites", c.user);
            }
        }
        return null;
    }

    private Xml byCoordinate(Call c, List<Integer> countries) throws Fault {
        Element point = c.el("coordinate");
        double lat, lon;
        try {
            lat = Double.parseDouble(Xml.text(point, "latitude"));
            lon = Double.parseDouble(Xml.text(point, "longitude"));
        } catch (RuntimeException e) {
            throw new Fault("InvalidInputException", "The coordinate needs a latitude and a longitude");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : candidates(c, countries)) {
            JsonObject at = shop.getAsJsonObject("coordinate");
            JsonObject copy = shop.deepCopy();
            copy.addProperty("distance", Store.distanceKm(lat, lon, at.get("latitude").getAsDouble(), at.get("longitude").getAsDouble()));
            found.add(copy);
        }
        found.sort(Comparator.comparing(s -> s.get("distance").getAsBigDecimal()));
        return shops(c.op + "Response", Store.page(found, c.integer("offset"), c.integer("limit")));
    }

    /** Shops whose zip code starts with the text, or whose place, name or street contains it. */
    private Xml byText(Call c, List<Integer> countries) throws Fault {
        String text = c.str("zipOrPlace");
        String needle = text == null ? "" : text.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : candidates(c, countries)) {
            if (Store.string(shop, "zipCode").startsWith(needle)
                    || Store.string(shop, "location").toLowerCase(Locale.ROOT).contains(needle)
                    || Store.string(shop, "name").toLowerCase(Locale.ROOT).contains(needle)
                    || Store.string(shop, "street").toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(shop);
            }
        }
        found.sort(Comparator.comparing((JsonObject s) -> Store.string(s, "location")).thenComparing(s -> Store.string(s, "name")));
        return shops(c.op + "Response", Store.page(found, c.integer("offset"), c.integer("limit")));
    }

    private Xml byId(Call c) throws Fault {
        List<Integer> countries = countryIds(c.str("countryAlpha2"), c.integer("retailerCountryId"));
        List<JsonObject> found = new ArrayList<>();
        for (Integer id : c.ints("retailerShopIds")) {
            JsonObject shop = store.shop(id);
            if (shop == null || !countries.contains(shop.get("subsidiaryCountryId").getAsInt())) throw unknown("RetailerShop", id);
            found.add(shop);
        }
        return shops("getRetailerShopsByIdResponse", found);
    }

    /** Shops of the countries, narrowed to the asked shop groups and to shops offering all asked meta tags. */
    private List<JsonObject> candidates(Call c, List<Integer> countries) throws Fault {
        List<String> groups = texts(c.el("storegroups"));
        List<String> tags = texts(c.el("metatags"));
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject shop : store.list("shops")) {
            if (!countries.contains(shop.get("subsidiaryCountryId").getAsInt())) continue;
            if (!groups.isEmpty() && !groups.contains(Store.string(shop, "retailerShopGroup"))) continue;
            if (!tags.isEmpty() && !shop.getAsJsonObject("_links").keySet().containsAll(tags)) continue;
            result.add(shop);
        }
        return result;
    }

    private static List<String> texts(Element list) {
        List<String> result = new ArrayList<>();
        for (Element item : Xml.children(list)) if (!item.getTextContent().isEmpty()) result.add(item.getTextContent());
        return result;
    }

    /** The retailer country ids of a retailerCountries parameter (id, or all countries of the country code). */
    private List<Integer> countryIds(Call c) throws Fault {
        List<Integer> ids = new ArrayList<>();
        for (Element country : c.items("retailerCountries")) {
            ids.addAll(countryIds(Xml.text(country, "countryAlpha2"), Xml.integer(country, "retailerCountryId")));
        }
        if (ids.isEmpty()) throw new Fault("InvalidInputException", "No retailer country given");
        return ids;
    }

    private List<Integer> countryIds(String countryAlpha2, Integer retailerCountryId) throws Fault {
        List<Integer> ids = new ArrayList<>();
        if (retailerCountryId != null) {
            JsonObject country = store.country(retailerCountryId);
            if (country == null) throw unknown("RetailerCountry", retailerCountryId);
            ids.add(retailerCountryId);
        } else {
            ids.addAll(store.countryIds(countryAlpha2));
        }
        return ids;
    }

    private static Xml shops(String name, List<JsonObject> shops) {
        Xml list = new Xml(name);
        for (JsonObject shop : shops) list.add(shop(shop));
        return list;
    }

    /** A shop as retailerShop; its links (name = link type, description = value) and per-day hours become capabilities, the hours not visible, since the store detail lists every visible capability as a row. */
    static Xml shop(JsonObject shop) {
        Xml element = Xml.of("retailerShop", shop);
        Xml capabilities = new Xml("capabilities");
        for (Map.Entry<String, JsonElement> link : shop.getAsJsonObject("_links").entrySet()) {
            capabilities.add(capability(link.getKey(), link.getValue().getAsString(), true));
        }
        JsonObject hours = shop.getAsJsonObject("_hours");
        for (String day : DAYS) {
            if (!hours.has(day)) continue;
            String[] fromTo = hours.get(day).getAsString().split("-");
            capabilities.add(capability("Oeffnungstag_" + day, fromTo[0], false));
            capabilities.add(capability("Schliessungstag_" + day, fromTo[1], false));
        }
        return element.add(capabilities);
    }

    private static Xml capability(String name, String description, boolean visible) {
        return new Xml("capability").add("name", name).add("description", description).add("visible", visible);
    }
}
