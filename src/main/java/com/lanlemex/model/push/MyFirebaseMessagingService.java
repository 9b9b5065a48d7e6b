/*
 * Receives Firebase push messages, logs the sender and hands each message with a non-null data map
 * to NotificationHelper, which builds and posts the visible notification.
 */
package com.lanlemex.model.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    NotificationHelper notificationHelper = new NotificationHelper();


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("From: " + remoteMessage.getFrom());

        if (remoteMessage.getData() != null) {
            notificationHelper.showNotification(getApplicationContext(), remoteMessage);
        }
    }
}
