// Backend stand-in: PROVISIONING_SERVICE (http://provisioning.server.example/): keeps or drops the push
// token of the calling user (enablePushNotification / disablePushNotification).
package backend;

final class ProvisioningService extends SoapService {

    ProvisioningService(Store store) {
        super("PROVISIONING_SERVICE", "http://provisioning.server.example/", store);
        op("enablePushNotification", c -> {
            String token = c.str("deviceToken");
            if (token == null) throw new Fault("InvalidInputException", "deviceToken is missing");
            c.user.pushToken = token;
            store.visit("push token " + token + " enabled", c.user);
            return null;
        });
        op("disablePushNotification", c -> {
            store.visit("push token " + c.user.pushToken + " disabled", c.user);
            c.user.pushToken = null;
            return null;
        });
    }
}
