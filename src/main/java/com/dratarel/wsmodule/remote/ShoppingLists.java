package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.shoppinglistservice.AddTeamListMembers;
import com.dratarel.wsmodule.models.shoppinglistservice.RemoveTeamListMembers;
import com.dratarel.wsmodule.models.shoppinglistservice.ResolveConflicts;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingList;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListResult;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListResultMembers;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListResults;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListToVpFriends;
import com.dratarel.wsmodule.models.shoppinglistservice.SynchronizationResult;
import com.dratarel.wsmodule.models.shoppinglistservice.SynchronizeShoppingList;

/**
 * This class can be used to communicate with the {@link ShoppingListManager}
 */
public class ShoppingLists {

    private ShoppingListManager shoppingListService;

    public ShoppingLists(Context context) {
        // This is the only collaborator, built from the given context.
        shoppingListService = new ShoppingListManager(context);
    }

    /**
     * Use this to add members to a team list
     *
     * @param addTeamListMembers add team member list object
     * @param responseHandler    Handler to handle the received or failed response, the response gets returned success
     *                           as {@link ShoppingListResult}
     */
    public void addTeamListMembers(AddTeamListMembers addTeamListMembers, final Response<ShoppingListResult> responseHandler) {
        shoppingListService.addTeamListMembers(addTeamListMembers, responseHandler);
    }

    /**
     * Checkout a shopping list when shopping has taken place
     *
     * @param boolean1        checkout flag
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link ShoppingListResults}
     */
    public void checkoutShoppingList(Boolean boolean1, final Response<ShoppingListResults> responseHandler) {
        // boolean1 is the checkout flag. It is a boxed Boolean, passed on unchanged.
        shoppingListService.checkoutShoppingList(boolean1, responseHandler);
    }

    /**
     * Deletes a remote shopping list.
     *
     * @param remoteShoppingListId shoppinglist id on remote system
     * @param responseHandler Handler to handle the received or failed response, the response does not return any result
     */
    public void deleteTeamList(Integer remoteShoppingListId, final Response<Void> responseHandler) {
        // This takes the list's id on the remote system, not a local shopping list id. The handler
        // receives no result.
        shoppingListService.deleteTeamList(remoteShoppingListId, responseHandler);
    }

    /**
     * This method will return a list of friends that the user is allowed to send a team list to.
     *
     * @param shoppingListId The shoppingListId for which all available friends should be found.
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListResultMembers}
     */
    public void getAcceptableTeamListFriends(Integer shoppingListId, final Response<ShoppingListResultMembers> responseHandler) {
        // This takes a shoppingListId, named differently from the remoteShoppingListId of the
        // other team list calls. The result lists the friends this list may be sent to.
        shoppingListService.getAcceptableTeamListFriends(shoppingListId, responseHandler);
    }

    /**
     * This method will return a list of friends that are allowed to receive a team list.
     *
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link ShoppingListResultMembers}
     */
    public void getReceiveTeamListAllowedFriends(final Response<ShoppingListResultMembers> responseHandler) {
        // No list id is given here, so the result does not depend on any one list.
        shoppingListService.getReceiveTeamListAllowedFriends(responseHandler);
    }

    /**
     * Get a team shopping list
     *
     * @param remoteShoppingListId Remote shopping list id of this team list
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link ShoppingListResult}
     */
    public void getTeamList(Integer remoteShoppingListId, final Response<ShoppingListResult> responseHandler) {
        shoppingListService.getTeamList(remoteShoppingListId, responseHandler);
    }

    /**
     * Use this to leave a team list
     *
     * @param remoteShoppingListId Remote shopping list id of this team list
     * @param responseHandler Handler to handle the received or failed response.
     *                                        the response does not return any information
     */
    public void leavTeamList(Integer remoteShoppingListId, final Response<Void> responseHandler) {
        // The public name is leavTeamList and forwards to the manager's leaveTeamList. Callers
        // depend on the public spelling.
        shoppingListService.leaveTeamList(remoteShoppingListId, responseHandler);
    }

    /**
     * Use this to remove members from a team list
     *
     * @param removeTeamListMembers the object with all the information for the request
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link ShoppingListResult}
     */
    public void removeTeamListMembers(RemoveTeamListMembers removeTeamListMembers, final Response<ShoppingListResult> responseHandler) {
        // All request data is carried by the RemoveTeamListMembers object. The updated list comes
        // back as a ShoppingListResult.
        shoppingListService.removeTeamListMembers(removeTeamListMembers, responseHandler);
    }

    /**
     * Resolves conflicts of shopping lists.
     *
     * @param resolveConflicts the conflict resolution
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link ShoppingListResults}
     */
    public void resolveConflicts(ResolveConflicts resolveConflicts, final Response<ShoppingListResults> responseHandler) {
        // This returns ShoppingListResults, possibly several lists, unlike the single
        // ShoppingListResult of the team list member calls.
        shoppingListService.resolveConflicts(resolveConflicts, responseHandler);
    }

    /**
     * Saves a team list.
     *
     * @param shoppingList    A single list that should be saved.
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link ShoppingListResult}
     */
    public void saveTeamList(ShoppingList shoppingList, final Response<ShoppingListResult> responseHandler) {
        // A single list is saved per call, and the saved list comes back as a ShoppingListResult.
        shoppingListService.saveTeamList(shoppingList, responseHandler);

    }

    /**
     * Sends a shopping list to friends.
     *
     * @param shoppingListToVpFriends Object that should be send
     * @param responseHandler Handler to handle the received or failed response.
     *                                        the response does not return any information
     */
    public void sendShoppingListToVpFriends(ShoppingListToVpFriends shoppingListToVpFriends, final Response<Void> responseHandler) {
        // The handler receives no result, only whether sending succeeded.
        shoppingListService.sendShoppingListToVpFriends(shoppingListToVpFriends, responseHandler);
    }

    /**
     * Synchronizes a shopping list with the server.
     *
     * @param shoppingListSync     A single list that should be synced to server.
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link SynchronizationResult}
     */
    public void synchronizeShoppingList(SynchronizeShoppingList shoppingListSync, final Response<SynchronizationResult> responseHandler) {
        // Synchronisation returns a SynchronizationResult, which is a different type from the
        // ShoppingListResults that resolveConflicts returns.
        shoppingListService.synchronizeShoppingList(shoppingListSync, responseHandler);
    }


    /************************************************************************************************************************
     * Constructors and helper methods
     ************************************************************************************************************************/
    ShoppingLists(ShoppingListManager shoppingListService) {
        // Package-private: lets a ready ShoppingListManager be supplied instead of one built from
        // a Context.
        this.shoppingListService = shoppingListService;
    }
}
