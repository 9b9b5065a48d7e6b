package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.friendservice.FriendDetail;
import com.dratarel.wsmodule.models.friendservice.FriendsMembershipStatus;
import com.dratarel.wsmodule.models.friendservice.InputFriendSettings;
import com.dratarel.wsmodule.models.friendservice.OutputFriendSettings;
import com.dratarel.wsmodule.models.friendservice.SearchedFriends;

/**
 * Zugriff auf die Freundschaftsfunktionen.
 */
public class Friends {

    /**
     * Set once by either constructor. Every method forwards to it and returns nothing, so
     * outcomes, including those of the Void actions, arrive only through the Response.
     */
    private FriendService friendService;

    public Friends(Context context) {
        friendService = new FriendService(context);
    }

    /**
     * Nimmt eine Freundschaftsanfrage an.
     */
    public void acceptFriendship(Integer userID, Response<Void> response) {
        friendService.acceptFriendship(userID, response);
    }

    /**
     * Blockiert einen Freund bzw. eine Freundschaftsanfrage.
     */
    public void blockFriendship(Integer userID, Response<Void> response) {
        friendService.blockFriendship(userID, response);
    }

    /**
     * Lehnt eine Freundschaftsanfrage ab.
     */
    public void declineFriendship(Integer userID, Response<Void> response) {
        friendService.declineFriendship(userID, response);
    }

    /**
     * Lädt die Details eines Freundes in der angegebenen Sprache.
     */
    public void getFriendDetail(Integer userID, String language, Response<FriendDetail> response) {
        // This overload takes a language and goes to getFriendDetailInLanguage. The two-argument
        // overload below calls getFriendDetail instead.
        friendService.getFriendDetailInLanguage(userID, language, response);
    }

    /**
     * Lädt die eigenen Freunde seitenweise.
     */
    public void getMyFriends(Integer page, Integer entries, Response<SearchedFriends> response) {
        friendService.getMyFriends(page, entries, response);
    }

    /**
     * Sendet eine Freundschaftsanfrage.
     */
    public void requestFriendship(Integer userID, Response<Void> response) {
        friendService.requestFriendship(userID, response);
    }

    /**
     * Beendet eine Freundschaft.
     */
    public void quitFriendship(Integer userID, Response<Void> response) {
        friendService.quitFriendship(userID, response);
    }

    /**
     * Setzt den Mitgliedschaftsstatus für globale Freunde.
     */
    public void setVpFriendsMembership(FriendsMembershipStatus membershipStatus, Response<FriendsMembershipStatus> response) {
        friendService.setFriendsMembershipStatus(membershipStatus, response);
    }

    /**
     * Fragt den Mitgliedschaftsstatus für globale Freunde ab.
     */
    public void getVpFriendsMembership(Response<FriendsMembershipStatus> response) {
        friendService.resetFriendsMembership(response);
    }

    /**
     * Sucht Freunde anhand eines Suchbegriffs.
     */
    public void searchFriend(String searchStr, Integer page, Integer entries, Response<SearchedFriends> response) {
        // The two searchFriend overloads differ in arity, so passing a null searchStr still
        // selects this one, not the search over all friends.
        friendService.searchFriend(searchStr, page, entries, response);
    }

    /**
     * Sucht Freunde ohne Suchbegriff.
     */
    public void searchFriend(Integer page, Integer entries, Response<SearchedFriends> response) {
        // Without a search term, the call goes to searchAllFriends.
        friendService.searchAllFriends(page, entries, response);
    }

    /**
     * Lädt die Details eines Freundes.
     */
    public void getFriendDetail(Integer userID, Response<FriendDetail> response) {
        friendService.getFriendDetail(userID, response);
    }

    /**
     * Lädt die Freundes-Einstellungen.
     */
    public void loadFriendSettings(Response<OutputFriendSettings> response) {
        friendService.loadFriendSettings(response);
    }

    /**
     * Speichert die Freundes-Einstellungen.
     */
    public void saveFriendSettings(InputFriendSettings settings, Response<Void> response) {
        friendService.saveFriendSettings(settings, response);
    }

    /**
     * Package-private constructor that takes a FriendService directly instead of building one from
     * a Context.
     */
    Friends(FriendService friendService) {
        this.friendService = friendService;
    }
}
