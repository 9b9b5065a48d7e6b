// Backend stand-in: MOBILE_RECEIPT_SERVICE (http://receipt.mobile.server.example/): the caller's receipts,
// newest first and paged, one receipt with its formatted lines, and hiding a receipt.
package backend;

import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ReceiptService extends SoapService {
    private static final String[] DETAIL_ONLY = {"lineItems", "header", "footer", "sessionId", "canceled", "shopNativeId"};

    ReceiptService(Store store) {
        super("MOBILE_RECEIPT_SERVICE", "http://receipt.mobile.server.example/", store);
        op("getAllReceipts", this::receipts);
        op("getFormattedReceipt", c -> Xml.of("formattedReceipt", receiptOf(c)));
        op("makeReceiptInvisible", c -> {
            c.user.hiddenReceipts.add(receiptOf(c).get("id").getAsInt());
            return null;
        });
    }

    /** The caller's visible receipts in the retailer countries of the device country, newest first. */
    private Xml receipts(Call c) throws Fault {
        Store.User user = c.registered();
        List<Integer> countries = store.countryIds(Xml.text(c.el("mobileContext"), "countryAlpha2"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject receipt : store.list("receipts")) {
            if (mine(user, receipt) && countries.contains(receipt.get("retailerCountryId").getAsInt())) {
                JsonObject item = receipt.deepCopy();
                for (String key : DETAIL_ONLY) item.remove(key);
                found.add(item);
            }
        }
        found.sort(Comparator.comparing((JsonObject r) -> OffsetDateTime.parse(Store.string(r, "dateAndTime"))).reversed());
        return Xml.list("receipts", "receipt", Store.page(found, c.integer("offset"), c.integer("limit")));
    }

    private JsonObject receiptOf(Call c) throws Fault {
        Store.User user = c.registered();
        Integer id = c.integer("receiptId");
        JsonObject receipt = store.byId("receipts", id);
        if (receipt == null || !mine(user, receipt)) throw unknown("Receipt", id);
        return receipt;
    }

    private static boolean mine(Store.User user, JsonObject receipt) {
        return receipt.get("_user").getAsString().equalsIgnoreCase(user.username) && !user.hiddenReceipts.contains(receipt.get("id").getAsInt());
    }
}
