// Backend stand-in: the in-memory state of the retail backend. It is loaded once from backend-seed.json
// (shops, offers, loyalty, receipts, users ...) and holds what happens while the server runs: users and
// their mobile registrations, activation mails, visits, shopping tokens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final String SEED = "backend-seed.json";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");
    private static final Pattern RELATIVE_DATE = Pattern.compile("today(?:([+-]\\d+))?(?:T(\\d\\d:\\d\\d))?");
    /** A date inside a longer seed text, e.g. a till's receipt barcode: "{today-12:ddMMyy}" is that day in the pattern. */
    private static final Pattern EMBEDDED_DATE = Pattern.compile("\\{today([+-]\\d+)?:([^}]+)}");

    final JsonObject seed;
    final List<User> users = new ArrayList<>();
    final List<Registration> registrations = new ArrayList<>();
    final List<String> visits = new ArrayList<>();
    final Map<String, List<String>> mails = new HashMap<>();
    final Map<String, OffsetDateTime> tokens = new HashMap<>();
    final List<String> log = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    Store(JsonObject seed) {
        this.seed = seed;
        resolveDates(seed, LocalDate.now());
        for (JsonElement user : seed.getAsJsonArray("users")) users.add(new User(user.getAsJsonObject()));
    }

    /** Reads the seed from the class path (stubs/server/data is a test resource root), else from the source tree. */
    static Store load() {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED)) {
            if (in != null) {
                return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
            String text = new String(Files.readAllBytes(Paths.get("stubs/server/data", SEED)), StandardCharsets.UTF_8);
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    /** Replaces every "today[+-N][THH:MM]" string of the seed by that date and time (xsd:dateTime). */
    private static void resolveDates(JsonElement element, LocalDate today) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                JsonElement value = member.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    Matcher m = RELATIVE_DATE.matcher(value.getAsString());
                    if (m.matches()) {
                        LocalDate day = m.group(1) == null ? today : today.plusDays(Integer.parseInt(m.group(1)));
                        LocalTime time = m.group(2) == null ? LocalTime.MIDNIGHT : LocalTime.parse(m.group(2));
                        member.setValue(new JsonPrimitive(format(ZonedDateTime.of(day, time, ZoneId.systemDefault()).toOffsetDateTime())));
                    } else if (value.getAsString().contains("{today")) {
                        member.setValue(new JsonPrimitive(EMBEDDED_DATE.matcher(value.getAsString()).replaceAll(e -> DateTimeFormatter.ofPattern(e.group(2))
                                .format(e.group(1) == null ? today : today.plusDays(Integer.parseInt(e.group(1)))))));
                    }
                } else {
                    resolveDates(value, today);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) resolveDates(item, today);
        }
    }

    static String format(OffsetDateTime time) {
        return DATE_TIME.format(time);
    }

    static OffsetDateTime now() {
        return OffsetDateTime.now();
    }

    // ---- seed access

    List<JsonObject> list(String name) {
        List<JsonObject> result = new ArrayList<>();
        JsonArray array = seed.getAsJsonArray(name);
        if (array != null) for (JsonElement e : array) result.add(e.getAsJsonObject());
        return result;
    }

    JsonObject byId(String collection, Integer id) {
        if (id == null) return null;
        for (JsonObject item : list(collection)) if (item.get("id").getAsInt() == id) return item;
        return null;
    }

    JsonObject country(Integer retailerCountryId) {
        return byId("retailerCountries", retailerCountryId);
    }

    /** The retailer countries of a country code (all of them when no code is given). */
    List<JsonObject> countries(String countryAlpha2) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : list("retailerCountries")) {
            if (countryAlpha2 == null || c.get("countryAlpha2").getAsString().equalsIgnoreCase(countryAlpha2)) result.add(c);
        }
        return result;
    }

    /** The ids of the retailer countries of a country code (all of them when no code is given). */
    List<Integer> countryIds(String countryAlpha2) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject c : countries(countryAlpha2)) ids.add(c.get("id").getAsInt());
        return ids;
    }

    JsonObject shop(Integer id) {
        return byId("shops", id);
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Integer integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> result = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) result.add(i.getAsInt());
        return result;
    }

    /** True when now lies between the two dates of the item (a missing date does not limit). */
    static boolean validNow(JsonObject item, String fromKey, String tillKey) {
        OffsetDateTime now = now();
        String from = fromKey == null ? null : string(item, fromKey);
        String till = tillKey == null ? null : string(item, tillKey);
        return (from == null || !OffsetDateTime.parse(from).isAfter(now)) && (till == null || !OffsetDateTime.parse(till).isBefore(now));
    }

    /** An item limited to some shops (its shop list) applies only where one of the given shops is among them. */
    static boolean forShops(JsonObject item, String shopsKey, List<Integer> shopIds) {
        List<Integer> own = ints(item, shopsKey);
        if (own.isEmpty() || shopIds.isEmpty()) return true;
        for (Integer id : shopIds) if (own.contains(id)) return true;
        return false;
    }

    /** A page of a list; no limit (null or 0) gives the rest from the offset. */
    static <T> List<T> page(List<T> all, Integer offset, Integer limit) {
        int from = Math.min(offset == null || offset < 0 ? 0 : offset, all.size());
        int to = limit == null || limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        return new ArrayList<>(all.subList(from, to));
    }

    /** Great-circle distance in km, two decimals. */
    static BigDecimal distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return BigDecimal.valueOf(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))).setScale(2, RoundingMode.HALF_UP);
    }

    // ---- users and credentials

    static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hash(String salt, String secret) {
        return sha256(salt + ":" + secret);
    }

    String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) hex.append(String.format("%02x", x));
        return hex.toString();
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    int nextId() {
        return nextId++;
    }

    /** The user of a login name: the user name or the e-mail address, any letter case. */
    User user(String login) {
        if (login == null) return null;
        for (User u : users) {
            if (!u.anonymous && (login.equalsIgnoreCase(u.username) || login.equalsIgnoreCase(u.email()))) return u;
        }
        return null;
    }


    /** A new mobile registration: userHash "AN..." for anonymous users, "U..." for registered ones. */
    Registration register(User user, JsonObject request, Integer deviceId) {
        Registration r = new Registration();
        r.id = nextId();
        r.user = user;
        r.userHash = (user.anonymous ? "AN" : "U") + secret(15).toUpperCase();
        r.passHash = secret(16);
        r.passDigest = sha256(r.passHash);
        r.request = request;
        r.deviceId = deviceId;
        registrations.add(r);
        return r;
    }

    Registration authenticate(String userHash, String passHash) {
        for (Registration r : registrations) {
            if (r.userHash.equals(userHash) && r.passDigest.equals(sha256(passHash))) return r;
        }
        return null;
    }

    User createUser(boolean anonymous) {
        User u = new User(new JsonObject());
        u.id = nextId();
        u.anonymous = anonymous;
        users.add(u);
        return u;
    }

    /** Activates the account the token was issued for; false for a token it never issued. */
    boolean activate(String token) {
        for (User u : users) {
            if (token != null && token.equals(u.activationToken)) {
                u.active = true;
                return true;
            }
        }
        return false;
    }

    void mail(String to, String text) {
        mails.computeIfAbsent(to.toLowerCase(), k -> new ArrayList<>()).add(text);
        System.out.println("[backend] mail to " + to + ": " + text);
    }

    void visit(String what, User user) {
        visits.add(what + " by user " + (user == null ? "-" : user.id));
    }

    /** A loyalty card of the user in that retailer country, made on first use for registered users. */
    JsonObject card(User user, Integer retailerCountryId) {
        if (user == null || user.anonymous || country(retailerCountryId) == null) return null;
        return user.cards.computeIfAbsent(retailerCountryId, id -> {
            JsonObject card = new JsonObject();
            card.addProperty("retailerCountryId", id);
            card.addProperty("id", nextId());
            card.addProperty("pointsCount", 0);
            card.addProperty("pointsBookingEnabled", true);
            card.addProperty("pointsAddingEnabled", true);
            card.addProperty("type", "REGISTERED");
            card.add("transactions", new JsonArray());
            return card;
        });
    }

    /** The card of that id among the user's cards, or null. */
    JsonObject cardById(User user, Integer cardId) {
        if (user == null || cardId == null) return null;
        for (JsonObject card : user.cards.values()) if (card.get("id").getAsInt() == cardId) return card;
        return null;
    }

    /** The activation code entry of that code (any letter case, spaces around ignored), or null. */
    JsonObject activationCode(String code) {
        if (code == null) return null;
        for (JsonObject entry : list("activationCodes")) if (entry.get("code").getAsString().equalsIgnoreCase(code.trim())) return entry;
        return null;
    }

    /** The user whose registered loyalty card carries that number, or null. */
    User cardHolder(String cardNumber) {
        for (User u : users) for (JsonObject card : u.cards.values()) if (cardNumber.equals(string(card, "_cardNumber"))) return u;
        return null;
    }

    static final class Registration {
        int id;
        User user;
        String userHash;
        String passHash;
        String passDigest;
        JsonObject request;
        Integer deviceId;
    }

    /** A user: anonymous (one per anonymous app registration) or registered with a hashed password. */
    static final class User {
        int id;
        boolean anonymous;
        String username;
        String salt;
        String passwordHash;
        boolean active;
        String activationToken;
        JsonObject profile;
        Integer imageId;
        String gender;
        JsonObject payment;
        int pinFailures;
        String pushToken;
        final Map<Integer, JsonObject> cards = new LinkedHashMap<>();
        final Map<Integer, JsonObject> stampCards = new LinkedHashMap<>();
        final Map<Integer, Boolean> stampCardActive = new HashMap<>();
        final Map<Integer, String> couponStatus = new HashMap<>();
        final Map<Integer, String> giftCertificateStatus = new HashMap<>();
        final List<JsonObject> vouchers = new ArrayList<>();
        final List<JsonObject> devices = new ArrayList<>();
        final List<Integer> hiddenReceipts = new ArrayList<>();
        final Set<Integer> favoriteShops = new LinkedHashSet<>();
        // activation codes, creation tokens, coupon user properties, external and desired coupons
        final List<String> usedActivationCodes = new ArrayList<>();
        final Map<String, JsonObject> creationTokens = new HashMap<>();
        final List<JsonObject> coupons = new ArrayList<>();
        final Map<String, Map<String, String>> couponProperties = new HashMap<>();
        final Map<String, Boolean> externalCouponActive = new HashMap<>();
        final Map<Integer, String> desiredItems = new HashMap<>();

        User(JsonObject seed) {
            id = seed.has("id") ? seed.get("id").getAsInt() : 0;
            username = string(seed, "username");
            salt = string(seed, "salt");
            passwordHash = string(seed, "passwordHash");
            active = seed.has("active") && seed.get("active").getAsBoolean();
            activationToken = string(seed, "activationToken");
            profile = seed.has("user") ? seed.getAsJsonObject("user") : new JsonObject();
            imageId = integer(seed, "imageId");
            gender = string(seed, "gender");
            payment = seed.has("payment") ? seed.getAsJsonObject("payment") : null;
            if (seed.has("cards")) {
                for (JsonElement card : seed.getAsJsonArray("cards")) {
                    cards.put(card.getAsJsonObject().get("retailerCountryId").getAsInt(), card.getAsJsonObject());
                }
            }
            if (seed.has("stampCards")) {
                for (JsonElement card : seed.getAsJsonArray("stampCards")) {
                    stampCards.put(card.getAsJsonObject().get("id").getAsInt(), card.getAsJsonObject());
                }
            }
        }

        String email() {
            return string(profile, "email");
        }

        boolean checkPassword(String password) {
            return password != null && passwordHash != null && passwordHash.equals(hash(salt, password));
        }
    }

}
