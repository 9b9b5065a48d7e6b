// Backend stand-in: FRIEND_SERVICE (http://friend.mobile.server.example/): the user's friend settings
// (avatar image id and gender), friendships between registered users (request, accept, decline, block,
// quit), the friend list and a friend's details, the search over the members of the friends network and
// the user's membership in it. Members and friendships are seeded from "friends" (members, relations).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FriendService extends SoapService {
    static final String REQUESTED = "REQUESTED", FRIENDS = "FRIENDS", BLOCKED = "BLOCKED";
    static final String[] MEMBERSHIP = {"ACTIVE", "INACTIVE"};

    /** A friendship or request between two users: REQUESTED and BLOCKED go from "from" to "to". */
    private static final class Relation {
        final int from;
        final int to;
        String state;

        Relation(int from, int to, String state) {
            this.from = from;
            this.to = to;
            this.state = state;
        }
    }

    private final List<Relation> relations = new ArrayList<>();
    private final Map<Integer, String> membership = new HashMap<>();

    FriendService(Store store) {
        super("FRIEND_SERVICE", "http://friend.mobile.server.example/", store);
        JsonObject seed = store.seed.has("friends") ? store.seed.getAsJsonObject("friends") : new JsonObject();
        for (Integer id : Store.ints(seed, "members")) membership.put(id, "ACTIVE");
        if (seed.has("relations")) {
            for (JsonElement e : seed.getAsJsonArray("relations")) {
                JsonObject r = e.getAsJsonObject();
                relations.add(new Relation(r.get("from").getAsInt(), r.get("to").getAsInt(), r.get("state").getAsString()));
            }
        }
        op("loadFriendSettings", c -> {
            Store.User user = c.registered();
            return new Xml("friendSettings").add("imageId", user.imageId).add("gender", user.gender);
        });
        op("saveFriendSettings", this::saveSettings);
        op("requestFriendship", this::request);
        op("acceptFriendship", c -> answer(c, true));
        op("declineFriendship", c -> answer(c, false));
        op("blockFriendship", this::block);
        op("quitFriendship", this::quit);
        op("getMyFriends", this::myFriends);
        op("searchFriend", this::search);
        op("getFriendDetail", this::detail);
        op("setVpFriendsMembership", this::setMembership);
        op("getVpFriendsMembership", c -> new Xml("getVpFriendsMembershipResponse").add("statusResponse", membership(c.registered())));
    }

    private Xml saveSettings(Call c) throws Fault {
        Store.User user = c.registered();
        if (c.el("friendSettings") == null) throw new Fault("InvalidInputException", "No friend settings given");
        user.imageId = Xml.integer(c.el("friendSettings"), "imageId");
        return null;
    }

    private Xml request(Call c) throws Fault {
        Store.User me = c.registered();
        Store.User other = other(c, me);
        Relation r = relation(me, other);
        if (r != null && r.state.equals(BLOCKED)) throw new Fault("FriendshipBlockedException", "User " + other.id + " cannot be asked for friendship");
        if (r != null) throw new Fault("FriendshipExistsException", "There is already a friendship or request with user " + other.id);
        relations.add(new Relation(me.id, other.id, REQUESTED));
        return null;
    }

    /** Accepts or declines the open request the other user sent to the caller. */
    private Xml answer(Call c, boolean accept) throws Fault {
        Store.User me = c.registered();
        Store.User other = other(c, me);
        Relation r = relation(me, other);
        if (r == null || !r.state.equals(REQUESTED) || r.from != other.id) {
            throw new Fault("UnknownFriendshipRequestException", "User " + other.id + " has not asked for friendship");
        }
        if (accept) r.state = FRIENDS;
        else relations.remove(r);
        return null;
    }

    /** Ends any friendship or request with the other user, who can then no longer ask the caller. */
    private Xml block(Call c) throws Fault {
        Store.User me = c.registered();
        Store.User other = other(c, me);
        relations.remove(relation(me, other));
        relations.add(new Relation(me.id, other.id, BLOCKED));
        return null;
    }

    private Xml quit(Call c) throws Fault {
        Store.User me = c.registered();
        Store.User other = other(c, me);
        Relation r = relation(me, other);
        if (r == null || !r.state.equals(FRIENDS)) throw new Fault("UnknownFriendshipException", "User " + other.id + " is no friend");
        relations.remove(r);
        return null;
    }

    private Xml myFriends(Call c) throws Fault {
        Store.User me = c.registered();
        List<Store.User> friends = new ArrayList<>();
        for (Store.User u : store.users) {
            Relation r = relation(me, u);
            if (r != null && r.state.equals(FRIENDS)) friends.add(u);
        }
        return friends(c, me, friends);
    }

    /** Members of the friends network (not the caller, nobody blocked either way) whose name or e-mail holds the text. */
    private Xml search(Call c) throws Fault {
        Store.User me = c.registered();
        String text = c.str("search");
        String needle = text == null ? "" : text.toLowerCase(Locale.ROOT);
        List<Store.User> found = new ArrayList<>();
        for (Store.User u : store.users) {
            if (u.anonymous || u == me || !"ACTIVE".equals(membership.get(u.id))) continue;
            Relation r = relation(me, u);
            if (r != null && r.state.equals(BLOCKED)) continue;
            String names = (Store.string(u.profile, "firstName") + " " + Store.string(u.profile, "lastName") + " " + u.email()).toLowerCase(Locale.ROOT);
            if (names.contains(needle)) found.add(u);
        }
        return friends(c, me, found);
    }

    private Xml detail(Call c) throws Fault {
        Store.User me = c.registered();
        Store.User other = other(c, me);
        Relation r = relation(me, other);
        if (r == null || !r.state.equals(FRIENDS)) throw new Fault("UnknownFriendshipException", "User " + other.id + " is no friend");
        JsonObject p = other.profile;
        String street = Store.string(p, "addressStreet");
        if (street != null && p.has("addressStreetNumber")) street += " " + Store.string(p, "addressStreetNumber");
        Map<String, Xml> apps = new LinkedHashMap<>();
        for (Store.Registration reg : store.registrations) {
            if (reg.user != other || reg.request == null) continue;
            String type = Store.string(reg.request, "mobileApplication");
            String brand = Store.string(reg.request, "brand");
            apps.putIfAbsent(type + "/" + brand, new Xml("app").add("mobileApplicationType", type).add("brand", brand));
        }
        Xml usedApps = new Xml("usedApps");
        for (Xml app : apps.values()) usedApps.add(app);
        return friend("user", me, other)
                .add("birthDate", Store.string(p, "birthday")).add("phoneNumber", Store.string(p, "phoneNumber"))
                .add("street", street).add("postalCode", Store.string(p, "postalCode"))
                .add("countryCode", Store.string(p, "countryCode")).add("city", Store.string(p, "city"))
                .addFilled(usedApps);
    }

    private Xml setMembership(Call c) throws Fault {
        Store.User me = c.registered();
        String status = c.str("statusRequest");
        if (status == null || !List.of(MEMBERSHIP).contains(status)) {
            throw new Fault("InvalidInputException", "Unknown membership status " + status);
        }
        membership.put(me.id, status);
        return new Xml("setVpFriendsMembershipResponse").add("statusResponse", status);
    }

    private String membership(Store.User user) {
        return membership.getOrDefault(user.id, "INACTIVE");
    }

    /** The user of the userId parameter: a registered user other than the caller. */
    private Store.User other(Call c, Store.User me) throws Fault {
        Integer id = c.integer("userId");
        if (id == null) throw new Fault("InvalidInputException", "No user id given");
        if (id == me.id) throw new Fault("InvalidInputException", "Users cannot be their own friends");
        for (Store.User u : store.users) if (u.id == id && !u.anonymous) return u;
        throw unknown("User", id);
    }

    private Relation relation(Store.User a, Store.User b) {
        for (Relation r : relations) {
            if ((r.from == a.id && r.to == b.id) || (r.from == b.id && r.to == a.id)) return r;
        }
        return null;
    }

    /** The reply's "friends" element: the whole count and the asked page of users, by name. */
    private Xml friends(Call c, Store.User me, List<Store.User> users) throws Fault {
        users.sort(Comparator.comparing((Store.User u) -> String.valueOf(Store.string(u.profile, "lastName")))
                .thenComparing(u -> String.valueOf(Store.string(u.profile, "firstName"))));
        Xml list = new Xml("users");
        for (Store.User u : Store.page(users, c.integer("offset"), c.integer("limit"))) list.add(friend("user", me, u));
        return new Xml("friends").add("count", users.size()).addFilled(list);
    }

    /** A user as VpFriend: id, names, image, gender and the state of the relation to the caller. */
    private Xml friend(String name, Store.User me, Store.User u) {
        Relation r = relation(me, u);
        String state = r == null ? null : !r.state.equals(REQUESTED) ? r.state : r.from == me.id ? "REQUESTED" : "INVITED";
        return new Xml(name).add("id", u.id).add("firstName", Store.string(u.profile, "firstName"))
                .add("lastName", Store.string(u.profile, "lastName")).add("imageId", u.imageId)
                .add("gender", u.gender).add("state", state);
    }
}
