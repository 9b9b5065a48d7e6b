// Backend stand-in: EXTERNAL_LOYALTY_SERVICE (http://externalloyalty.mobile.server.vendor.example/): the
// coupons an external loyalty partner offers the holder of a loyalty card (seed externalCoupons), and
// activating or deactivating them for that card; coupons activated automatically cannot be deactivated.
package backend;

import com.google.gson.JsonObject;

final class ExternalLoyaltyService extends SoapService {

    ExternalLoyaltyService(Store store) {
        super("EXTERNAL_LOYALTY_SERVICE", "http://externalloyalty.mobile.server.vendor.example/", store);
        op("getExternalCoupons", this::coupons);
        op("activateExternalCoupons", this::activate);
    }

    /** The partner coupons valid now in the card's retailer country, each with the card's activation state. */
    private Xml coupons(Call c) throws Fault {
        JsonObject card = ownCard(c);
        Xml list = new Xml("externalCoupons");
        for (JsonObject coupon : store.list("externalCoupons")) {
            if (coupon.get("_country").getAsInt() == card.get("retailerCountryId").getAsInt() && Store.validNow(coupon, "validFrom", "validTill")) {
                list.add(Xml.of("item", coupon).add("activated", active(c.user, coupon)));
            }
        }
        return list;
    }

    /** couponId: one id or several, comma separated. successful is false when an automatic coupon was to be deactivated. */
    private Xml activate(Call c) throws Fault {
        JsonObject card = ownCard(c);
        boolean active = c.bool("active");
        boolean successful = true;
        for (String id : String.valueOf(c.str("couponId")).split(",")) {
            JsonObject coupon = null;
            for (JsonObject e : store.list("externalCoupons")) {
                if (e.get("couponId").getAsString().equals(id.trim()) && e.get("_country").getAsInt() == card.get("retailerCountryId").getAsInt()) coupon = e;
            }
            if (coupon == null) throw unknown("ExternalCoupon", id.trim());
            if (coupon.get("automaticActivated").getAsBoolean() && !active) successful = false;
            else c.user.externalCouponActive.put(id.trim(), active);
        }
        return new Xml("activateExternalCouponsResponse").add(new Xml("acknowledge").add("successful", successful));
    }

    private static boolean active(Store.User user, JsonObject coupon) {
        Boolean active = user.externalCouponActive.get(coupon.get("couponId").getAsString());
        return active != null ? active : coupon.get("automaticActivated").getAsBoolean();
    }

    private JsonObject ownCard(Call c) throws Fault {
        Integer id = c.integer("customerLoyaltyCardId");
        JsonObject card = store.cardById(c.registered(), id);
        if (card == null) throw unknown("LoyaltyCard", id);
        return card;
    }
}
