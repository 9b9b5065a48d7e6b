// Backend stand-in: USER_SERVICE (http://user.server.example/): app-start notices, the user's information
// (meta data, among it MRE_<userHash> = the registration id, and what the user saved) and registration
// options (the user's data).
package backend;

import com.google.gson.JsonObject;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class UserService extends SoapService {

    UserService(Store store) {
        super("USER_SERVICE", "http://user.server.example/", store);
        op("notifyAppStart", c -> {
            store.visit("appStart", c.user);
            return null;
        });
        op("getUserInformation", this::userInformation);
        op("getRegistrationOptions", this::registrationOptions);
        op("saveUserInformation", this::saveUserInformation);
    }

    /** The meta data each user saved, by user id (replaced by every save). */
    private final Map<Integer, List<Xml>> metaData = new HashMap<>();

    /**
     * Keeps the given meta data elements as the user's, or with an empty key or an unknown retailer country
     * among them keeps nothing and lists those as invalid inputs.
     */
    private Xml saveUserInformation(Call c) throws Fault {
        Store.User user = c.registered();
        Xml invalid = new Xml("invalidInputs");
        boolean anyInvalid = false;
        List<Xml> saved = new ArrayList<>();
        for (Element e : Xml.children(Xml.child(c.el("userInformation"), "metaDataElements"))) {
            String key = Xml.text(e, "key");
            Integer country = Xml.integer(e, "retailerCountryId");
            String type = key == null ? "EMPTY" : country != null && country != 0 && store.country(country) == null ? "INVALID" : null;
            if (type != null) invalid.add(new Xml("item").add("key", key == null ? "metaDataElement.key" : key).add("type", type));
            anyInvalid |= type != null;
            saved.add(new Xml("metaDataElement").add("retailerCountryId", country).add("key", key).add("value", Xml.text(e, "value")));
        }
        if (anyInvalid) return invalid;
        metaData.put(user.id, saved);
        return null;
    }

    private Xml userInformation(Call c) throws Fault {
        Store.User user = c.registered();
        Xml elements = new Xml("metaDataElements");
        for (Store.Registration r : store.registrations) {
            if (r.user == user) elements.add(new Xml("metaDataElement").add("key", "MRE_" + r.userHash).add("value", r.id));
        }
        for (Xml saved : metaData.getOrDefault(user.id, new ArrayList<>())) elements.add(saved);
        return new Xml("userInformation").add(elements);
    }

    private Xml registrationOptions(Call c) throws Fault {
        Store.User user = c.registered();
        JsonObject info = new JsonObject();
        for (String key : new String[]{"email", "title", "firstName", "lastName", "addressStreet", "addressStreetNumber", "city", "postalCode", "countryCode", "birthday"}) {
            if (user.profile.has(key)) info.add(key, user.profile.get(key));
        }
        Xml mobiles = new Xml("mobiles");
        for (JsonObject device : user.devices) mobiles.add(new Xml("mobile").add("name", Store.string(device, "name")));
        return new Xml("registrationOptions")
                .add(Xml.of("user", info))
                .add(mobiles)
                .add("paymentClearance", user.payment != null && "ENABLED".equals(Store.string(user.payment, "paymentStatus")));
    }
}
