// Backend stand-in: MOBILE_DEVICE_REGISTRATION_SERVICE (http://registration.open.mobile.server.vendor.example/).
// Hands out the mobile registrations (userHash/passHash, the HTTP Basic credentials of every later call):
// anonymous ones, and those of registered users after their password is checked (login).
package backend;

import com.google.gson.JsonObject;

import org.w3c.dom.Element;

final class RegistrationOpenService extends SoapService {

    RegistrationOpenService(Store store) {
        super("MOBILE_DEVICE_REGISTRATION_SERVICE", "http://registration.open.mobile.server.vendor.example/", store);
        openOp("registerMobileApplicationForAnonymousUser", this::registerAnonymous);
        op("getMobileDevicesForRegisteredUser", this::devices);
        op("registerMobileDeviceForRegisteredUser", this::registerDevice);
        op("registerMobileApplicationForRegisteredUser", this::registerApplication);
        op("checkMobileApplicationRegistrationLogin", this::checkLogin);
    }

    private Xml registerAnonymous(Call c) {
        Store.User user = store.createUser(true);
        return registrationResponse(store.register(user, request(c.el("registrationRequest")), null));
    }

    private Xml devices(Call c) throws Fault {
        Store.User user = login(c);
        Xml list = new Xml("getMobileDevicesForRegisteredUserResponse");
        for (JsonObject device : user.devices) list.add(Xml.of("mobileDevice", device));
        return list;
    }

    private Xml registerDevice(Call c) throws Fault {
        Store.User user = login(c);
        Element request = c.el("mobileDeviceRegistrationRequest");
        JsonObject device = new JsonObject();
        device.addProperty("id", store.nextId());
        device.addProperty("name", Xml.text(request, "phoneName"));
        device.addProperty("serialNumber", Xml.text(request, "serialNumber"));
        user.devices.add(device);
        return new Xml("mobileDeviceRegistrationResponse").add("mobileDeviceId", device.get("id").getAsInt());
    }

    private Xml registerApplication(Call c) throws Fault {
        Store.User user = login(c);
        Integer deviceId = c.integer("mobileDeviceId");
        boolean own = false;
        for (JsonObject device : user.devices) own |= deviceId != null && device.get("id").getAsInt() == deviceId;
        if (!own) throw unknown("MobileDevice", deviceId);
        return registrationResponse(store.register(user, request(c.el("registrationRequest")), deviceId));
    }

    private Xml checkLogin(Call c) throws Fault {
        Store.Registration r = store.authenticate(String.valueOf(c.str("registrationUsername")), String.valueOf(c.str("registrationPassword")));
        if (r == null) throw new Fault("InvalidCredentialsException", "Unknown mobile registration");
        return null;
    }

    /** The registered user of the portal credentials: known, password right, account activated. */
    private Store.User login(Call c) throws Fault {
        Store.User user = store.user(c.str("portalUsername"));
        if (user == null || !user.checkPassword(c.str("portalPassword"))) {
            throw new Fault("InvalidLoginException", "Wrong user name or password");
        }
        if (!user.active) throw new Fault("AccountNotActivatedException", "The account is not activated yet");
        return user;
    }

    private static JsonObject request(Element request) {
        JsonObject json = new JsonObject();
        for (Element e : Xml.children(request)) json.addProperty(e.getLocalName(), e.getTextContent());
        return json;
    }

    static Xml registrationResponse(Store.Registration r) {
        return new Xml("registrationResponse")
                .add("username", r.userHash)
                .add("password", r.passHash)
                .add("registrationId", r.id)
                .add("userId", r.user.id);
    }
}
