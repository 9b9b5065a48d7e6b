// Backend stand-in: FRIEND_SERVICE (http://friend.mobile.server.example/): the user's friend settings
// (avatar image id and gender) for the user information screen.
package backend;

final class FriendService extends SoapService {

    FriendService(Store store) {
        super("FRIEND_SERVICE", "http://friend.mobile.server.example/", store);
        op("loadFriendSettings", c -> {
            Store.User user = c.registered();
            return new Xml("friendSettings").add("imageId", user.imageId).add("gender", user.gender);
        });
    }
}
