/*
 * Drives friendship flows through the Friends facade as several seeded users in turn. The call to
 * login switches the session, so each facade call acts as whoever logged in last. Requests,
 * answers and removals are checked by HTTP status or fault name, and their effect by listing the
 * caller's friends or by searching. The private helpers wrap the inherited call helper: myFriends
 * and search fetch one page of users, act and membership only fix the result type, and has scans a
 * page for one id.
 */
package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.friendservice.FriendDetail;
import com.dratarel.wsmodule.models.friendservice.FriendsMembershipStatus;
import com.dratarel.wsmodule.models.friendservice.InputFriendSettings;
import com.dratarel.wsmodule.models.friendservice.OutputFriendSettings;
import com.dratarel.wsmodule.models.friendservice.SearchedFriends;
import com.dratarel.wsmodule.models.shoppinglistservice.VpFriend;

import org.junit.Test;

import java.util.function.Consumer;

/** Friendships, the friends network and friend settings through the Friends facade (seeded users thandi 3101, sipho 3102, lwazi 3103). */
public class FriendsTest extends SoapClientTestBase {
    /**
     * User ids seeded on the server. The tests compare them with the ids in search pages and
     * friend pages.
     */
    private static final int ANNA = 1, THANDI = 3101, SIPHO = 3102, LWAZI = 3103;

    @Test
    public void twoUsersBefriendEachOtherAndEachSeesTheOtherUntilOneQuits() {
        login("thandi@example.com", "Thandi-2024!");
        SearchedFriends found = search("sipho");
        assertEquals(1, (int) found.getCount());
        assertEquals(SIPHO, (int) found.getUsers().get(0).getId());
        assertEquals(200, act(r -> new Friends(app).requestFriendship(SIPHO, r)).getHttpStatus());
        // Sending the same request twice faults, which shows the first request was stored as
        // pending.
        assertFault("FriendshipExistsException", act(r -> new Friends(app).requestFriendship(SIPHO, r)));

        login("sipho@example.com", "Sipho-2024!");
        // A pending request is not a friendship, so the requester is not listed before accepting.
        assertFalse(has(myFriends(), THANDI));
        assertEquals(200, act(r -> new Friends(app).acceptFriendship(THANDI, r)).getHttpStatus());
        assertTrue(has(myFriends(), THANDI));

        login("thandi@example.com", "Thandi-2024!");
        // Acceptance works both ways: the requester now also lists the accepted user.
        assertTrue(has(myFriends(), SIPHO));
        ServiceResult<FriendDetail> detail = call(r -> new Friends(app).getFriendDetail(SIPHO, "en", r));
        FriendDetail sipho = detail.getResult();
        assertEquals("Sandton", sipho.getCity());
        assertEquals("Rivonia Road 5", sipho.getStreet());
        assertEquals(200, act(r -> new Friends(app).quitFriendship(SIPHO, r)).getHttpStatus());
        assertFalse(has(myFriends(), SIPHO));
        // This overload takes no language. After quitting, the detail call faults instead of
        // returning data.
        ServiceResult<FriendDetail> noFriend = call(r -> new Friends(app).getFriendDetail(SIPHO, r));
        assertFault("UnknownFriendshipException", noFriend);
    }

    @Test
    public void aDeclinedRequestCanBeRepeatedUntilTheUserIsBlocked() {
        login("lwazi@example.com", "Lwazi-2024!");
        assertEquals(200, act(r -> new Friends(app).requestFriendship(ANNA, r)).getHttpStatus());
        login("anna@example.com", "Anna-2024!");
        assertEquals(200, act(r -> new Friends(app).declineFriendship(LWAZI, r)).getHttpStatus());
        // Declining removes the request, so a later accept finds nothing to accept.
        assertFault("UnknownFriendshipRequestException", act(r -> new Friends(app).acceptFriendship(LWAZI, r)));

        login("lwazi@example.com", "Lwazi-2024!");
        // A decline, unlike a block, leaves the requester free to ask again.
        assertEquals(200, act(r -> new Friends(app).requestFriendship(ANNA, r)).getHttpStatus());
        login("anna@example.com", "Anna-2024!");
        assertEquals(200, act(r -> new Friends(app).blockFriendship(LWAZI, r)).getHttpStatus());

        login("lwazi@example.com", "Lwazi-2024!");
        assertFault("FriendshipBlockedException", act(r -> new Friends(app).requestFriendship(ANNA, r)));
        // The block also hides the blocking user from the requester's searches, so the count is
        // zero.
        assertEquals(0, (int) search("anna").getCount());
    }

    @Test
    public void whoLeavesTheFriendsNetworkIsNoLongerFound() {
        login("sipho@example.com", "Sipho-2024!");
        // Baseline while the user being searched for is still active in the network: one hit.
        assertEquals(1, (int) search("thandi").getCount());

        login("thandi@example.com", "Thandi-2024!");
        assertEquals(FriendsMembershipStatus.ACTIVE, membership(r -> new Friends(app).getVpFriendsMembership(r)));
        // setVpFriendsMembership answers with the status now stored, so its reply already reads
        // INACTIVE.
        assertEquals(FriendsMembershipStatus.INACTIVE, membership(r -> new Friends(app).setVpFriendsMembership(FriendsMembershipStatus.INACTIVE, r)));
        assertEquals(FriendsMembershipStatus.INACTIVE, membership(r -> new Friends(app).getVpFriendsMembership(r)));

        login("sipho@example.com", "Sipho-2024!");
        assertEquals(0, (int) search("thandi").getCount());
    }

    @Test
    public void savedFriendSettingsAreLoadedAgain() {
        login("lwazi@example.com", "Lwazi-2024!");
        InputFriendSettings settings = new InputFriendSettings();
        settings.setImageId(4242);
        assertEquals(200, act(r -> new Friends(app).saveFriendSettings(settings, r)).getHttpStatus());
        ServiceResult<OutputFriendSettings> loaded = call(r -> new Friends(app).loadFriendSettings(r));
        assertEquals(4242, (int) loaded.getResult().getImageId());
        // A null settings object is refused with a fault.
        assertFault("InvalidInputException", act(r -> new Friends(app).saveFriendSettings(null, r)));
    }

    private SearchedFriends myFriends() {
        // Fetches the first page, from offset 0, of at most 50 friends. has only sees the entries
        // on this page.
        ServiceResult<SearchedFriends> result = call(r -> new Friends(app).getMyFriends(0, 50, r));
        return result.getResult();
    }

    private SearchedFriends search(String text) {
        // Searches from offset 0 with at most 10 hits. The callers read getCount, not the page
        // size.
        ServiceResult<SearchedFriends> result = call(r -> new Friends(app).searchFriend(text, 0, 10, r));
        return result.getResult();
    }

    /**
     * Fixes the type parameter of call, so an untyped lambda passed in needs no explicit Response
     * type.
     */
    private static FriendsMembershipStatus membership(Consumer<Response<FriendsMembershipStatus>> request) {
        return call(request).getResult();
    }

    /**
     * Fixes call to Response<Void> for requests that return no value, so the callers only read the
     * status or the fault.
     */
    private static ServiceResult<Void> act(Consumer<Response<Void>> request) {
        return call(request);
    }

    private static boolean has(SearchedFriends friends, int id) {
        // Compares each friend's id with id by value. An empty page, or one without the id, gives
        // false.
        for (VpFriend friend : friends.getUsers()) if (friend.getId() == id) return true;
        return false;
    }
}
