// Backend stand-in: USER_SERVICE (http://user.server.example/): app-start notices, the user's information
// (meta data, among it MRE_<userHash> = the registration id) and registration options (the user's data).
package backend;

import com.google.gson.JsonObject;

final class UserService extends SoapService {

    UserService(Store store) {
        super("USER_SERVICE", "http://user.server.example/", store);
        op("notifyAppStart", c -> {
            store.visit("appStart", c.user);
            return null;
        });
        op("getUserInformation", this::userInformation);
        op("getRegistrationOptions", this::registrationOptions);
    }

    private Xml userInformation(Call c) throws Fault {
        Store.User user = c.registered();
        Xml elements = new Xml("metaDataElements");
        for (Store.Registration r : store.registrations) {
            if (r.user == user) elements.add(new Xml("metaDataElement").add("key", "MRE_" + r.userHash).add("value", r.id));
        }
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
