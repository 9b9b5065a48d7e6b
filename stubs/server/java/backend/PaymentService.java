// Backend stand-in: MOBILE_PAYMENT_SERVICE (http://payment.mobile.server.example/): the caller's payment
// settings and registered payment provider tenders, and the payment PIN check. The PIN arrives AES/CBC
// encrypted (zero IV, key = md5 hex of the caller's userHash, as the client's ServiceManager.encryptAES does)
// and is compared with the salted PIN hash; the third wrong PIN in a row resets the attempt count.
// It sets, changes and rates payment PINs (4 to 6 digits, not one digit repeated nor a run up or down),
// switches payment on and off (the account's e-mail address and password confirm it), lists the payment
// partnerships of the caller's country, and takes a tender registration through its steps: validate,
// register (PENDING, with a confirmation identifier in the provider's registration state), pre-confirm with
// that identifier (PRECONFIRMED), confirm (ENABLED), read, deregister.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class PaymentService extends SoapService {
    static final int MAX_PIN_FAILURES = 3;

    /** Per provider: the element of its registration data, of its confirmation data and of its registration state. */
    private static final Map<String, String[]> PROVIDER_ELEMENTS = Map.of(
            "DUMMY", new String[]{"DummyBankAccountRegistrationData", "DummyBankAccountConfirmationData", "DummyBankAccountRegistrationState"},
            "DPZ", new String[]{"DPZBankAccountRegistrationData", "DPZBankAccountConfirmationData", "DPZBankAccountRegistrationState"},
            "CONCARDIS", new String[]{"ConcardisCreditCardRegistrationData", "ConcardisCreditCardConfirmationData", "ConcardisCreditCardRegistrationState"},
            "PAYMORROW", new String[]{"PaymorrowBankAccountRegistrationData", "PaymorrowBankAccountConfirmationData", "PaymorrowRegistrationState"},
            "PAYPAL", new String[]{"PaypalRegistrationData", "PaypalConfirmationData", "PaypalRegistrationState"});

    PaymentService(Store store) {
        super("MOBILE_PAYMENT_SERVICE", "http://payment.mobile.server.example/", store);
        op("getPaymentSettings", c -> settings(c.registered()));
        op("getAllRegisteredPaymentProviderTenders", this::registrations);
        op("checkPaymentPIN", c -> {
            checkPin(c, Xml.text(c.el("paymentPINCheckRequest"), "paymentPIN"));
            return null;
        });
        op("initializePaymentPIN", this::initializePin);
        op("changePaymentPIN", this::changePin);
        op("setPaymentEnabled", this::setPaymentEnabled);
        op("validatePaymentPIN", c -> new Xml("paymentPINValidationResponse")
                .add("violation", weakness(decrypt(Xml.text(c.el("paymentPINValidationRequest"), "paymentPIN"), c.registration.userHash))));
        tenderOp("getAllPaymentPartnerships", this::partnerships);
        tenderOp("validatePaymentProviderTender", c -> {
            c.registered();
            Xml items = new Xml("invalidRegistrationItems");
            for (Xml item : invalidItems(c.el("paymentProviderTenderValidationRequest"))) items.add(item);
            return items;
        });
        tenderOp("registerPaymentProviderTender", this::registerTender);
        tenderOp("getPaymentProviderTenderRegistration", c -> Xml.of("paymentProviderTenderRegistration",
                registration(c.registered(), c.el("paymentProviderTenderRegistrationIdentifier"))));
        tenderOp("preConfirmPaymentProviderTender", this::preConfirmTender);
        tenderOp("confirmPaymentProviderTender", this::confirmTender);
        tenderOp("deregisterPaymentProviderTender", this::deregisterTender);
    }

    /** A partnership or tender operation: its mobileContext must name a two-letter country and language. */
    private void tenderOp(String name, Op op) {
        op(name, c -> {
            Element context = c.el("mobileContext");
            for (String code : new String[]{"countryAlpha2", "languageAlpha2"}) {
                String value = Xml.text(context, code);
                if (value == null || !value.matches("[A-Za-z]{2}")) {
                    throw new Fault("InvalidMobileContextException", "The mobileContext's " + code + " is no two-letter code");
                }
            }
            return op.call(c);
        });
    }

    private static Xml settings(Store.User user) {
        JsonObject payment = user.payment;
        return new Xml("paymentSettings")
                .add("paymentStatus", payment == null ? "DISABLED" : Store.string(payment, "paymentStatus"))
                .add("paymentAuthenticationFailuresCount", user.pinFailures)
                .add("paymentPINSet", payment != null && payment.has("pinHash"));
    }

    private Xml registrations(Call c) throws Fault {
        Store.User user = c.registered();
        List<JsonObject> all = new ArrayList<>();
        if (user.payment != null) for (var r : user.payment.getAsJsonArray("registrations")) all.add(r.getAsJsonObject());
        return Xml.list("paymentProviderTenderRegistrations", "paymentProviderTenderRegistration", Store.page(all, c.integer("offset"), c.integer("limit")));
    }

    /** Checks the caller's payment PIN; a wrong one gives InvalidPaymentPINException with the attempt number. */
    static void checkPin(Call c, String sentPin) throws Fault {
        Store.User user = c.registered();
        JsonObject payment = user.payment;
        if (payment == null || !payment.has("pinHash")) throw new Fault("PaymentPINNotSetException", "No payment PIN is set");
        String pin = decrypt(sentPin, c.registration.userHash);
        String hash = Store.string(payment, "pinHash");
        if (pin != null && (hash.equals(Store.hash(Store.string(payment, "pinSalt"), pin)) || hash.equals(pin))) {
            user.pinFailures = 0;
            return;
        }
        user.pinFailures++;
        if (user.pinFailures >= MAX_PIN_FAILURES) {
            user.pinFailures = 0;
            throw new Fault("PaymentPINResetException", "Too many wrong payment PINs, the attempts start again");
        }
        // The client tells the attempts apart by the digit in this text, so it holds no other digit.
        throw new Fault("InvalidPaymentPINException", "Wrong payment PIN, attempt " + user.pinFailures);
    }

    /** The PIN the client encrypted with the md5 hex of its userHash; a value that is no such cipher text is taken as sent. */
    static String decrypt(String value, String userHash) {
        if (value == null) return null;
        try {
            byte[] key = md5Hex(userHash).getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    static String md5Hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    // ---- payment PIN and payment switch

    /** Why a PIN may not be used (MISSING, NOT_NUMERIC, WRONG_LENGTH, TOO_SIMPLE), or null when it may. */
    static String weakness(String pin) {
        if (pin == null || pin.isEmpty()) return "MISSING";
        if (!pin.matches("[0-9]+")) return "NOT_NUMERIC";
        if (pin.length() < 4 || pin.length() > 6) return "WRONG_LENGTH";
        boolean same = true, up = true, down = true;
        for (int i = 1; i < pin.length(); i++) {
            int step = pin.charAt(i) - pin.charAt(i - 1);
            same &= step == 0;
            up &= step == 1;
            down &= step == -1;
        }
        return same || up || down ? "TOO_SIMPLE" : null;
    }

    private Xml initializePin(Call c) throws Fault {
        Store.User user = c.registered();
        if (user.payment != null && user.payment.has("pinHash")) {
            throw new Fault("PaymentPINAlreadySetException", "A payment PIN is set already, change it with the old one");
        }
        if (user.payment == null) {
            user.payment = new JsonObject();
            user.payment.addProperty("paymentStatus", "DISABLED");
            user.payment.add("registrations", new JsonArray());
        }
        setPin(user, decrypt(Xml.text(c.el("paymentPINInitializationRequest"), "paymentPIN"), c.registration.userHash));
        return settings(user);
    }

    private Xml changePin(Call c) throws Fault {
        Element request = c.el("paymentPINChangeRequest");
        Store.User user = owner(c, request);
        checkPin(c, Xml.text(request, "oldPaymentPIN"));
        setPin(user, decrypt(Xml.text(request, "newPaymentPIN"), c.registration.userHash));
        return settings(user);
    }

    private Xml setPaymentEnabled(Call c) throws Fault {
        Element request = c.el("paymentEnablingSetRequest");
        Store.User user = owner(c, request);
        boolean enabled = "true".equalsIgnoreCase(Xml.text(request, "paymentEnabled"));
        if (enabled && (user.payment == null || !user.payment.has("pinHash"))) {
            throw new Fault("PaymentPINNotSetException", "Set a payment PIN before payment is enabled");
        }
        if (user.payment != null) user.payment.addProperty("paymentStatus", enabled ? "ENABLED" : "DISABLED");
        return settings(user);
    }

    private void setPin(Store.User user, String pin) throws Fault {
        String weakness = weakness(pin);
        if (weakness != null) throw new Fault("WeakPaymentPINException", "This payment PIN is not allowed: " + weakness);
        String salt = store.secret(4);
        user.payment.addProperty("pinSalt", salt);
        user.payment.addProperty("pinHash", Store.hash(salt, pin));
        user.pinFailures = 0;
    }

    /** The caller, who confirms with the e-mail address and password of the account (the password may come encrypted). */
    private Store.User owner(Call c, Element request) throws Fault {
        Store.User user = c.registered();
        if (store.user(Xml.text(request, "userEmail")) != user
                || !user.checkPassword(decrypt(Xml.text(request, "userPassword"), c.registration.userHash))) {
            throw new Fault("InvalidLoginException", "E-mail address or password is wrong");
        }
        return user;
    }

    // ---- payment partnerships and tender registrations

    /** The partnerships of the retailer countries of the caller's country (mobileContext), paged. */
    private Xml partnerships(Call c) throws Fault {
        List<Integer> countries = store.countryIds(Xml.text(c.el("mobileContext"), "countryAlpha2"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject partnership : store.list("paymentPartnerships")) {
            if (countries.contains(Store.integer(partnership, "retailerCountryId"))) found.add(partnership);
        }
        return Xml.list("paymentPartnerships", "paymentPartnership", Store.page(found, c.integer("offset"), c.integer("limit")));
    }

    /** What keeps a registration request from being registered: missing items, a tender not offered, missing provider data. */
    private List<Xml> invalidItems(Element request) {
        List<Xml> items = new ArrayList<>();
        for (String name : new String[]{"paymentProvider", "paymentTender", "retailerCountryId"}) {
            if (Xml.text(request, name) == null) items.add(invalidItem(name, "MISSING", null));
        }
        if (!items.isEmpty()) return items;
        String provider = Xml.text(request, "paymentProvider");
        String kind = Xml.text(request, "paymentTender");
        String country = Xml.text(request, "retailerCountryId");
        if (!offered(provider, kind, country)) {
            items.add(invalidItem("paymentTender", "NOT_SUPPORTED", provider + " " + kind + " is not offered in retailer country " + country));
            return items;
        }
        Element data = Xml.child(request, PROVIDER_ELEMENTS.get(provider)[0]);
        if (data == null || data.getTextContent().trim().isEmpty()) items.add(invalidItem(PROVIDER_ELEMENTS.get(provider)[0], "MISSING", null));
        return items;
    }

    private static Xml invalidItem(String name, String violation, String detail) {
        return new Xml("invalidRegistrationItem").add("name", name).add("violation", violation).add("detail", detail);
    }

    private boolean offered(String provider, String kind, String country) {
        for (JsonObject partnership : store.list("paymentPartnerships")) {
            if (!provider.equals(Store.string(partnership, "paymentProvider")) || !country.equals(Store.string(partnership, "retailerCountryId"))) continue;
            for (JsonElement tender : partnership.getAsJsonArray("supportedPaymentTenders")) {
                if (kind.equals(Store.string(tender.getAsJsonObject(), "paymentTender"))) return true;
            }
        }
        return false;
    }

    private Xml registerTender(Call c) throws Fault {
        Store.User user = c.registered();
        if (user.payment == null || !user.payment.has("pinHash")) throw new Fault("PaymentPINNotSetException", "Set a payment PIN before a tender is registered");
        Element request = c.el("paymentProviderTenderRegistrationRequest");
        List<Xml> invalid = invalidItems(request);
        if (!invalid.isEmpty()) {
            throw new Fault("InvalidRegistrationException", "The registration cannot be taken as it is, validatePaymentProviderTender names what is wrong");
        }
        String provider = Xml.text(request, "paymentProvider");
        String identifier = Xml.text(request, "userIdentifier");
        if (identifier == null) identifier = provider + "-" + store.nextId();
        JsonObject registration = new JsonObject();
        registration.addProperty("paymentProvider", provider);
        registration.addProperty("paymentTender", Xml.text(request, "paymentTender"));
        registration.addProperty("userIdentifier", identifier);
        registration.addProperty("retailerCountryId", Xml.integer(request, "retailerCountryId"));
        for (JsonElement existing : user.payment.getAsJsonArray("registrations")) {
            if (same(existing.getAsJsonObject(), registration)) {
                throw new Fault("PaymentProviderTenderAlreadyRegisteredException", "This tender is registered already");
            }
        }
        String now = Store.format(Store.now());
        registration.addProperty("created", now);
        registration.addProperty("modified", now);
        registration.addProperty("status", "PENDING");
        registration.addProperty("_confirmation", store.secret(3).toUpperCase());
        user.payment.getAsJsonArray("registrations").add(registration);
        return Xml.of("paymentProviderTenderRegistration", registration)
                .add(new Xml(PROVIDER_ELEMENTS.get(provider)[2]).add("identifier", Store.string(registration, "_confirmation")));
    }

    private Xml preConfirmTender(Call c) throws Fault {
        Element request = c.el("paymentProviderTenderPreConfirmationRequest");
        JsonObject registration = registration(c.registered(), request);
        Element data = Xml.child(request, PROVIDER_ELEMENTS.get(Store.string(registration, "paymentProvider"))[1]);
        if (data == null || !data.getTextContent().trim().equals(Store.string(registration, "_confirmation"))) {
            throw new Fault("InvalidConfirmationDataException", "The confirmation data do not match the registration");
        }
        advance(registration, "PENDING", "PRECONFIRMED");
        return Xml.of("paymentProviderTenderRegistration", registration);
    }

    private Xml confirmTender(Call c) throws Fault {
        JsonObject registration = registration(c.registered(), c.el("paymentProviderTenderConfirmationRequest"));
        advance(registration, "PRECONFIRMED", "ENABLED");
        return new Xml("paymentProviderTenderConfirmationResponse").add(Xml.of("paymentProviderTenderRegistration", registration));
    }

    private Xml deregisterTender(Call c) throws Fault {
        Store.User user = c.registered();
        JsonObject registration = registration(user, c.el("paymentProviderTenderDeregistrationRequest"));
        user.payment.getAsJsonArray("registrations").remove(registration);
        return new Xml("paymentProviderTenderDeregistrationResponse")
                .add("identifier", Store.string(registration, "userIdentifier"))
                .add("removed", Store.format(Store.now()));
    }

    /** Moves a registration on from the status it must have to the next one. */
    private static void advance(JsonObject registration, String from, String to) throws Fault {
        if (!from.equals(Store.string(registration, "status"))) {
            throw new Fault("InvalidRegistrationStatusException", "The registration is " + Store.string(registration, "status") + ", not " + from);
        }
        registration.addProperty("status", to);
        registration.addProperty("modified", Store.format(Store.now()));
    }

    /** The caller's registration that the request names by provider, tender, user identifier and retailer country. */
    private static JsonObject registration(Store.User user, Element request) throws Fault {
        JsonObject named = new JsonObject();
        for (String key : new String[]{"paymentProvider", "paymentTender", "userIdentifier", "retailerCountryId"}) named.addProperty(key, Xml.text(request, key));
        if (user.payment != null) {
            for (JsonElement r : user.payment.getAsJsonArray("registrations")) if (same(r.getAsJsonObject(), named)) return r.getAsJsonObject();
        }
        throw unknown("PaymentProviderTenderRegistration", Store.string(named, "paymentProvider") + " " + Store.string(named, "paymentTender") + " " + Store.string(named, "userIdentifier"));
    }

    private static boolean same(JsonObject a, JsonObject b) {
        for (String key : new String[]{"paymentProvider", "paymentTender", "userIdentifier", "retailerCountryId"}) {
            if (!Objects.equals(Store.string(a, key), Store.string(b, key))) return false;
        }
        return true;
    }
}
