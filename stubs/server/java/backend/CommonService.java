// Backend stand-in: COMMON_SERVICE (http://common.mobile.server.dratarel.com/): product lookup by EAN,
// QR code lookup, products users submit, the two-level link structure ("links and services"), the newsletters
// of a country, one newsletter, and newsletter views; using an activation code, which gives the caller a creation
// token for the code's coupon or voucher.
// Legal information: see Legal.
package backend;

import com.google.gson.JsonArray;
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
        op("getNewsletter", this::newsletter);
        op("newsletterDetailDisplayedStats", c -> {
            Integer id = c.integer("newsletterId");
            if (store.byId("newsletters", id) == null) throw unknown("Newsletter", id);
            store.visit("newsletter " + id + " at shops " + c.ints("retailerShopIds"), c.user);
            return null;
        });
        op("uploadUserEANCode", this::uploadProduct);
        op("requestActivationCodeUsage", this::activationCodeUsage);
        Legal.install(this);
    }

    /** A code of that retailer country, used once per user; the token makes the code's object the caller's (LOYALTY_SERVICE). */
    private Xml activationCodeUsage(Call c) throws Fault {
        Store.User user = c.registered();
        org.w3c.dom.Element request = c.el("activationCodeUsageRequest");
        String code = Xml.text(request, "activationCode");
        JsonObject entry = store.activationCode(code);
        if (entry == null || !String.valueOf(entry.get("_country").getAsInt()).equals(Xml.text(request, "retailerCountryId"))) {
            throw new Fault("InvalidActivationCodeException", "The activation code " + code + " does not exist");
        }
        String key = entry.get("code").getAsString();
        if (user.usedActivationCodes.contains(key)) throw new Fault("ActivationCodeAlreadyUsedException", "The activation code " + code + " was used already");
        user.usedActivationCodes.add(key);
        String token = store.secret(12);
        user.creationTokens.put(token, entry);
        return new Xml("activationCodeUsageResponse").add("objectType", Store.string(entry, "objectType")).add("objectCreationToken", token);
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
        return new Xml("productInfo").addFilled(products).add("status", found > 0 ? "SUCCESSFUL" : "NOT_FOUND");
    }

    /**
     * A product the user names for a scanned code: the code must be an EAN/GTIN (8, 12, 13 or 14 digits) and the
     * name not empty. A code not yet known in the country is then known to getProductInfo as a community product.
     */
    private Xml uploadProduct(Call c) throws Fault {
        String ean = c.str("ean");
        String name = c.str("name");
        String country = c.str("countryAlpha2");
        if (ean == null || !ean.matches("\\d{8}|\\d{12,14}")) throw new Fault("InvalidInputException", "Parameter ean is no EAN code: " + ean);
        if (name == null) throw new Fault("InvalidInputException", "Parameter name is empty");
        for (JsonObject product : store.list("products")) {
            if (product.get("ean").getAsString().equals(ean) && country != null && country.equalsIgnoreCase(Store.string(product, "_country"))) {
                return new Xml("uploadUserEANCodeResponse").add("status", "SUCCESSFUL");
            }
        }
        JsonObject product = new JsonObject();
        product.addProperty("ean", ean);
        product.addProperty("_country", country);
        product.addProperty("name", name);
        product.addProperty("source", "COMMUNITY");
        product.addProperty("precision", "EXACT");
        store.seed.getAsJsonArray("products").add(product);
        store.visit("product " + ean + " submitted", c.user);
        return new Xml("uploadUserEANCodeResponse").add("status", "SUCCESSFUL");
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
        return new Xml("getLinkStructureResponse").add("count", entries.size()).addFilled(structures).addFilled(links);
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

    /** One current newsletter of the country with its elements; excludeHTML leaves out the HTML ones. */
    private Xml newsletter(Call c) throws Fault {
        Integer id = c.integer("id");
        String country = c.str("countryAlpha2");
        JsonObject newsletter = store.byId("newsletters", id);
        if (newsletter == null || !Store.validNow(newsletter, "validFrom", "validTill")
                || (country != null && !country.equalsIgnoreCase(Store.string(newsletter, "_country")))) {
            throw unknown("Newsletter", id);
        }
        JsonObject copy = newsletter.deepCopy();
        if (c.bool("excludeHTML") && copy.has("elements")) {
            JsonArray elements = new JsonArray();
            for (JsonElement e : copy.getAsJsonArray("elements")) {
                if (!"HTML".equals(Store.string(e.getAsJsonObject(), "contentType"))) elements.add(e);
            }
            copy.add("elements", elements);
        }
        return Xml.of("newsletter", copy);
    }
}
