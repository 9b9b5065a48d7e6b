// Backend stand-in: SHOPPING_LIST_SERVICE (http://shoppinglist_v2.server.dratarel.com/): the users' shopping
// lists (seed "shoppingLists") and team lists shared with friends (seed "teamListFriends"). A device synchronises
// the lists it holds against the copy it last received (its base, kept per user and device): a change made on one
// side is taken, a list or item changed differently on both sides is a conflict, reported under a session and
// applied once the device has chosen a solution for each. Checkout drops the checked items after shopping. Team
// lists: the owner adds and removes friends who take team lists and deletes the list, members edit and leave it;
// any list can be sent to friends as a copy of their own.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class ShoppingListService extends SoapService {

    /** A list kept on the server: private to its owner, or a team list the owner shares with members. */
    private static final class ShoppingList {
        int id;
        String name;
        int owner;
        boolean team;
        final Set<Integer> members = new LinkedHashSet<>();
        Map<String, Boolean> items = new LinkedHashMap<>();
        /** The users who have received the list as it is now. */
        final Set<Integer> readBy = new HashSet<>();
        int editedBy;
        OffsetDateTime createdOn;
        OffsetDateTime editedOn;
    }

    /** A list as one side holds it: its name and its items (name -> checked). */
    private static final class Copy {
        final String name;
        final Map<String, Boolean> items;

        Copy(String name, Map<String, Boolean> items) {
            this.name = name;
            this.items = items;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Copy && ((Copy) o).name.equals(name) && ((Copy) o).items.equals(items);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    /** A list the device sent: its server id (null for a list made on the device) and its copy. */
    private static final class Sent {
        final Integer id;
        final Copy copy;

        Sent(Integer id, Copy copy) {
            this.id = id;
            this.copy = copy;
        }
    }

    /** A synchronisation waiting for the solutions of its conflicts. */
    private static final class Pending {
        final String device;
        final List<Sent> sent;

        Pending(String device, List<Sent> sent) {
            this.device = device;
            this.sent = sent;
        }
    }

    /** A device's choice for one conflict: a solution the conflict offered, and the new name RENAME takes. */
    private static final class Choice {
        final String solution;
        final String newName;
        boolean used;

        Choice(String solution, String newName) {
            this.solution = solution;
            this.newName = newName;
        }
    }

    /** The outcome of a merge: the conflicts found, and the changes to make when there are none. */
    private static final class Merge {
        final int session;
        final Map<String, Choice> choices;
        final List<Xml> listConflicts = new ArrayList<>();
        final List<Xml> itemConflicts = new ArrayList<>();
        final List<Runnable> changes = new ArrayList<>();

        Merge(int session, Map<String, Choice> choices) {
            this.session = session;
            this.choices = choices;
        }

        /** The device's choice for a conflict, or null after noting the conflict as open. */
        Choice solve(Xml conflict, boolean item, String... solutions) throws Fault {
            String hash = Store.sha256(session + "/" + conflict.write()).substring(0, 16);
            Xml offered = new Xml("solutions");
            for (String s : solutions) offered.add("solution", s);
            Choice choice = choices.get(hash);
            if (choice == null) {
                (item ? itemConflicts : listConflicts).add(new Xml("conflict").add("hash", hash).addChildren(conflict).add(offered));
                return null;
            }
            choice.used = true;
            if (!List.of(solutions).contains(choice.solution)) {
                throw new Fault("InvalidInputException", "Conflict " + hash + " takes one of " + List.of(solutions) + ", not " + choice.solution);
            }
            if (choice.solution.equals("RENAME") && (choice.newName == null || choice.newName.isBlank())) {
                throw new Fault("InvalidInputException", "Conflict " + hash + " is renamed without a new name");
            }
            return choice;
        }

        boolean conflicts() {
            return !listConflicts.isEmpty() || !itemConflicts.isEmpty();
        }
    }

    private final Map<Integer, ShoppingList> lists = new LinkedHashMap<>();
    /** What each device (user and mobile device, or the registration of an anonymous app) last received. */
    private final Map<String, Map<Integer, Copy>> bases = new HashMap<>();
    private final Map<Integer, Pending> sessions = new HashMap<>();
    private final Map<Integer, Set<Integer>> friends = new HashMap<>();
    private final Set<Integer> refuseTeamLists = new HashSet<>();

    ShoppingListService(Store store) {
        super("SHOPPING_LIST_SERVICE", "http://shoppinglist_v2.server.dratarel.com/", store);
        JsonObject seed = store.seed.getAsJsonObject("teamListFriends");
        for (JsonElement pair : seed.getAsJsonArray("friendships")) {
            int a = pair.getAsJsonArray().get(0).getAsInt(), b = pair.getAsJsonArray().get(1).getAsInt();
            friends.computeIfAbsent(a, k -> new LinkedHashSet<>()).add(b);
            friends.computeIfAbsent(b, k -> new LinkedHashSet<>()).add(a);
        }
        for (JsonElement id : seed.getAsJsonArray("refuseTeamLists")) refuseTeamLists.add(id.getAsInt());
        for (JsonObject o : store.list("shoppingLists")) {
            ShoppingList list = new ShoppingList();
            list.id = o.get("id").getAsInt();
            list.name = Store.string(o, "name");
            list.owner = o.get("_owner").getAsInt();
            list.team = o.has("teamList") && o.get("teamList").getAsBoolean();
            list.members.addAll(Store.ints(o, "_members"));
            for (JsonElement item : o.getAsJsonArray("items")) {
                list.items.put(Store.string(item.getAsJsonObject(), "name"), item.getAsJsonObject().get("checked").getAsBoolean());
            }
            list.readBy.add(list.owner);
            list.readBy.addAll(list.members);
            list.editedBy = list.owner;
            list.createdOn = list.editedOn = Store.now();
            lists.put(list.id, list);
        }

        op("synchronizeShoppingList", this::synchronize);
        op("resolveConflicts", this::resolve);
        op("checkoutShoppingList", c -> {
            boolean team = c.bool("teamlistSupported");
            for (ShoppingList list : visible(c.user, team).values()) {
                if (list.items.containsValue(true)) {
                    Map<String, Boolean> left = new LinkedHashMap<>(list.items);
                    left.values().removeIf(checked -> checked);
                    edit(list, list.name, left, c.user);
                }
            }
            return received(c, team, new Xml("checkoutShoppingListResponse"));
        });
        op("getTeamList", c -> xml("shoppingList", teamList(c), c.registered()));
        op("saveTeamList", this::saveTeamList);
        op("addTeamListMembers", c -> {
            ShoppingList list = owned(c);
            List<Integer> ids = users(c);
            List<Integer> acceptable = acceptable(list);
            for (Integer id : ids) if (!acceptable.contains(id)) throw new Fault("InvalidInputException", "User " + id + " cannot receive this team list");
            list.members.addAll(ids);
            return xml("shoppingList", list, c.user);
        });
        op("removeTeamListMembers", c -> {
            ShoppingList list = owned(c);
            List<Integer> ids = users(c);
            for (Integer id : ids) if (!list.members.contains(id)) throw new Fault("InvalidInputException", "User " + id + " is no member of this team list");
            list.members.removeAll(ids);
            return xml("shoppingList", list, c.user);
        });
        op("deleteTeamList", c -> {
            lists.remove(owned(c).id);
            return null;
        });
        op("leaveTeamList", c -> {
            ShoppingList list = teamList(c);
            if (list.owner == c.user.id) throw new Fault("OwnerCannotLeaveException", "The owner deletes a team list instead of leaving it");
            list.members.remove(c.user.id);
            return null;
        });
        op("sendShoppingListToVpFriends", this::send);
        op("getAcceptableTeamListFriends", c -> members("getAcceptableTeamListFriendsResponse", acceptable(owned(c))));
        op("getReceiveTeamListAllowedFriends", c -> members("getReceiveTeamListAllowedFriendsResponse", allowed(c.registered().id)));
    }

    // ---- synchronisation

    private Xml synchronize(Call c) throws Fault {
        List<Sent> sent = new ArrayList<>();
        for (Element e : Xml.children(c.body)) {
            if (!"shoppingList".equals(e.getLocalName())) continue;
            sent.add(new Sent(Xml.integer(e, "id"), copy(e)));
        }
        int session = store.nextId();
        boolean team = c.bool("teamlistSupported");
        Merge merge = merge(c.user, device(c), team, sent, new Merge(session, new HashMap<>()));
        Xml result = new Xml("conflicts").add("session", session);
        if (merge.conflicts()) {
            sessions.put(session, new Pending(device(c), sent));
            Xml listConflicts = new Xml("listConflicts"), itemConflicts = new Xml("itemConflicts");
            merge.listConflicts.forEach(listConflicts::add);
            merge.itemConflicts.forEach(itemConflicts::add);
            return result.add(new Xml("conflicts").add(merge.listConflicts.isEmpty() ? null : listConflicts)
                    .add(merge.itemConflicts.isEmpty() ? null : itemConflicts));
        }
        boolean none = visible(c.user, team).isEmpty();
        Xml lists = received(c, team, new Xml("shoppingLists"));
        return none ? result : result.add(lists);
    }

    private Xml resolve(Call c) throws Fault {
        Integer session = c.integer("session");
        Pending pending = sessions.get(session);
        if (pending == null || !pending.device.equals(device(c))) throw unknown("SynchronizationSession", session);
        Map<String, Choice> choices = new HashMap<>();
        for (Element e : Xml.children(c.body)) {
            if ("conflictSolution".equals(e.getLocalName())) choices.put(Xml.text(e, "hash"), new Choice(Xml.text(e, "solution"), Xml.text(e, "newName")));
        }
        boolean team = c.bool("teamlistSupported");
        Merge merge = merge(c.user, pending.device, team, pending.sent, new Merge(session, choices));
        for (Map.Entry<String, Choice> choice : choices.entrySet()) if (!choice.getValue().used) throw unknown("Conflict", choice.getKey());
        if (merge.conflicts()) throw new Fault("UnresolvedConflictException", "A conflict of session " + session + " has no solution");
        sessions.remove(session);
        return received(c, team, new Xml("resolveConflictsResponse"));
    }

    /**
     * Merges the device's lists with the server's, both measured against the device's base: what changed on one
     * side only is taken, what changed differently on both sides needs a choice. The changes are made only when
     * every conflict has its choice.
     */
    private Merge merge(Store.User user, String device, boolean team, List<Sent> sent, Merge merge) throws Fault {
        Map<Integer, Copy> base = bases.getOrDefault(device, new HashMap<>());
        Map<Integer, ShoppingList> visible = visible(user, team);
        Set<Integer> seen = new HashSet<>();
        for (Sent m : sent) {
            ShoppingList s = m.id == null ? null : visible.get(m.id);
            Copy b = m.id == null ? null : base.get(m.id);
            if (m.id != null) seen.add(m.id);
            if (s == null) {
                // made on the device, or deleted here: a deletion holds unless the device changed the list since
                boolean keep = b == null || !m.copy.equals(b) && chose(merge.solve(listConflict(
                        cause(b.name, "DELETE", null), cause(m.copy.name, m.copy.name.equals(b.name) ? "CHANGE" : "RENAME", b.name)), false, "SERVER", "MOBILE"), "MOBILE");
                if (keep) merge.changes.add(() -> create(user, m.copy, user));
                continue;
            }
            Copy now = copy(s);
            if (b == null) b = now;
            String name = merged(b.name, now.name, m.copy.name);
            if (name == null) {
                Choice choice = merge.solve(listConflict(cause(now.name, "RENAME", b.name), cause(m.copy.name, "RENAME", b.name)), false, "SERVER", "MOBILE", "RENAME");
                name = chose(choice, "MOBILE") ? m.copy.name : chose(choice, "RENAME") ? choice.newName : now.name;
            }
            Map<String, Boolean> items = new LinkedHashMap<>();
            Set<String> names = new LinkedHashSet<>(now.items.keySet());
            names.addAll(m.copy.items.keySet());
            names.addAll(b.items.keySet());
            for (String item : names) {
                Boolean was = b.items.get(item), server = now.items.get(item), mobile = m.copy.items.get(item);
                Boolean value = merged(was, server, mobile);
                if (!Objects.equals(server, mobile) && !Objects.equals(was, mobile) && !Objects.equals(was, server)) {
                    Xml conflict = new Xml("conflict").add("listName", m.copy.name).add("name", item)
                            .add(itemCause("serverAction", was, server)).add(itemCause("mobileAction", was, mobile));
                    value = chose(merge.solve(conflict, true, "SERVER", "MOBILE"), "MOBILE") ? mobile : server;
                }
                if (value != null) items.put(item, value);
            }
            String newName = name;
            merge.changes.add(() -> edit(s, newName, items, user));
        }
        for (ShoppingList s : visible.values()) {
            Copy b = base.get(s.id);
            if (seen.contains(s.id) || b == null) continue; // a list the device has not received yet comes with the reply
            // deleted on the device: the deletion holds unless the list changed here since
            boolean drop = copy(s).equals(b) || chose(merge.solve(listConflict(
                    cause(s.name, s.name.equals(b.name) ? "CHANGE" : "RENAME", b.name), cause(b.name, "DELETE", null)), false, "SERVER", "MOBILE"), "MOBILE");
            if (drop) merge.changes.add(() -> remove(s, user));
        }
        if (!merge.conflicts()) for (Runnable change : merge.changes) change.run();
        return merge;
    }

    private static boolean chose(Choice choice, String solution) {
        return choice != null && choice.solution.equals(solution);
    }

    /** The value both sides agree on, else the one of the side that changed it (null: removed, or changed on both sides). */
    private static <T> T merged(T base, T server, T mobile) {
        if (Objects.equals(server, mobile) || Objects.equals(base, mobile)) return server;
        if (Objects.equals(base, server)) return mobile;
        return null;
    }

    private static Xml listConflict(Xml serverCause, Xml mobileCause) {
        return new Xml("conflict").add(serverCause.named("serverCause")).add(mobileCause.named("mobileCause"));
    }

    private static Xml cause(String name, String action, String oldName) {
        return new Xml("cause").add("name", name).add("action", action).add("oldName", oldName);
    }

    /** What one side did to an item's checked state since the base: added, deleted or changed. */
    private static Xml itemCause(String name, Boolean was, Boolean now) {
        return new Xml(name).add("action", now == null ? "DELETE" : was == null ? "ADD" : "CHANGE").add("field", "checked")
                .add("fieldValue", now).add("oldFieldValue", was);
    }

    // ---- lists

    /** The lists a user holds: own private lists, and with team-list support the team lists owned or joined. */
    private Map<Integer, ShoppingList> visible(Store.User user, boolean team) {
        Map<Integer, ShoppingList> result = new LinkedHashMap<>();
        for (ShoppingList list : lists.values()) {
            if (list.team ? team && (list.owner == user.id || list.members.contains(user.id)) : list.owner == user.id) result.put(list.id, list);
        }
        return result;
    }

    /** The visible lists as the reply's shoppingList elements; the device now holds them (its new base). */
    private Xml received(Call c, boolean team, Xml reply) {
        Map<Integer, Copy> base = new HashMap<>();
        for (ShoppingList list : visible(c.user, team).values()) {
            base.put(list.id, copy(list));
            reply.add(xml("shoppingList", list, c.user));
        }
        bases.put(device(c), base);
        return reply;
    }

    private static String device(Call c) {
        Integer device = c.registration.deviceId;
        return c.user.id + (device != null ? ":device " + device : ":registration " + c.registration.id);
    }

    /** A new private list of the owner, made by the editor (the owner, or a friend who sent it). */
    private ShoppingList create(Store.User owner, Copy copy, Store.User editor) {
        ShoppingList list = new ShoppingList();
        list.id = store.nextId();
        list.owner = owner.id;
        list.createdOn = Store.now();
        lists.put(list.id, list);
        edit(list, copy.name, copy.items, editor);
        return list;
    }

    /** A change of name or items: edited by the user now, unread for everyone else. */
    private static void edit(ShoppingList list, String name, Map<String, Boolean> items, Store.User user) {
        if (list.editedOn != null && list.name.equals(name) && list.items.equals(items)) return;
        list.name = name;
        list.items = new LinkedHashMap<>(items);
        list.editedBy = user.id;
        list.editedOn = Store.now();
        list.readBy.clear();
        list.readBy.add(user.id);
    }

    /** A list removed from the device: the owner deletes it, a member leaves it. */
    private void remove(ShoppingList list, Store.User user) {
        if (list.owner == user.id) lists.remove(list.id);
        else list.members.remove(user.id);
    }

    private static Copy copy(ShoppingList list) {
        return new Copy(list.name, new LinkedHashMap<>(list.items));
    }

    /** A list of the request: its name (required) and items (name -> checked, unchecked when not given). */
    private static Copy copy(Element list) throws Fault {
        String name = Xml.text(list, "name");
        if (name == null) throw new Fault("InvalidInputException", "A shopping list needs a name");
        Map<String, Boolean> items = new LinkedHashMap<>();
        for (Element item : Xml.children(Xml.child(list, "items"))) {
            String itemName = Xml.text(item, "name");
            if (itemName != null) items.put(itemName, "true".equalsIgnoreCase(Xml.text(item, "checked")));
        }
        return new Copy(name, items);
    }

    /** The list as the user sees it (owned, read, owner, editor, members); the user has now read it. */
    private Xml xml(String element, ShoppingList list, Store.User user) {
        Xml items = new Xml("items");
        for (Map.Entry<String, Boolean> item : list.items.entrySet()) items.add(new Xml("item").add("name", item.getKey()).add("checked", item.getValue()));
        Xml members = new Xml("members");
        for (Integer id : list.members) members.add(friend("member", id));
        Xml xml = new Xml(element).add("id", list.id).add("name", list.name).add(list.items.isEmpty() ? null : items)
                .add("teamList", list.team).add("read", list.readBy.contains(user.id)).add("owned", list.owner == user.id)
                .add(friend("owner", list.owner)).add(friend("edited", list.editedBy))
                .add("editedOn", Store.format(list.editedOn)).add("createdOn", Store.format(list.createdOn))
                .add(list.members.isEmpty() ? null : members);
        list.readBy.add(user.id);
        return xml;
    }

    // ---- team lists and friends

    private Xml saveTeamList(Call c) throws Fault {
        Store.User user = c.registered();
        Element sent = c.el("shoppingList");
        if (sent == null) throw new Fault("InvalidInputException", "Parameter shoppingList is missing");
        Integer id = Xml.integer(sent, "id");
        Copy copy = copy(sent);
        ShoppingList list;
        if (id == null) {
            list = create(user, copy, user);
        } else {
            list = lists.get(id);
            if (list == null || list.owner != user.id && !(list.team && list.members.contains(user.id))) throw unknown("ShoppingList", id);
            edit(list, copy.name, copy.items, user);
        }
        list.team = true;
        return xml("shoppingList", list, user);
    }

    private Xml send(Call c) throws Fault {
        Store.User user = c.registered();
        Integer id = c.integer("shoppingListId");
        ShoppingList list = lists.get(id);
        if (list == null || !visible(user, true).containsKey(id)) throw unknown("ShoppingList", id);
        List<Integer> ids = users(c);
        for (Integer friend : ids) if (!friends.getOrDefault(user.id, Set.of()).contains(friend)) throw new Fault("InvalidInputException", "User " + friend + " is no friend");
        String message = c.str("message");
        for (Integer friend : ids) {
            Store.User to = user(friend);
            create(to, copy(list), user);
            store.mail(to.email(), name(user) + " sent you the shopping list \"" + list.name + "\"" + (message == null ? "" : ": " + message));
        }
        return null;
    }

    /** A team list the caller owns or is a member of. */
    private ShoppingList teamList(Call c) throws Fault {
        Store.User user = c.registered();
        Integer id = c.integer("shoppingListId");
        ShoppingList list = lists.get(id);
        if (list == null || !list.team || list.owner != user.id && !list.members.contains(user.id)) throw unknown("ShoppingList", id);
        return list;
    }

    /** A team list the caller owns. */
    private ShoppingList owned(Call c) throws Fault {
        ShoppingList list = teamList(c);
        if (list.owner != c.user.id) throw new Fault("NotTeamListOwnerException", "Only the owner of a team list may do this");
        return list;
    }

    /** The users of the request's userId elements; at least one. */
    private List<Integer> users(Call c) throws Fault {
        List<Integer> ids = new ArrayList<>();
        for (Element e : Xml.children(c.body)) {
            if ("userId".equals(e.getLocalName())) ids.add(Integer.valueOf(e.getTextContent().trim()));
        }
        if (ids.isEmpty()) throw new Fault("InvalidInputException", "Parameter userId is missing");
        return ids;
    }

    /** The user's friends who take team lists. */
    private List<Integer> allowed(int userId) {
        List<Integer> result = new ArrayList<>(friends.getOrDefault(userId, Set.of()));
        result.removeAll(refuseTeamLists);
        return result;
    }

    /** The owner's friends who take team lists and are not yet members of this one. */
    private List<Integer> acceptable(ShoppingList list) {
        List<Integer> result = allowed(list.owner);
        result.removeAll(list.members);
        return result;
    }

    private Xml members(String element, List<Integer> ids) {
        Xml reply = new Xml(element);
        for (Integer id : ids) reply.add(friend("member", id));
        return reply;
    }

    private Xml friend(String element, int id) {
        Store.User user = user(id);
        return new Xml(element).add("id", id).add("firstName", Store.string(user.profile, "firstName"))
                .add("lastName", Store.string(user.profile, "lastName")).add("imageId", user.imageId).add("gender", user.gender);
    }

    private Store.User user(int id) {
        for (Store.User user : store.users) if (user.id == id) return user;
        throw new IllegalStateException("no user " + id);
    }

    private static String name(Store.User user) {
        return Store.string(user.profile, "firstName") + " " + Store.string(user.profile, "lastName");
    }
}
