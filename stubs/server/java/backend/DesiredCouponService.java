// Backend stand-in: DESIRED_COUPON_MANAGER (http://desired.mobile.server.vendor.example/): coupons on an
// article the card holder chooses (seed desiredCoupons) and assigning that article by its barcode; the
// coupon carries the chosen article as its additional property articleName.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.List;

final class DesiredCouponService extends SoapService {

    DesiredCouponService(Store store) {
        super("DESIRED_COUPON_MANAGER", "http://desired.mobile.server.vendor.example/", store);
        op("getAllCoupons", this::coupons);
        op("assignItemToCouponInstance", this::assign);
    }

    /** The card country's desired coupons valid now for the shops, after lastCouponId, at most limit. */
    private Xml coupons(Call c) throws Fault {
        Element request = c.el("GetAllCouponsRequest");
        JsonObject card = ownCard(c, Xml.text(request, "customerLoyaltyCardId"));
        List<Integer> shops = new ArrayList<>();
        for (Element id : Xml.children(Xml.child(request, "retailerShopIds"))) shops.add(Integer.valueOf(id.getTextContent().trim()));
        if (Xml.text(request, "currentShopId") != null) shops.add(Integer.valueOf(Xml.text(request, "currentShopId")));
        String last = Xml.text(request, "lastCouponId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject coupon : store.list("desiredCoupons")) {
            if (coupon.get("_country").getAsInt() == card.get("retailerCountryId").getAsInt() && Store.validNow(coupon, "vf", "vt")
                    && Store.forShops(coupon, "retailerShopIds", shops) && (last == null || coupon.get("id").getAsInt() > Integer.parseInt(last))) {
                found.add(coupon);
            }
        }
        Xml coupons = new Xml("desiredCoupons");
        for (JsonObject coupon : Store.page(found, 0, Xml.integer(request, "limit"))) {
            Xml item = Xml.of("c", coupon).add("status", Store.string(coupon, "_status"));
            String ean = c.user.desiredItems.get(coupon.get("id").getAsInt());
            if (ean != null) {
                item.add(new Xml("additionalProperties").add(new Xml("item").add("propertyName", "articleName").add("propertyValue", Store.string(product(ean, card), "name"))));
            }
            coupons.add(item);
        }
        return new Xml("GetAllCouponsResponse").add(coupons);
    }

    /** Assigns the article of the barcode to the caller's coupon; the barcode must be one the coupon is for. */
    private Xml assign(Call c) throws Fault {
        Element request = c.el("AssignItemToCouponInstanceRequest");
        JsonObject card = ownCard(c, Xml.text(request, "loyaltyCardId"));
        String couponId = Xml.text(request, "couponId");
        JsonObject coupon = null;
        for (JsonObject d : store.list("desiredCoupons")) {
            if (d.get("id").getAsString().equals(couponId) && d.get("_country").getAsInt() == card.get("retailerCountryId").getAsInt()) coupon = d;
        }
        if (coupon == null) throw unknown("DesiredCoupon", couponId);
        String barcode = Xml.text(request, "barcode");
        JsonObject product = product(barcode, card);
        if (product == null) throw unknown("Article", barcode);
        boolean eligible = false;
        for (JsonElement ean : coupon.getAsJsonArray("_eans")) eligible |= ean.getAsString().equals(barcode);
        if (!eligible) throw new Fault("ArticleNotEligibleException", Store.string(product, "name") + " is not an article of coupon " + couponId);
        c.user.desiredItems.put(coupon.get("id").getAsInt(), barcode);
        return new Xml("AssignItemToCouponInstanceResponse").add("articleName", Store.string(product, "name"));
    }

    /** The product of that barcode sold in the card's country, or null. */
    private JsonObject product(String ean, JsonObject card) {
        String country = Store.string(store.country(card.get("retailerCountryId").getAsInt()), "countryAlpha2");
        for (JsonObject p : store.list("products")) if (p.get("ean").getAsString().equals(ean) && country.equalsIgnoreCase(Store.string(p, "_country"))) return p;
        return null;
    }

    private JsonObject ownCard(Call c, String id) throws Fault {
        JsonObject card = store.cardById(c.registered(), id == null ? null : Integer.valueOf(id));
        if (card == null) throw unknown("LoyaltyCard", id);
        return card;
    }
}
