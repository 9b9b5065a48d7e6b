/*
 * Forwards requests to enable or disable push notifications to a ProvisioningManager, which is
 * built from the application context or supplied through the package-private constructor.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;

public class Notification {

    private ProvisioningManager provisioningService;

    public Notification(Context context) {
        final Context applicationContext = context.getApplicationContext();
        provisioningService = new ProvisioningManager(applicationContext);
    }

    Notification(ProvisioningManager provisioningService) {
        this.provisioningService = provisioningService;
    }

    public void disablePushNotification(Response<Void> callback) {
        provisioningService.disablePush(callback);
    }

    public void enablePushNotification(String senderID, Response<Void> callback) {
        provisioningService.enablePush(senderID, callback);
    }

}
