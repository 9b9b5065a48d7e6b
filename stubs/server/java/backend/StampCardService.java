// Backend stand-in: STAMP_CARD_SERVICE (http://stampcard.mobile.server.example/): the stamp cards of the
// given shops with the caller's active and used card instances; cards the caller made inactive (makeStampCardActive
// false, which the app sends when the user dismisses a card) stay so until made active. notifyStampCardsVisited,
// which the app sends for the cards it has shown, records the visits.
package backend;

import com.google.gson.JsonObject;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.List;

final class StampCardService extends SoapService {

    StampCardService(Store store) {
        super("STAMP_CARD_SERVICE", "http://stampcard.mobile.server.example/", store);
        op("getAllStampCards", this::stampCards);
        op("makeStampCardActive", c -> {
            boolean active = c.bool("active");
            for (Integer id : c.ints("stampCardIds")) c.user.stampCardActive.put(cardOf(id).get("id").getAsInt(), active);
            return null;
        });
        op("notifyStampCardsVisited", c -> {
            for (Element visit : c.items("stampCardVisits")) {
                Integer id = Xml.integer(visit, "stampCardId");
                cardOf(id);
                store.visit("stampCard " + id + " at shop " + Xml.text(visit, "retailerShopId"), c.user);
            }
            return null;
        });
    }

    /**
     * The cards of the given shops' countries (of the device country when no shop is given) meant for
     * those shops: the ones valid now, and expired ones the caller has stamps on.
     */
    private Xml stampCards(Call c) throws Fault {
        List<Integer> shops = new ArrayList<>(c.ints("currentRetailerShopIds"));
        shops.addAll(c.ints("favouriteRetailerShopIds"));
        List<Integer> countries = new ArrayList<>();
        for (Integer id : shops) {
            JsonObject shop = store.shop(id);
            if (shop == null) throw unknown("RetailerShop", id);
            countries.add(shop.get("subsidiaryCountryId").getAsInt());
        }
        if (shops.isEmpty()) {
            countries.addAll(store.countryIds(Xml.text(c.el("mobileContext"), "countryAlpha2")));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject card : store.list("stampCards")) {
            int id = card.get("id").getAsInt();
            JsonObject mine = c.user.stampCards.get(id);
            boolean current = Store.validNow(card, "validFrom", "validTill") || (Store.validNow(card, "validFrom", null) && mine != null);
            if (countries.contains(card.get("_country").getAsInt()) && current && Store.forShops(card, "retailerShopIds", shops)) {
                JsonObject out = card.deepCopy();
                out.addProperty("active", c.user.stampCardActive.getOrDefault(id, true));
                if (mine != null) {
                    if (mine.has("activeStampCardInstance")) out.add("activeStampCardInstance", mine.get("activeStampCardInstance"));
                    if (mine.has("usedStampCardInstances")) out.add("usedStampCardInstances", mine.get("usedStampCardInstances"));
                }
                found.add(out);
            }
        }
        return new Xml("stampCardResponse").add(Xml.list("stampCards", "stampCard", Store.page(found, c.integer("offset"), c.integer("limit"))));
    }

    private JsonObject cardOf(Integer id) throws Fault {
        JsonObject card = store.byId("stampCards", id);
        if (card == null) throw unknown("StampCard", id);
        return card;
    }
}
