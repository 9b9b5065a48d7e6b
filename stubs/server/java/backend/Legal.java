// Backend stand-in: the legal information operations of COMMON_SERVICE, seeded from "legalInformations":
// the legal documents of a retailer country (narrowed to a keyword when one is asked) that the caller has
// not answered yet, titled in the preferred language (else English), and the answers (confirmations with
// one of the document's valid actions).
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Legal {
    private final Store store;
    private final Map<Integer, Set<Integer>> confirmed = new HashMap<>();

    private Legal(Store store) {
        this.store = store;
    }

    static void install(SoapService service) {
        Legal legal = new Legal(service.store);
        service.op("getLegalInformation", legal::informations);
        service.op("confirmLegalInformation", legal::confirm);
    }

    private Xml informations(SoapService.Call c) throws SoapService.Fault {
        Element request = c.el("getLegalInformationRequest");
        Integer country = Xml.integer(request, "retailerCountryId");
        if (store.country(country) == null) throw SoapService.unknown("RetailerCountry", country);
        String language = Xml.text(request, "preferredLanguage");
        String keyword = Xml.text(request, "legalKeyword");
        Set<Integer> done = confirmed.getOrDefault(c.user.id, new HashSet<>());
        Xml list = new Xml("legalInformations");
        for (JsonObject document : store.list("legalInformations")) {
            int id = document.get("id").getAsInt();
            if (document.get("_country").getAsInt() != country || done.contains(id)) continue;
            if (keyword != null && !keyword.equals(Store.string(document, "_keyword"))) continue;
            JsonObject titles = document.getAsJsonObject("_titles");
            String shown = language != null && titles.has(language) ? language : "en";
            list.add(new Xml("item").add("id", id).add("pageId", Store.integer(document, "pageId"))
                    .add("title", Store.string(titles, shown)).add(Xml.of("validActions", document.get("validActions"))).add("language", shown));
        }
        return list;
    }

    private Xml confirm(SoapService.Call c) throws SoapService.Fault {
        List<Integer> ids = new ArrayList<>();
        for (Element confirmation : Xml.children(Xml.child(c.el("confirmLegalInformationRequest"), "confirmations"))) {
            Integer id = Xml.integer(confirmation, "id");
            JsonObject document = store.byId("legalInformations", id);
            if (document == null) throw SoapService.unknown("LegalInformation", id);
            String action = Xml.text(confirmation, "legalAction");
            if (action == null || !document.getAsJsonArray("validActions").contains(new JsonPrimitive(action))) {
                throw new SoapService.Fault("InvalidInputException", "Legal information " + id + " cannot be answered with " + action);
            }
            ids.add(id);
        }
        if (ids.isEmpty()) throw new SoapService.Fault("InvalidInputException", "Nothing to confirm");
        confirmed.computeIfAbsent(c.user.id, k -> new HashSet<>()).addAll(ids);
        return null;
    }
}
