// Backend stand-in: COMMON_SERVICE (http://common.mobile.server.dratarel.com/): product lookup by EAN,
// QR code lookup, the two-level link structure ("links and services") and the newsletters of a country.
// Legal information: see Legal.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CommonService extends SoapService {

    CommonService(Store store) {
        super("COMMON_SERVICE", "http://common.mobile.server.dratarel.com/", store);
        op("getProductInfo", this::productInfo);
        op("findObjectByQRCode", this::qrCode);
        op("getLinkStructure", this::linkStructure);
        op("getNewsletters", this::newsletters);
        Legal.install(this);
    }

    private Xml productInfo(Call c) {
        String ean = c.str("ean");
        String country = c.str("countryAlpha2");
        Xml products = new Xml("products");
        int found = 0;
        for (JsonObject product : store.list("products")) {
            if (product.get("ean").getAsString().equals(ean) && (country == null || country.equalsIgnoreCase(Store.string(product, "_country")))) {
                products.add(new Xml("product").add("name", Store.string(product, "name"))
                        .add("source", Store.string(product, "source")).add("precision", Store.string(product, "precision")));
                found++;
            }
        }
        return new Xml("productInfo").add(products).add("status", found > 0 ? "SUCCESSFUL" : "NOT_FOUND");
    }

    private Xml qrCode(Call c) throws Fault {
        String code = c.str("qrCode");
        Integer country = c.integer("retailerCountryId");
        for (JsonObject qr : store.list("qrCodes")) {
            if (qr.get("qrCode").getAsString().equals(code) && (country == null || qr.get("_country").getAsInt() == country)) {
                return new Xml("qrCodeObjectResult").add("objectType", Store.string(qr, "objectType")).add("content", Store.string(qr, "content"));
            }
        }
        throw unknown("QRCode", code);
    }

    /** The folders (structures) and links of one level: groupId absent or 0 is the top level. */
    private Xml linkStructure(Call c) throws Fault {
        Integer group = c.integer("groupId");
        Integer countryId = c.integer("retailerCountryId");
        if (countryId == null) {
            List<JsonObject> countries = store.countries(c.str("countryAlpha2"));
            if (countries.isEmpty()) throw unknown("RetailerCountry", c.str("countryAlpha2"));
            countryId = countries.get(0).get("id").getAsInt();
        }
        JsonObject level = null;
        for (JsonObject l : store.list("linkStructure")) {
            if (l.get("_country").getAsInt() == countryId && l.get("_group").getAsInt() == (group == null ? 0 : group)) level = l;
        }
        if (level == null) throw unknown("LinkGroup", group);
        List<JsonObject> entries = new ArrayList<>();
        for (String kind : new String[]{"structures", "links"}) {
            if (level.has(kind)) {
                for (JsonElement e : level.getAsJsonArray(kind)) {
                    JsonObject entry = e.getAsJsonObject().deepCopy();
                    entry.addProperty("_kind", kind);
                    entries.add(entry);
                }
            }
        }
        Xml structures = new Xml("structures");
        Xml links = new Xml("links");
        for (JsonObject entry : Store.page(entries, c.integer("offset"), c.integer("limit"))) {
            if (entry.get("_kind").getAsString().equals("structures")) structures.add(Xml.of("structure", entry));
            else links.add(Xml.of("link", entry));
        }
        return new Xml("getLinkStructureResponse").add("count", entries.size()).add(structures).add(links);
    }

    private Xml newsletters(Call c) throws Fault {
        String country = c.str("countryAlpha2");
        List<Integer> shops = c.ints("retailerShopIds");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject newsletter : store.list("newsletters")) {
            if ((country == null || country.equalsIgnoreCase(Store.string(newsletter, "_country")))
                    && Store.validNow(newsletter, "validFrom", "validTill") && Store.forShops(newsletter, "_shops", shops)) {
                found.add(newsletter);
            }
        }
        return Xml.list("getNewslettersResponse", "newsletter", Store.page(found, c.integer("offset"), c.integer("limit")));
    }
}
