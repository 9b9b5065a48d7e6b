// Backend stand-in: LOYALTY_SERVICE (http://loyalty.server.example/): retailer countries with bonus programs
// and the caller's loyalty card, the card's coupons (gAC) and gift certificates (gGCs) with the caller's
// activation state, public/QR-code lookups, points and point transactions, exchanging points for a
// voucher, activating coupon and voucher instances, and visit notices; coupons and vouchers of an
// activation code (viewed, then made the caller's with the creation token that COMMON_SERVICE's
// requestActivationCodeUsage issues), registering and deregistering a physical loyalty card, and the
// properties a user writes on a coupon instance.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoyaltyService extends SoapService {

    LoyaltyService(Store store) {
        super("LOYALTY_SERVICE", "http://loyalty.server.example/", store);
        op("getSubscribedRetailerCountries", this::countries);
        op("gAC", this::coupons);
        op("gGCs", this::giftCertificates);
        op("getPublicOrQRCodeCoupon", c -> coupon(c.user, couponOf(c.integer("couponId"))));
        op("getPublicOrQRCodeGiftCertificate", c -> giftCertificate(c.user, giftCertificateOf(c.user, c.integer("giftCertificateId"))));
        op("notifyCouponsVisited", c -> visits(c, "couponVisits", "couponId", "coupon"));
        op("notifyGiftCertificatesVisited", c -> visits(c, "giftCertificateVisits", "giftCertificateId", "giftCertificate"));
        op("getP", this::points);
        op("getPointTransactions", this::transactions);
        op("exchangeLoyaltyPointsForLoyaltyVoucher", this::exchange);
        op("makeLoyaltyCouponInstancesActive", c -> activate(c, "loyaltyCouponInstanceActivationRequests", "loyaltyCouponId", true));
        op("makeLoyaltyVoucherInstancesActive", c -> activate(c, "loyaltyVoucherInstanceActivationRequests", "loyaltyVoucherId", false));
        op("viewCouponByActivationCode", c -> coupon(c.user, codeObject(c, "COUPON").getAsJsonObject("coupon")));
        op("viewVoucherByActivationCode", c -> giftCertificate(c.user, codeObject(c, "VOUCHER").getAsJsonObject("giftCertificate")));
        op("activateCouponInstanceFromCreationToken", c -> coupon(c.user, fromToken(c, "COUPON")));
        op("activateVoucherInstanceFromCreationToken", c -> giftCertificate(c.user, fromToken(c, "VOUCHER")));
        op("registerCustomerLoyaltyCard", this::registerCard);
        op("deregisterCustomerLoyaltyCard", this::deregisterCard);
        op("writeLoyaltyCouponInstanceUserProperty", this::writeProperty);
        op("readLoyaltyCouponInstanceUserProperties", this::readProperties);
    }

    /** The retailer countries of the code with their bonus programs; a registered caller gets his card in each. */
    private Xml countries(Call c) {
        Xml list = new Xml("getSubscribedRetailerCountriesResponse");
        for (JsonObject country : store.countries(c.str("countryAlpha2"))) {
            JsonObject copy = country.deepCopy();
            copy.remove("retailerOfferGroups");
            int countryId = country.get("id").getAsInt();
            JsonObject card = store.card(c.user, countryId);
            if (card != null) {
                JsonObject program = copy.getAsJsonArray("bonusPrograms").get(0).getAsJsonObject();
                JsonObject cardOut = card.deepCopy();
                cardOut.remove("transactions");
                cardOut.remove("retailerCountryId");
                cardOut.addProperty("couponsCount", countCoupons(c.user, countryId, false));
                cardOut.addProperty("newCouponsCount", countCoupons(c.user, countryId, true));
                cardOut.addProperty("giftCertificatesCount", countGiftCertificates(c.user, countryId, false));
                cardOut.addProperty("newGiftCertificatesCount", countGiftCertificates(c.user, countryId, true));
                program.add("customerLoyaltyCard", cardOut);
            }
            list.add(Xml.of("retailerCountry", copy));
        }
        return list;
    }

    private Xml coupons(Call c) throws Fault {
        JsonObject card = ownCard(c, "clcid");
        List<Integer> shops = shops(c);
        Integer after = c.integer("lcid");
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> all = store.list("loyaltyCoupons");
        all.addAll(c.user.coupons);
        for (JsonObject coupon : all) {
            if (coupon.get("_country").getAsInt() == card.get("retailerCountryId").getAsInt() && Store.validNow(coupon, "vf", "vt")
                    && Store.forShops(coupon, "retailerShopIds", shops) && (after == null || after <= 0 || coupon.get("id").getAsInt() > after)) {
                found.add(coupon);
            }
        }
        Xml list = new Xml("gACResponse");
        for (JsonObject coupon : Store.page(found, 0, c.integer("lim"))) list.add(coupon(c.user, coupon).named("c"));
        return list;
    }

    private Xml giftCertificates(Call c) throws Fault {
        JsonObject card = ownCard(c, "clcid");
        List<Integer> shops = shops(c);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject gc : all(c.user)) {
            if (gc.get("_country").getAsInt() == card.get("retailerCountryId").getAsInt() && Store.validNow(gc, "vf", "vt")
                    && Store.forShops(gc, "retailerShopIds", shops)) {
                found.add(gc);
            }
        }
        Xml list = new Xml("gGCsResponse");
        for (JsonObject gc : Store.page(found, c.integer("offset"), c.integer("limit"))) list.add(giftCertificate(c.user, gc).named("gc"));
        return list;
    }

    private Xml visits(Call c, String listName, String idName, String kind) throws Fault {
        for (Element visit : c.items(listName)) {
            Integer id = Xml.integer(visit, idName);
            if (kind.equals("coupon")) couponOf(id);
            else giftCertificateOf(c.user, id);
            store.visit(kind + " " + id + " at shop " + Xml.text(visit, "retailerShopId") + " (" + Xml.text(visit, "view") + ")", c.user);
        }
        return null;
    }

    private Xml points(Call c) throws Fault {
        JsonObject card = ownCard(c, "clcid");
        JsonObject program = program(card.get("retailerCountryId").getAsInt());
        JsonArray transactions = card.getAsJsonArray("transactions");
        Xml p = new Xml("p").add("points", card.get("pointsCount").getAsInt()).add("pointsPerEuro", program.get("_pointsPerEuro").getAsInt());
        if (transactions.size() > 0) p.add("lastUpdate", Store.string(transactions.get(transactions.size() - 1).getAsJsonObject(), "dateTime"));
        return p;
    }

    private Xml transactions(Call c) throws Fault {
        JsonObject card = ownCard(c, "customerLoyaltyCardId");
        List<JsonObject> newestFirst = new ArrayList<>();
        for (var t : card.getAsJsonArray("transactions")) newestFirst.add(0, t.getAsJsonObject());
        return Xml.list("transactions", "transaction", Store.page(newestFirst, c.integer("offset"), c.integer("limit")));
    }

    /** Takes the points off the card and gives the caller a voucher worth points / pointsPerEuro. */
    private Xml exchange(Call c) throws Fault {
        JsonObject card = ownCard(c, "loyaltyCardId");
        int countryId = card.get("retailerCountryId").getAsInt();
        JsonObject program = program(countryId);
        int step = program.get("_voucherPoints").getAsInt();
        Integer points = c.integer("pointsCount");
        if (points == null || points <= 0 || points % step != 0) {
            throw new Fault("InvalidPointsCountException", "Points are exchanged in steps of " + step);
        }
        int balance = card.get("pointsCount").getAsInt();
        if (points > balance) throw new Fault("InsufficientPointsException", "The card holds " + balance + " points");
        card.addProperty("pointsCount", balance - points);
        BigDecimal value = BigDecimal.valueOf(points).divide(BigDecimal.valueOf(program.get("_pointsPerEuro").getAsInt()), 2, RoundingMode.HALF_UP);
        String now = Store.format(Store.now());

        JsonObject transaction = new JsonObject();
        transaction.addProperty("dateTime", now);
        transaction.addProperty("assignmentType", "DISTRIBUTION");
        transaction.addProperty("points", -points);
        transaction.addProperty("title", "Voucher");
        transaction.addProperty("description", "Exchanged for a voucher");
        card.getAsJsonArray("transactions").add(transaction);

        JsonObject voucher = new JsonObject();
        voucher.addProperty("id", store.nextId());
        voucher.addProperty("n", program.get("name").getAsString() + " voucher");
        JsonObject currency = program.getAsJsonObject("_currency");
        String amount = currency.get("l").getAsBoolean() ? currency.get("s").getAsString() + value : value + " " + currency.get("s").getAsString();
        voucher.addProperty("title", amount + " voucher");
        voucher.addProperty("headline", "For " + points + " " + program.get("pointsName").getAsString());
        voucher.addProperty("v", value);
        voucher.add("c", currency.deepCopy());
        voucher.addProperty("vf", now);
        voucher.addProperty("vt", Store.format(Store.now().plusDays(90)));
        voucher.addProperty("longDescription", "Exchanged for " + points + " points.");
        voucher.addProperty("new", true);
        voucher.addProperty("alwaysConsumable", false);
        voucher.addProperty("userActivationEnabled", false);
        voucher.addProperty("_status", "READY");
        voucher.addProperty("_country", countryId);
        c.user.vouchers.add(voucher);

        Xml loyaltyVoucher = new Xml("loyaltyVoucher").add("id", voucher.get("id").getAsInt()).add("loyaltyCardId", card.get("id").getAsInt())
                .add("title", Store.string(voucher, "title")).add("headline", Store.string(voucher, "headline")).add("value", value)
                .add("valueUnit", "ABSOLUTE").add("longText", Store.string(voucher, "longDescription")).add("maxInstancesCount", 1)
                .add("validFrom", Store.string(voucher, "vf")).add("validTill", Store.string(voucher, "vt"))
                .add("inactiveInstancesCount", 0).add("activeInstancesCount", 1).add("checkedOutInstancesCount", 0).add("newlyCreatedInstancesCount", 1);
        return new Xml("exchangedLoyaltyVoucherResponse").add(loyaltyVoucher).add("usedPointsCount", points);
    }

    /** Sets the caller's instances of the coupons (vouchers) READY when active, else INACTIVE. */
    private Xml activate(Call c, String listName, String idName, boolean coupons) throws Fault {
        Store.User user = c.registered();
        boolean active = c.bool("active");
        for (Element request : c.items(listName)) {
            Integer id = Integer.valueOf(String.valueOf(Xml.text(request, idName)));
            JsonObject item = coupons ? couponOf(id) : giftCertificateOf(user, id);
            if (!item.get("userActivationEnabled").getAsBoolean()) {
                throw new Fault("ActivationNotAllowedException", "Item " + id + " cannot be activated by the user");
            }
            (coupons ? user.couponStatus : user.giftCertificateStatus).put(id, active ? "READY" : "INACTIVE");
        }
        return null;
    }

    // ---- activation codes and creation tokens

    /** The activation code's entry, which must name an object of that type of the given shop's retailer. */
    private JsonObject codeObject(Call c, String type) throws Fault {
        JsonObject entry = store.activationCode(c.str("activationCode"));
        JsonObject shop = store.shop(c.integer("retailerShopId"));
        if (shop == null) throw unknown("RetailerShop", c.str("retailerShopId"));
        if (entry == null || !type.equals(Store.string(entry, "objectType")) || entry.get("_country").getAsInt() != shop.get("subsidiaryCountryId").getAsInt()) {
            throw new Fault("InvalidActivationCodeException", "No " + type.toLowerCase() + " has the activation code " + c.str("activationCode"));
        }
        return entry;
    }

    /** Uses up the caller's creation token: the code's coupon (voucher) becomes the caller's, ready to use with the card. */
    private JsonObject fromToken(Call c, String type) throws Fault {
        JsonObject card = ownCard(c, "loyaltyCardId");
        JsonObject entry = c.user.creationTokens.get(c.str("creationToken"));
        if (entry == null || !type.equals(Store.string(entry, "objectType")) || entry.get("_country").getAsInt() != card.get("retailerCountryId").getAsInt()) {
            throw new Fault("InvalidCreationTokenException", "The creation token " + c.str("creationToken") + " gives no " + type.toLowerCase() + " for this card");
        }
        c.user.creationTokens.remove(c.str("creationToken"));
        JsonObject item = entry.getAsJsonObject(type.equals("COUPON") ? "coupon" : "giftCertificate").deepCopy();
        item.addProperty("_status", "READY");
        if (type.equals("COUPON")) {
            c.user.coupons.add(item);
            c.user.couponStatus.put(item.get("id").getAsInt(), "READY");
        } else {
            c.user.vouchers.add(item);
            c.user.giftCertificateStatus.put(item.get("id").getAsInt(), "READY");
        }
        return item;
    }

    // ---- customer loyalty card

    /**
     * Registers a physical card the retailer issued (seed loyaltyCardNumbers) for the caller: it must be a card of the
     * retailer of countryAlpha2, its zip code must match, and nobody may hold it yet. The caller's card there
     * (made if he has none) becomes that card and gets its points.
     */
    private Xml registerCard(Call c) throws Fault {
        Store.User user = c.registered();
        JsonObject country = retailerCountry(c.str("countryAlpha2"));
        String number = c.str("cardNumber");
        JsonObject issued = null;
        for (JsonObject n : store.list("loyaltyCardNumbers")) {
            if (n.get("cardNumber").getAsString().equals(number) && n.get("retailerCountryId").getAsInt() == country.get("id").getAsInt()) issued = n;
        }
        if (issued == null) throw new Fault("UnknownLoyaltyCardException", "Card number " + number + " is no card of " + Store.string(country, "retailerName"));
        if (!issued.get("zipCode").getAsString().equals(c.str("zipCode"))) throw new Fault("InvalidLoyaltyCardDataException", "The zip code does not match the card's");
        if (store.cardHolder(number) != null) throw new Fault("LoyaltyCardAlreadyRegisteredException", "Card number " + number + " is registered already");
        JsonObject old = user.cards.get(country.get("id").getAsInt());
        if (old != null && old.has("_cardNumber")) throw new Fault("LoyaltyCardAlreadyRegisteredException", "The user holds card " + Store.string(old, "_cardNumber") + " there");
        JsonObject card = store.card(user, country.get("id").getAsInt());
        card.addProperty("_cardNumber", number);
        card.addProperty("pointsCount", card.get("pointsCount").getAsInt() + issued.get("pointsCount").getAsInt());
        return new Xml("registerCustomerLoyaltyCardResponse").add("customerLoyaltyCardId", card.get("id").getAsInt());
    }

    /** Removes the caller's card of that id in the retailer country of countryAlpha2; its number is free again. */
    private Xml deregisterCard(Call c) throws Fault {
        Store.User user = c.registered();
        int countryId = retailerCountry(c.str("countryAlpha2")).get("id").getAsInt();
        JsonObject card = user.cards.get(countryId);
        if (card == null || !String.valueOf(c.str("customerLoyaltyCardId")).equals(card.get("id").getAsString())) throw unknown("LoyaltyCard", c.str("customerLoyaltyCardId"));
        user.cards.remove(countryId);
        return null;
    }

    private JsonObject retailerCountry(String countryAlpha2) throws Fault {
        List<JsonObject> countries = countryAlpha2 == null ? new ArrayList<>() : store.countries(countryAlpha2);
        if (countries.isEmpty()) throw unknown("RetailerCountry", countryAlpha2);
        return countries.get(0);
    }

    // ---- coupon instance user properties

    /** Sets a property of the caller's coupon instance; only the properties the coupon lists as user writable. */
    private Xml writeProperty(Call c) throws Fault {
        Store.User user = c.registered();
        Element request = c.el("loyaltyCouponInstanceUserPropertyWriteRequest");
        JsonObject coupon = couponOf(number(Xml.text(request, "loyaltyCouponId")));
        String name = Xml.text(request, "propertyName");
        boolean writable = false;
        if (coupon.has("userWritableProperties")) {
            for (var p : coupon.getAsJsonArray("userWritableProperties")) writable |= p.getAsJsonObject().get("propertyName").getAsString().equals(name);
        }
        if (!writable) throw new Fault("PropertyNotWritableException", "Coupon " + coupon.get("id").getAsInt() + " has no user property " + name);
        int offset = number(Xml.text(request, "instancesOffset"));
        int count = number(Xml.text(request, "instancesCount"));
        for (int i = offset; i < offset + count; i++) {
            user.couponProperties.computeIfAbsent(coupon.get("id").getAsInt() + "#" + i, k -> new LinkedHashMap<>()).put(name, Xml.text(request, "propertyValue"));
        }
        return null;
    }

    /** The properties the caller wrote on the coupon's instances instancesOffset .. + instancesCount. */
    private Xml readProperties(Call c) throws Fault {
        Store.User user = c.registered();
        JsonObject coupon = couponOf(number(c.str("loyaltyCouponId")));
        Xml properties = new Xml("loyaltyCouponInstanceUserProperties");
        int offset = number(c.str("instancesOffset"));
        for (int i = offset; i < offset + number(c.str("instancesCount")); i++) {
            for (Map.Entry<String, String> p : user.couponProperties.getOrDefault(coupon.get("id").getAsInt() + "#" + i, Map.of()).entrySet()) {
                properties.add(new Xml("item").add("propertyName", p.getKey()).add("propertyValue", p.getValue()));
            }
        }
        return new Xml("LoyaltyCouponInstanceUserPropertiesReadResponse").add(properties);
    }

    private static int number(String text) {
        return Integer.parseInt(String.valueOf(text));
    }

    // ---- helpers

    private JsonObject ownCard(Call c, String parameter) throws Fault {
        Store.User user = c.registered();
        Integer id = c.integer(parameter);
        JsonObject card = store.cardById(user, id);
        if (card == null) throw unknown("LoyaltyCard", id);
        return card;
    }

    private List<Integer> shops(Call c) throws Fault {
        List<Integer> shops = new ArrayList<>(c.ints("retailerShopIds"));
        Integer current = c.integer("currentShopId");
        if (current != null) shops.add(current);
        return shops;
    }

    private JsonObject program(int countryId) {
        return store.country(countryId).getAsJsonArray("bonusPrograms").get(0).getAsJsonObject();
    }

    private JsonObject couponOf(Integer id) throws Fault {
        JsonObject coupon = store.byId("loyaltyCoupons", id);
        if (coupon == null) throw unknown("LoyaltyCoupon", id);
        return coupon;
    }

    private List<JsonObject> all(Store.User user) {
        List<JsonObject> all = store.list("loyaltyGiftCertificates");
        if (user != null) all.addAll(user.vouchers);
        return all;
    }

    private JsonObject giftCertificateOf(Store.User user, Integer id) throws Fault {
        for (JsonObject gc : all(user)) if (id != null && gc.get("id").getAsInt() == id) return gc;
        throw unknown("GiftCertificate", id);
    }

    private int countCoupons(Store.User user, int countryId, boolean onlyNew) {
        int n = 0;
        for (JsonObject coupon : store.list("loyaltyCoupons")) {
            if (coupon.get("_country").getAsInt() == countryId && Store.validNow(coupon, "vf", "vt") && (!onlyNew || coupon.get("in").getAsBoolean())) n++;
        }
        return n;
    }

    private int countGiftCertificates(Store.User user, int countryId, boolean onlyNew) {
        int n = 0;
        for (JsonObject gc : all(user)) {
            if (gc.get("_country").getAsInt() == countryId && Store.validNow(gc, "vf", "vt") && (!onlyNew || gc.get("new").getAsBoolean())) n++;
        }
        return n;
    }

    private Xml coupon(Store.User user, JsonObject coupon) {
        int id = coupon.get("id").getAsInt();
        String status = user == null ? null : user.couponStatus.get(id);
        Map<String, String> properties = user == null ? null : user.couponProperties.get(id + "#0");
        Xml written = properties == null ? null : new Xml("userWrittenProperties");
        if (written != null) {
            for (Map.Entry<String, String> p : properties.entrySet()) written.add(new Xml("item").add("propertyName", p.getKey()).add("propertyValue", p.getValue()));
        }
        return Xml.of("coupon", coupon).add("status", status != null ? status : Store.string(coupon, "_status"))
                .add(retailer(coupon.get("_country").getAsInt(), "r")).add(written);
    }

    private Xml giftCertificate(Store.User user, JsonObject gc) {
        int id = gc.get("id").getAsInt();
        String status = user == null ? null : user.giftCertificateStatus.get(id);
        JsonObject card = store.card(user, gc.get("_country").getAsInt());
        return Xml.of("giftCertificate", gc).add("status", status != null ? status : Store.string(gc, "_status"))
                .add("clcid", card == null ? null : card.get("id").getAsInt())
                .add(retailer(gc.get("_country").getAsInt(), "retailer"));
    }

    /** The retailer country as the coupons carry it: id, n (name), liid (logo image), countryCode. */
    private Xml retailer(int countryId, String name) {
        JsonObject country = store.country(countryId);
        return new Xml(name).add("id", countryId).add("n", Store.string(country, "retailerName"))
                .add("liid", Store.integer(country, "logoImageId")).add("countryCode", Store.string(country, "countryAlpha2"));
    }
}
