// Backend stand-in: CAMPAIGN_SERVICE (http://campaign.mobile.server.dratarel.com/): campaign coupons and gift
// certificates of a country (no login needed), single lookups, and view notices.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CampaignService extends SoapService {

    CampaignService(Store store) {
        super("CAMPAIGN_SERVICE", "http://campaign.mobile.server.dratarel.com/", store);
        op("getCoupons", c -> list(c, "campaignCoupons", "getCouponsResponse", "coupon"));
        op("getGiftCertificates", c -> list(c, "campaignGiftCertificates", "getGiftCertificatesResponse", "giftCertificate"));
        op("getCoupon", c -> Xml.of("coupon", item("campaignCoupons", "CampaignCoupon", c.integer("couponId"))));
        op("getGiftCertificate", c -> Xml.of("giftCertificate", item("campaignGiftCertificates", "CampaignGiftCertificate", c.integer("giftCertificateId"))));
        op("notifyCouponViewed", c -> viewed(c, "campaignCoupons", "CampaignCoupon", "couponId"));
        op("notifyGiftCertificateViewed", c -> viewed(c, "campaignGiftCertificates", "CampaignGiftCertificate", "giftCertificateId"));
    }

    /** The items of the country valid now and meant for the current shop or one of the given shops. */
    private Xml list(Call c, String collection, String name, String itemName) throws Fault {
        String country = c.str("countryAlpha2");
        List<Integer> shops = new ArrayList<>(c.ints("retailerShopIds"));
        Integer current = c.integer("currentRetailerShopId");
        if (current != null) shops.add(current);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : store.list(collection)) {
            if ((country == null || country.equalsIgnoreCase(Store.string(item, "_country")))
                    && Store.validNow(item, "validFrom", "validTill") && Store.forShops(item, "shopIds", shops)) {
                found.add(item);
            }
        }
        return Xml.list(name, itemName, Store.page(found, c.integer("offset"), c.integer("limit")));
    }

    private JsonObject item(String collection, String kind, Integer id) throws Fault {
        JsonObject item = store.byId(collection, id);
        if (item == null) throw unknown(kind, id);
        return item;
    }

    private Xml viewed(Call c, String collection, String kind, String idName) throws Fault {
        JsonObject item = item(collection, kind, c.integer(idName));
        store.visit(kind + " " + item.get("id") + " viewed at shop " + c.integer("retailerShopId"), c.user);
        return null;
    }
}
