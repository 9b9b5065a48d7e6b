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

/** Friendships, the friends network and friend settings through the Friends facade (seeded users dora 3101, emil 3102, finn 3103). */
public class FriendsTest extends SoapClientTestBase {
    private static final int ANNA = 1, DORA = 3101, EMIL = 3102, FINN = 3103;

    @Test
    public void twoUsersBefriendEachOtherAndEachSeesTheOtherUntilOneQuits() {
        login("dora@example.com", "Dora-2024!");
        SearchedFriends found = search("emil");
        assertEquals(1, (int) found.getCount());
        assertEquals(EMIL, (int) found.getUsers().get(0).getId());
        assertEquals(200, act(r -> new Friends(app).requestFriendship(EMIL, r)).getHttpStatus());
        assertFault("FriendshipExistsException", act(r -> new Friends(app).requestFriendship(EMIL, r)));

        login("emil@example.com", "Emil-2024!");
        assertFalse(has(myFriends(), DORA));
        assertEquals(200, act(r -> new Friends(app).acceptFriendship(DORA, r)).getHttpStatus());
        assertTrue(has(myFriends(), DORA));

        login("dora@example.com", "Dora-2024!");
        assertTrue(has(myFriends(), EMIL));
        ServiceResult<FriendDetail> detail = call(r -> new Friends(app).getFriendDetail(EMIL, "en", r));
        FriendDetail emil = detail.getResult();
        assertEquals("Sandton", emil.getCity());
        assertEquals("Rivonia Road 5", emil.getStreet());
        assertEquals(200, act(r -> new Friends(app).quitFriendship(EMIL, r)).getHttpStatus());
        assertFalse(has(myFriends(), EMIL));
        ServiceResult<FriendDetail> noFriend = call(r -> new Friends(app).getFriendDetail(EMIL, r));
        assertFault("UnknownFriendshipException", noFriend);
    }

    @Test
    public void aDeclinedRequestCanBeRepeatedUntilTheUserIsBlocked() {
        login("finn@example.com", "Finn-2024!");
        assertEquals(200, act(r -> new Friends(app).requestFriendship(ANNA, r)).getHttpStatus());
        login("anna@example.com", "Anna-2024!");
        assertEquals(200, act(r -> new Friends(app).declineFriendship(FINN, r)).getHttpStatus());
        assertFault("UnknownFriendshipRequestException", act(r -> new Friends(app).acceptFriendship(FINN, r)));

        login("finn@example.com", "Finn-2024!");
        assertEquals(200, act(r -> new Friends(app).requestFriendship(ANNA, r)).getHttpStatus());
        login("anna@example.com", "Anna-2024!");
        assertEquals(200, act(r -> new Friends(app).blockFriendship(FINN, r)).getHttpStatus());

        login("finn@example.com", "Finn-2024!");
        assertFault("FriendshipBlockedException", act(r -> new Friends(app).requestFriendship(ANNA, r)));
        assertEquals(0, (int) search("anna").getCount());
    }

    @Test
    public void whoLeavesTheFriendsNetworkIsNoLongerFound() {
        login("emil@example.com", "Emil-2024!");
        assertEquals(1, (int) search("dora").getCount());

        login("dora@example.com", "Dora-2024!");
        assertEquals(FriendsMembershipStatus.ACTIVE, membership(r -> new Friends(app).getVpFriendsMembership(r)));
        assertEquals(FriendsMembershipStatus.INACTIVE, membership(r -> new Friends(app).setVpFriendsMembership(FriendsMembershipStatus.INACTIVE, r)));
        assertEquals(FriendsMembershipStatus.INACTIVE, membership(r -> new Friends(app).getVpFriendsMembership(r)));

        login("emil@example.com", "Emil-2024!");
        assertEquals(0, (int) search("dora").getCount());
    }

    @Test
    public void savedFriendSettingsAreLoadedAgain() {
        login("finn@example.com", "Finn-2024!");
        InputFriendSettings settings = new InputFriendSettings();
        settings.setImageId(4242);
        assertEquals(200, act(r -> new Friends(app).saveFriendSettings(settings, r)).getHttpStatus());
        ServiceResult<OutputFriendSettings> loaded = call(r -> new Friends(app).loadFriendSettings(r));
        assertEquals(4242, (int) loaded.getResult().getImageId());
        assertFault("InvalidInputException", act(r -> new Friends(app).saveFriendSettings(null, r)));
    }

    private SearchedFriends myFriends() {
        ServiceResult<SearchedFriends> result = call(r -> new Friends(app).getMyFriends(0, 50, r));
        return result.getResult();
    }

    private SearchedFriends search(String text) {
        ServiceResult<SearchedFriends> result = call(r -> new Friends(app).searchFriend(text, 0, 10, r));
        return result.getResult();
    }

    private static FriendsMembershipStatus membership(Consumer<Response<FriendsMembershipStatus>> request) {
        return call(request).getResult();
    }

    private static ServiceResult<Void> act(Consumer<Response<Void>> request) {
        return call(request);
    }

    private static boolean has(SearchedFriends friends, int id) {
        for (VpFriend friend : friends.getUsers()) if (friend.getId() == id) return true;
        return false;
    }

    static void assertFault(String identifier, ServiceResult<?> result) {
        assertEquals(500, result.getHttpStatus());
        assertTrue(result.getUserMessage(), result.getUserMessage().startsWith(identifier));
    }
}
