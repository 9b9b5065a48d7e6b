// Backend stand-in: MOBILE_SHOPPING_SERVICE (http://shopping.mobile.serverapp.example/): issues shopping
// tokens (six digits, valid for five minutes) for a shop; paying with a registered tender needs the payment
// PIN, couponing only a shop that takes loyalty or payment. Cancel tokens (same form) go to users with mobile
// payment enabled, for one of their receipts or a POS transaction.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;

import java.time.OffsetDateTime;

final class ShoppingService extends SoapService {
    static final int TOKEN_MINUTES = 5;

    ShoppingService(Store store) {
        super("MOBILE_SHOPPING_SERVICE", "http://shopping.mobile.serverapp.example/", store);
        op("requestShoppingToken", this::requestToken);
        op("requestShoppingCancelToken", this::requestCancelToken);
    }

    private Xml requestToken(Call c) throws Fault {
        Store.User user = c.registered();
        Element request = c.el("shoppingTokenRequest");
        Integer shopId = Xml.integer(request, "retailerShopId");
        JsonObject shop = store.shop(shopId);
        if (shop == null) throw unknown("RetailerShop", shopId);
        Element tender = Xml.child(request, "paymentProviderTenderRegistrationRequirement");
        if (tender != null) {
            if (!shop.get("paymentEnabled").getAsBoolean()) throw new Fault("PaymentNotSupportedException", "The shop takes no mobile payment");
            if (user.payment == null || !"ENABLED".equals(Store.string(user.payment, "paymentStatus"))) {
                throw new Fault("PaymentDisabledException", "Mobile payment is not enabled for this user");
            }
            PaymentService.checkPin(c, Xml.text(tender, "paymentPIN"));
            String provider = Xml.text(tender, "paymentProvider");
            String kind = Xml.text(tender, "paymentTender");
            if (!accepts(shop, provider, kind) || !registered(user, provider, kind, Xml.text(tender, "userIdentifier"))) {
                throw new Fault("UnknownPaymentProviderTenderRegistrationException", "No enabled registration of this tender for the shop");
            }
        } else if (!shop.get("loyaltyEnabled").getAsBoolean() && !shop.get("paymentEnabled").getAsBoolean()) {
            throw new Fault("PaymentNotSupportedException", "The shop takes neither loyalty nor mobile payment");
        }
        return token("shoppingToken", "at shop " + shopId, user);
    }

    private Xml requestCancelToken(Call c) throws Fault {
        Store.User user = c.registered();
        if (user.payment == null || !"ENABLED".equals(Store.string(user.payment, "paymentStatus"))) {
            throw new Fault("PaymentDisabledException", "Mobile payment is not enabled for this user");
        }
        Element request = c.el("shoppingCancelTokenRequest");
        Integer receiptId = Xml.integer(Xml.child(request, "ReceiptIdentifier"), "receiptId");
        Integer transactionId = Xml.integer(Xml.child(request, "RetailerPOSTransactionIdentifier"), "retailerPOSTransactionId");
        if (receiptId != null) {
            JsonObject receipt = store.byId("receipts", receiptId);
            if (receipt == null || !user.email().equalsIgnoreCase(Store.string(receipt, "_user"))) throw unknown("Receipt", receiptId);
        }
        return token("shoppingCancelToken", ((receiptId == null ? "" : " for receipt " + receiptId) + (transactionId == null ? "" : " for POS transaction " + transactionId)).trim(), user);
    }

    /** A new six-digit token, valid for TOKEN_MINUTES, unique among the tokens still valid. */
    private Xml token(String kind, String what, Store.User user) {
        OffsetDateTime now = Store.now();
        store.tokens.values().removeIf(till -> till.isBefore(now));
        String token;
        do {
            token = String.format("%06d", store.randomInt(1000000));
        } while (store.tokens.containsKey(token));
        OffsetDateTime till = now.plusMinutes(TOKEN_MINUTES);
        store.tokens.put(token, till);
        store.visit(kind + " " + token + " " + what, user);
        return new Xml(kind).add("created", Store.format(now)).add("validTill", Store.format(till)).add("token", token);
    }

    private static boolean accepts(JsonObject shop, String provider, String kind) {
        if (!shop.has("paymentProviderTenders")) return false;
        for (JsonElement t : shop.getAsJsonArray("paymentProviderTenders")) {
            JsonObject o = t.getAsJsonObject();
            if (o.get("paymentProvider").getAsString().equals(provider) && o.get("paymentTender").getAsString().equals(kind)) return true;
        }
        return false;
    }

    private static boolean registered(Store.User user, String provider, String kind, String identifier) {
        if (user.payment == null) return false;
        for (JsonElement r : user.payment.getAsJsonArray("registrations")) {
            JsonObject o = r.getAsJsonObject();
            if ("ENABLED".equals(Store.string(o, "status")) && o.get("paymentProvider").getAsString().equals(provider)
                    && o.get("paymentTender").getAsString().equals(kind)
                    && (identifier == null || identifier.equals(Store.string(o, "userIdentifier")))) {
                return true;
            }
        }
        return false;
    }
}
