// Backend stand-in: REGISTRATION_SERVICE (http://registration.server.example/). registerUser checks the form,
// creates an inactive user with a hashed password, "mails" the activation link (kept in Store.mails and
// printed) and hands out the new user's mobile registration; the account is active once the link is fetched.
// createCaptcha hands out a new challenge (id and picture URL).
package backend;

import java.util.regex.Pattern;

import org.w3c.dom.Element;

final class RegistrationService extends SoapService {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    RegistrationService(Store store) {
        super("REGISTRATION_SERVICE", "http://registration.server.example/", store);
        op("registerUser", this::registerUser);
        op("createCaptcha", this::createCaptcha);
    }

    /** A new captcha challenge: its id and the URL of its picture on the image servlet. */
    private Xml createCaptcha(Call c) {
        int id = store.nextId();
        return new Xml("captcha").add("id", id).add("image", BackendServer.BASE + "/image?pid=captcha-" + id + "&width=200&height=60");
    }

    private Xml registerUser(Call c) {
        Element form = c.el("user");
        Xml invalid = invalidInputs(form);
        Xml response = new Xml("registrationResponse");
        if (invalid != null) return response.add(invalid);

        Store.User user = store.createUser(false);
        user.username = first(Xml.text(form, "userName"), Xml.text(form, "email"));
        user.salt = store.secret(8);
        user.passwordHash = Store.hash(user.salt, Xml.text(form, "password"));
        user.activationToken = store.secret(16);
        for (Element field : Xml.children(form)) {
            String name = field.getLocalName();
            if (!name.equals("password") && !field.getTextContent().isEmpty()) user.profile.addProperty(name, field.getTextContent());
        }
        String link = first(Xml.text(c.el("options"), "activationLink"), BackendServer.BASE + "/portal/activation?activationID=[accessCode]");
        store.mail(user.email(), "Welcome " + first(Xml.text(form, "firstName"), "") + ", please activate your account: "
                + link.replace("[accessCode]", user.activationToken));

        Store.Registration r = store.register(user, null, null);
        return response.add("id", r.id).add("userId", user.id)
                .add(new Xml("mobileRegistration").add("id", r.id).add("userId", user.id)
                        .add("username", r.userHash).add("password", r.passHash));
    }

    /** invalidInputItems (key user.field, type EMPTY/INVALID/NONUNIQUE/SHORT/EASY), or null when the form is fine. */
    private Xml invalidInputs(Element form) {
        Xml items = new Xml("invalidInputItems");
        boolean any = false;
        String email = Xml.text(form, "email");
        String password = Xml.text(form, "password");
        any |= check(items, "user.firstName", Xml.text(form, "firstName") == null ? "EMPTY" : null);
        any |= check(items, "user.lastName", Xml.text(form, "lastName") == null ? "EMPTY" : null);
        any |= check(items, "user.email", email == null ? "EMPTY" : !EMAIL.matcher(email).matches() ? "INVALID"
                : store.user(email) != null ? "NONUNIQUE" : null);
        any |= check(items, "user.password", password == null ? "EMPTY" : password.length() < 8 ? "SHORT"
                : classes(password) < 2 ? "EASY" : null);
        return any ? items : null;
    }

    private static boolean check(Xml items, String key, String type) {
        if (type != null) items.add(new Xml("invalidInput").add("key", key).add("type", type));
        return type != null;
    }

    /** How many of lower case, upper case, digit and other characters the password holds. */
    private static int classes(String password) {
        int lower = 0, upper = 0, digit = 0, other = 0;
        for (char ch : password.toCharArray()) {
            if (Character.isLowerCase(ch)) lower = 1;
            else if (Character.isUpperCase(ch)) upper = 1;
            else if (Character.isDigit(ch)) digit = 1;
            else other = 1;
        }
        return lower + upper + digit + other;
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }
}
