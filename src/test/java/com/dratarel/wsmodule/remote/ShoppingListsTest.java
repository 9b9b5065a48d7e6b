/*
 * Drives the ShoppingLists facade through synchronisation, conflict resolution, checkout and team
 * lists, switching users with login so that each call acts for the user who logged in last. The
 * sync and save helpers send lists built by the list helpers, which turn name and checked pairs
 * into items, and they assert a 200 status before returning the result. Results are compared
 * through the items and names helpers, which flatten them into strings or first-name lists, so
 * order and checked state are checked together. Faults are checked by the exception name at the
 * start of the user message.
 */
package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.shoppinglistservice.AddTeamListMembers;
import com.dratarel.wsmodule.models.shoppinglistservice.ConflictSolution;
import com.dratarel.wsmodule.models.shoppinglistservice.ItemAction;
import com.dratarel.wsmodule.models.shoppinglistservice.ItemConflict;
import com.dratarel.wsmodule.models.shoppinglistservice.ItemProposedSolution;
import com.dratarel.wsmodule.models.shoppinglistservice.RemoveTeamListMembers;
import com.dratarel.wsmodule.models.shoppinglistservice.ResolveConflicts;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingList;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListItem;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListItems;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListResult;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListResultMembers;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListResults;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListToVpFriends;
import com.dratarel.wsmodule.models.shoppinglistservice.Solution;
import com.dratarel.wsmodule.models.shoppinglistservice.SynchronizationResult;
import com.dratarel.wsmodule.models.shoppinglistservice.SynchronizeShoppingList;
import com.dratarel.wsmodule.models.shoppinglistservice.VpFriend;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** Shopping lists: synchronisation with its conflicts, checkout, and team lists shared with friends. */
public class ShoppingListsTest extends SoapClientTestBase {
    /**
     * User ids passed to the team-list calls: CARL and DORA belong to the owner's allowed friends
     * in these tests, while BEN is an id outside that set.
     */
    private static final int CARL = 3201, DORA = 3202, BEN = 2;

    @Test
    public void synchronisingTakesTheChangesOfTheDeviceAndCheckoutDropsWhatWasBought() {
        ShoppingLists lists = new ShoppingLists(app);
        // A list with a null id is new: the server creates it, gives it an id and marks it as
        // owned by the caller.
        ShoppingListResult party = sync(lists, false, list(null, "Party", "chips", false, "dip", false)).getShoppingLists().get(0);
        assertEquals("Party", party.getName());
        assertTrue(party.isOwned());

        // Resending under the returned id with chips checked, dip gone and ice added makes the
        // server adopt the device's version with no conflicts, since nothing changed on the server
        // side in between.
        SynchronizationResult second = sync(lists, false, list(party.getId(), "Party", "chips", true, "ice", false));
        assertNull(second.getConflicts());
        assertEquals("chips true, ice false", items(second.getShoppingLists().get(0)));

        // Checkout removes the checked items: of chips true and ice false, only ice false remains.
        ServiceResult<ShoppingListResults> checkout = call(r -> lists.checkoutShoppingList(false, r));
        assertEquals("ice false", items(checkout.getResult().get(0)));
    }

    /**
     * The owner and a member both change the rolls item from the same state: the member checks it
     * on the server, the owner's device deletes it, and the server reports a conflict that the
     * owner resolves in favour of the device.
     */
    @Test
    public void anItemChangedOnBothSidesIsAConflictResolvedAsTheDeviceChooses() {
        login("anna@example.com", "Anna-2024!");
        ShoppingLists lists = new ShoppingLists(app);
        ShoppingListResult picnic = save(lists, list(null, "Picnic", "rolls", false, "juice", false));
        ServiceResult<ShoppingListResult> shared = call(r -> lists.addTeamListMembers(members(new AddTeamListMembers(), picnic.getId(), CARL), r));
        assertEquals(200, shared.getHttpStatus());
        // This is what the owner's device holds before the member's change, and it is used below
        // as the device's side of the next sync.
        ShoppingListResults held = sync(lists, true).getShoppingLists();

        login("carl@example.com", "Carl-2024!");
        save(lists, list(picnic.getId(), "Picnic", "rolls", true, "juice", false)); // Carl bought the rolls

        login("anna@example.com", "Anna-2024!");
        List<ShoppingList> device = new ArrayList<>();
        // Only the picnic list loses its rolls item; every other held list is rebuilt as received,
        // so it brings no changes of its own.
        for (ShoppingListResult r : held) device.add(r.getId().equals(picnic.getId()) ? list(r.getId(), "Picnic", "juice", false) : list(r));
        SynchronizationResult conflicting = sync(lists, true, device.toArray(new ShoppingList[0]));
        ItemConflict rolls = conflicting.getConflicts().getItemConflicts().get(0);
        assertEquals("rolls", rolls.getName());
        assertEquals(ItemAction.CHANGE, rolls.getServerAction().action);
        assertEquals(ItemAction.DELETE, rolls.getMobileAction().action);
        assertEquals(Arrays.asList(ItemProposedSolution.SERVER, ItemProposedSolution.MOBILE), rolls.getSolutions());

        ResolveConflicts resolve = new ResolveConflicts();
        // The session from the conflicting sync ties this resolution to it, and each solution
        // names its conflict by the conflict's hash.
        resolve.setSession(conflicting.getSession());
        resolve.setTeamlistSupported(true);
        ConflictSolution solution = new ConflictSolution();
        solution.setHash(rolls.getHash());
        solution.setSolution(Solution.MOBILE);
        resolve.setConflictSolution(new ArrayList<>(Arrays.asList(solution)));
        ServiceResult<ShoppingListResults> resolved = call(r -> lists.resolveConflicts(resolve, r));
        assertEquals("juice false", items(find(resolved.getResult(), picnic.getId())));

        // Reusing the same session fails, so a synchronisation session can be resolved only once.
        ServiceResult<ShoppingListResults> again = call(r -> lists.resolveConflicts(resolve, r));
        assertTrue(again.getUserMessage(), again.getUserMessage().startsWith("UnknownSynchronizationSessionException"));
    }

    @Test
    public void theOwnerAddsFriendsWhoTakeTeamListsAndRemovesMembers() {
        login("anna@example.com", "Anna-2024!");
        ShoppingLists lists = new ShoppingLists(app);
        // A method reference works here because this call takes nothing but the callback.
        ServiceResult<ShoppingListResultMembers> allowed = call(lists::getReceiveTeamListAllowedFriends);
        assertEquals(Arrays.asList("Carl", "Dora"), names(allowed.getResult()));
        ShoppingListResult gran = save(lists, list(null, "For Gran", "tea", false));

        ServiceResult<ShoppingListResult> added = call(r -> lists.addTeamListMembers(members(new AddTeamListMembers(), gran.getId(), CARL), r));
        assertEquals(Arrays.asList("Carl"), names(added.getResult().getMembers()));
        ServiceResult<ShoppingListResultMembers> acceptable = call(r -> lists.getAcceptableTeamListFriends(gran.getId(), r));
        // A friend who is already a member is left out of the acceptable list, so only the other
        // allowed friend remains.
        assertEquals(Arrays.asList("Dora"), names(acceptable.getResult()));
        // BEN is not among the allowed friends, so adding that id is rejected as invalid input.
        ServiceResult<ShoppingListResult> refused = call(r -> lists.addTeamListMembers(members(new AddTeamListMembers(), gran.getId(), BEN), r));
        assertTrue(refused.getUserMessage(), refused.getUserMessage().startsWith("InvalidInputException"));

        RemoveTeamListMembers remove = new RemoveTeamListMembers();
        remove.setShoppingListId(gran.getId());
        remove.setUserId(new ArrayList<>(Arrays.asList(CARL)));
        ServiceResult<ShoppingListResult> removed = call(r -> lists.removeTeamListMembers(remove, r));
        // Removing the last member leaves the members field null rather than an empty list.
        assertNull(removed.getResult().getMembers());
    }

    @Test
    public void aMemberReadsAndLeavesATeamListAndTheOwnerDeletesIt() {
        login("anna@example.com", "Anna-2024!");
        ShoppingLists lists = new ShoppingLists(app);
        ShoppingListResult braai = save(lists, list(null, "Braai", "wors", false));
        ServiceResult<ShoppingListResult> shared = call(r -> lists.addTeamListMembers(members(new AddTeamListMembers(), braai.getId(), CARL, DORA), r));
        assertEquals(200, shared.getHttpStatus());

        login("carl@example.com", "Carl-2024!");
        ServiceResult<ShoppingListResult> read = call(r -> lists.getTeamList(braai.getId(), r));
        // The member sees the list as not owned and receives the owner's details with it.
        assertFalse(read.getResult().isOwned());
        assertEquals("Anna", read.getResult().getOwner().getFirstName());
        ServiceResult<Void> left = call(r -> lists.leavTeamList(braai.getId(), r));
        assertEquals(200, left.getHttpStatus());
        // After leaving, the list is unknown to the former member.
        ServiceResult<ShoppingListResult> gone = call(r -> lists.getTeamList(braai.getId(), r));
        assertTrue(gone.getUserMessage(), gone.getUserMessage().startsWith("UnknownShoppingListException"));

        login("anna@example.com", "Anna-2024!");
        ServiceResult<ShoppingListResult> owners = call(r -> lists.getTeamList(braai.getId(), r));
        // The owner still has the list, now with only the member who did not leave.
        assertEquals(Arrays.asList("Dora"), names(owners.getResult().getMembers()));
        ServiceResult<Void> delete = call(r -> lists.deleteTeamList(braai.getId(), r));
        assertEquals(200, delete.getHttpStatus());
        // After deletion, the list is unknown to the owner as well.
        ServiceResult<ShoppingListResult> deleted = call(r -> lists.getTeamList(braai.getId(), r));
        assertTrue(deleted.getUserMessage(), deleted.getUserMessage().startsWith("UnknownShoppingListException"));
    }

    @Test
    public void aListSentToAFriendArrivesAsTheirUnreadCopy() {
        login("anna@example.com", "Anna-2024!");
        ShoppingLists lists = new ShoppingLists(app);
        ShoppingListToVpFriends send = new ShoppingListToVpFriends();
        send.shoppingListId = 6101;
        send.message = "Could you shop for me?";
        send.userId = new ArrayList<>(Arrays.asList(DORA));
        ServiceResult<Void> sent = call(r -> lists.sendShoppingListToVpFriends(send, r));
        assertEquals(200, sent.getHttpStatus());
        assertTrue(BackendServer.ensureStarted().mailsTo("dora@example.com").stream().anyMatch(m -> m.endsWith("Could you shop for me?")));
        // The same request object is reused with an id that is not a friend, which the server
        // rejects as invalid input.
        send.userId = new ArrayList<>(Arrays.asList(99));
        ServiceResult<Void> stranger = call(r -> lists.sendShoppingListToVpFriends(send, r));
        assertTrue(stranger.getUserMessage(), stranger.getUserMessage().startsWith("InvalidInputException"));

        login("dora@example.com", "Dora-2024!");
        // The receiver syncs holding no lists, and the sent list comes back first as an unread
        // copy whose editor is the sender.
        ShoppingListResult copy = sync(lists, false).getShoppingLists().get(0);
        assertEquals("Weekly shop", copy.getName());
        assertFalse(copy.isRead());
        assertEquals("Anna", copy.getEdited().getFirstName());
    }

    /**
     * Takes the device's lists as varargs; with none, an empty list is sent, and in these tests
     * the server still answers with the user's lists, and teamLists sets whether team lists take
     * part.
     */
    private static SynchronizationResult sync(ShoppingLists lists, boolean teamLists, ShoppingList... held) {
        SynchronizeShoppingList sync = new SynchronizeShoppingList();
        sync.setTeamlistSupported(teamLists);
        sync.setShoppingList(new ArrayList<>(Arrays.asList(held)));
        ServiceResult<SynchronizationResult> result = call(r -> lists.synchronizeShoppingList(sync, r));
        assertEquals(result.getUserMessage(), 200, result.getHttpStatus());
        return result.getResult();
    }

    /**
     * The tests use saveTeamList both to create a list, with a null id, and to update one under an
     * existing id.
     */
    private static ShoppingListResult save(ShoppingLists lists, ShoppingList list) {
        ServiceResult<ShoppingListResult> result = call(r -> lists.saveTeamList(list, r));
        assertEquals(result.getUserMessage(), 200, result.getHttpStatus());
        return result.getResult();
    }

    /** A list as the device holds it: items as name, checked pairs. */
    private static ShoppingList list(Integer id, String name, Object... items) {
        ShoppingList list = new ShoppingList();
        list.setId(id);
        list.setName(name);
        ShoppingListItems all = new ShoppingListItems();
        // Items arrive as name and checked pairs, hence the step of two; an odd count fails with
        // an index error on the missing checked value, and wrong types fail the casts.
        for (int i = 0; i < items.length; i += 2) {
            ShoppingListItem item = new ShoppingListItem();
            item.setName((String) items[i]);
            item.setChecked((Boolean) items[i + 1]);
            all.add(item);
        }
        list.setItems(all);
        return list;
    }

    private static ShoppingList list(ShoppingListResult received) {
        List<Object> items = new ArrayList<>();
        // Flattens the received items back into name and checked pairs so that the other overload
        // can rebuild them; a list with no items gives an empty list.
        if (received.getItems() != null) for (ShoppingListItem item : received.getItems()) items.addAll(Arrays.asList(item.getName(), item.isChecked()));
        return list(received.getId(), received.getName(), items.toArray());
    }

    /**
     * Returns the filled request itself so that it can be built inline inside the call lambda.
     */
    private static AddTeamListMembers members(AddTeamListMembers request, int listId, Integer... userIds) {
        request.setShoppingListId(listId);
        request.setUserId(new ArrayList<>(Arrays.asList(userIds)));
        return request;
    }

    private static ShoppingListResult find(ShoppingListResults lists, Integer id) {
        for (ShoppingListResult list : lists) if (list.getId().equals(id)) return list;
        // A missing id fails the test with that id in the message instead of returning null.
        throw new AssertionError("no list " + id);
    }

    private static String items(ShoppingListResult list) {
        List<String> items = new ArrayList<>();
        // Formats each item as its name and checked state, joined by commas, for example "chips
        // true, ice false".
        for (ShoppingListItem item : list.getItems()) items.add(item.getName() + " " + item.isChecked());
        return String.join(", ", items);
    }

    private static List<String> names(List<VpFriend> friends) {
        List<String> names = new ArrayList<>();
        for (VpFriend friend : friends) names.add(friend.getFirstName());
        return names;
    }
}
