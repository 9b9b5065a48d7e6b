// Backend stand-in: OFFER_FINDER_SERVICE (http://offerfinder.server.example/): the retailer countries with
// their offer groups, a shop's current offers (downloadO), flyers with pages, teasers, app banners, and visit
// and recommendation notices.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OfferFinderService extends SoapService {

    OfferFinderService(Store store) {
        super("OFFER_FINDER_SERVICE", "http://offerfinder.server.example/", store);
        op("getSubscribedRetailerCountries", this::countries);
        op("downloadO", this::offers);
        op("getOffer", this::offer);
        op("notifyOfferVisited", c -> {
            JsonObject offer = offerOf(c.integer("retailerOfferId"));
            store.visit("offer " + offer.get("id") + " at shop " + shopOf(c.integer("retailerShopId")).get("id"), c.user);
            return null;
        });
        op("notifyOfferGroupVisited", c -> {
            Integer group = c.integer("retailerOfferGroupId");
            if (groupCountry(group) == null) throw unknown("RetailerOfferGroup", group);
            store.visit("offerGroup " + group, c.user);
            return null;
        });
        op("getAllRetailerFlyers", this::flyers);
        op("notifyRetailerFlyerVisited", c -> {
            JsonObject flyer = flyerOf(c.integer("retailerFlyerId"));
            store.visit("flyer " + flyer.get("id") + " at shop " + shopOf(c.integer("retailerShopId")).get("id"), c.user);
            return null;
        });
        op("notifyRetailerFlyerPageVisited", c -> {
            JsonObject flyer = flyerOf(c.integer("retailerFlyerId"));
            Integer index = c.integer("index");
            boolean page = false;
            for (JsonElement p : flyer.getAsJsonArray("retailerFlyerPages")) page |= index != null && p.getAsJsonObject().get("index").getAsInt() == index;
            if (!page) throw unknown("RetailerFlyerPage", index);
            store.visit("flyer " + flyer.get("id") + " page " + index + " at shop " + shopOf(c.integer("retailerShopId")).get("id"), c.user);
            return null;
        });
        op("getRetailerTeasers", this::teasers);
        op("getAppBanners", this::banners);
        op("notifyRetailerOfferRecommended", c -> {
            JsonObject offer = offerOf(c.integer("retailerOfferId"));
            if (!store.countryIds(c.str("countryAlpha2")).contains(offer.get("_country").getAsInt())) throw unknown("RetailerOffer", offer.get("id"));
            String via = c.str("receivingService");
            store.visit("offer " + offer.get("id") + " recommended" + (via == null ? "" : " via " + via), c.user);
            return null;
        });
    }

    private Xml countries(Call c) {
        Xml list = new Xml("getSubscribedRetailerCountriesResponse");
        for (JsonObject country : store.countries(c.str("countryAlpha2"))) {
            JsonObject copy = country.deepCopy();
            copy.remove("bonusPrograms");
            list.add(Xml.of("retailerCountry", copy));
        }
        return list;
    }

    /** The offers shown now in the shop, by group position; loid (last offer id) and lim page them. */
    private Xml offers(Call c) throws Fault {
        JsonObject shop = shopOf(c.integer("sid"));
        Integer after = c.integer("loid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject offer : store.list("offers")) {
            if (inShop(offer, shop) && Store.validNow(offer, "showFrom", "showTill")
                    && (after == null || offer.get("id").getAsInt() > after)) {
                found.add(offer);
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> groupPosition(o.get("agid").getAsInt())).thenComparing(o -> o.get("id").getAsInt()));
        return Xml.list("downloadOResponse", "o", Store.page(found, 0, c.integer("lim")));
    }

    private Xml offer(Call c) throws Fault {
        JsonObject offer = offerOf(c.integer("retailerOfferId"));
        Integer shopId = c.integer("retailerShopId");
        if (shopId != null && !inShop(offer, shopOf(shopId))) throw unknown("RetailerOffer", offer.get("id"));
        return Xml.of("offer", offer);
    }

    private Xml flyers(Call c) throws Fault {
        JsonObject shop = shopOf(c.integer("retailerShopId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject flyer : store.list("flyers")) {
            if (flyer.get("_country").getAsInt() == shop.get("subsidiaryCountryId").getAsInt() && Store.validNow(flyer, null, "validTill")) {
                found.add(flyer);
            }
        }
        found.sort(Comparator.comparing(f -> Store.string(f, "validFrom")));
        return Xml.list("getAllRetailerFlyersResponse", "flyer", found);
    }

    private Xml teasers(Call c) throws Fault {
        Integer countryId = c.integer("retailerCountryId");
        if (store.country(countryId) == null) throw unknown("RetailerCountry", countryId);
        List<Integer> shops = c.ints("retailerShops");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject teaser : store.list("teasers")) {
            if (teaser.get("_country").getAsInt() == countryId && Store.validNow(teaser, "validFrom", "validTill")
                    && Store.forShops(teaser, "_shops", shops)) {
                found.add(teaser);
            }
        }
        return Xml.list("getRetailerTeasersResponse", "teaser", found);
    }

    /** The banners of the retailer country shown now in one of the shops (all when no shop is given), by sortId. */
    private Xml banners(Call c) throws Fault {
        Integer countryId = c.integer("retailerCountryId");
        if (store.country(countryId) == null || !store.countryIds(c.str("countryAlpha2")).contains(countryId)) throw unknown("RetailerCountry", countryId);
        List<Integer> shops = c.ints("retailerShops");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject banner : store.list("appBanners")) {
            if (banner.get("_country").getAsInt() == countryId && Store.validNow(banner, "validFrom", "validTill")
                    && Store.forShops(banner, "_shops", shops)) {
                found.add(banner);
            }
        }
        found.sort(Comparator.comparing(b -> b.get("sortId").getAsInt()));
        return Xml.list("getAppBannersResponse", "appBanner", found);
    }

    private boolean inShop(JsonObject item, JsonObject shop) {
        List<Integer> shops = new ArrayList<>();
        shops.add(shop.get("id").getAsInt());
        return item.get("_country").getAsInt() == shop.get("subsidiaryCountryId").getAsInt() && Store.forShops(item, "_shops", shops);
    }

    private JsonObject shopOf(Integer id) throws Fault {
        JsonObject shop = store.shop(id);
        if (shop == null) throw unknown("RetailerShop", id);
        return shop;
    }

    private JsonObject offerOf(Integer id) throws Fault {
        JsonObject offer = store.byId("offers", id);
        if (offer == null) throw unknown("RetailerOffer", id);
        return offer;
    }

    private JsonObject flyerOf(Integer id) throws Fault {
        JsonObject flyer = store.byId("flyers", id);
        if (flyer == null) throw unknown("RetailerFlyer", id);
        return flyer;
    }

    private JsonObject groupCountry(Integer groupId) {
        for (JsonObject country : store.list("retailerCountries")) {
            for (var group : country.getAsJsonArray("retailerOfferGroups")) {
                if (groupId != null && group.getAsJsonObject().get("id").getAsInt() == groupId) return country;
            }
        }
        return null;
    }

    private int groupPosition(int groupId) {
        JsonObject country = groupCountry(groupId);
        if (country != null) {
            for (var group : country.getAsJsonArray("retailerOfferGroups")) {
                if (group.getAsJsonObject().get("id").getAsInt() == groupId) return group.getAsJsonObject().get("position").getAsInt();
            }
        }
        return Integer.MAX_VALUE;
    }
}
