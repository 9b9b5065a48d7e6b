// Backend stand-in: SELF_SCANNING_SERVICE (http://soap.dratarel.com/client/mobile/selfscanning/01.00.00/): whether
// a retailer country offers self-scanning (one of its shops has a self-scan URL) and the trust level it gives.
package backend;

import com.google.gson.JsonObject;

import org.w3c.dom.Element;

final class SelfScanningService extends SoapService {

    SelfScanningService(Store store) {
        super("SELF_SCANNING_SERVICE", "http://soap.dratarel.com/client/mobile/selfscanning/01.00.00/", store);
        op("getSelfScanningInfo", this::info);
    }

    private Xml info(Call c) throws Fault {
        Element request = c.el("selfScanningInfoRequest");
        Integer countryId = Xml.integer(request, "retailerCountryId");
        if (store.country(countryId) == null) throw unknown("RetailerCountry", countryId);
        boolean enabled = false;
        for (JsonObject shop : store.list("shops")) {
            if (shop.get("subsidiaryCountryId").getAsInt() == countryId && shop.has("_links")
                    && shop.getAsJsonObject("_links").has("SELFSCAN_URL")) {
                enabled = true;
            }
        }
        Integer trustLevel = null;
        for (JsonObject entry : store.list("selfScanning")) {
            if (entry.get("retailerCountryId").getAsInt() == countryId) trustLevel = Store.integer(entry, "trustLevel");
        }
        return new Xml("selfScanningInfoResponse").add("enabled", enabled).add("trustLevel", trustLevel);
    }
}
