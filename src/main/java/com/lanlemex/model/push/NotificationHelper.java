/*
 * Turns the data payload of a Firebase RemoteMessage into a posted notification that opens
 * SplashActivity. showNotification makes sure the notification channel exists and fills the title
 * and text from the payload, using the app name as fallback. It also parses the optional
 * customString entry into an object type and id, which are passed to SplashActivity.createIntent.
 * A number from AppPreferences serves as both notification id and PendingIntent request code. The
 * public key constants name the payload entries and the markers inside customString.
 */
package com.lanlemex.model.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import timber.log.Timber;

public class NotificationHelper {

    public static final String MESSAGE = "message";
    public static final String LINKED_OBJECT_ID = "LINKED_OBJECT_ID";
    public static final String NOTIFICATION_TYPE = "NOTIFICATION_TYPE";
    public static final String TITLE_KEY = "title";
    public static final String CUSTOM_STRING = "customString";
    /**
     * Markers inside the customString value: the object type follows ?ot=, the object id follows
     * ?oid=, and the last ; ends the id.
     */
    public static final String OBJECT_TYPE_PATH = "?ot=";
    public static final String OBJECT_ID_PATH = "?oid=";
    public static final String CUSTOM_STRING_END = ";";
    /**
     * Used both for the channel created on API 26+ and for every builder, so all notifications
     * land in that one channel.
     */
    public static final String CHANNEL_ID = "CHANNEL_001";

    public void showNotification(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        // An empty data map posts nothing and does not even create the channel.
        if (data.size() > 0) {

            Timber.d("Message data payload: " + data);

            // Called for every notification; creating a channel with an id that already exists
            // does not add a second channel.
            createNotificationChannel(context);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);

            //icon appears in device notification bar and right hand corner of notification
            mBuilder.setSmallIcon(R.drawable.ic_push);

            // notification shade large icon
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_push);
            mBuilder.setLargeIcon(icon);

            // A missing title or message falls back to the app name; only a present message also
            // gets the expanded BigTextStyle text.
            if (data.containsKey(TITLE_KEY)) {
                mBuilder.setContentTitle(data.get(TITLE_KEY));
            } else {
                mBuilder.setContentTitle(context.getString(R.string.app_name));
            }

            if (data.containsKey(MESSAGE)) {
                String message = data.get(MESSAGE);
                //main notification shade text
                mBuilder.setContentText(message);

                // notification shade expanded text
                mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            } else {
                mBuilder.setContentText(context.getString(R.string.app_name));
            }
            Intent notificationIntent;
            // Example: ?ot=COUPON?oid=42; gives a type start of 0, an id start of 10 and an end of
            // 17, so objectId is 42 (from 15 to 17) and objectType is COUPON (from 4 up to the id
            // marker).
            if (data.containsKey(CUSTOM_STRING)) {

                String customStringValue = data.get(CUSTOM_STRING);
                int ObjectTypeStartPos = customStringValue.indexOf(OBJECT_TYPE_PATH);
                int ObjectIdStartPos = customStringValue.indexOf(OBJECT_ID_PATH);
                int idEndPos = customStringValue.lastIndexOf(CUSTOM_STRING_END);
                String objectType = null;
                String objectId = null;

                // With no ; at all, or one only at index 0, the id or type runs to the end of the
                // string.
                if (idEndPos <= 0) {
                    idEndPos = customStringValue.length();
                }

                // Type only: it runs to the end position. When ?oid= is present, the type, if any,
                // stops at ?oid=. With neither marker both stay null, and createIntent still
                // receives the two nulls.
                if (ObjectIdStartPos == -1 && ObjectTypeStartPos != -1) {
                    objectType = customStringValue.substring(ObjectTypeStartPos + OBJECT_TYPE_PATH.length(), idEndPos);
                } else if (ObjectIdStartPos != -1) {
                    objectId = customStringValue.substring(ObjectIdStartPos + OBJECT_ID_PATH.length(), idEndPos);
                    if (ObjectTypeStartPos != -1) {
                        objectType = customStringValue.substring(ObjectTypeStartPos + OBJECT_TYPE_PATH.length(), ObjectIdStartPos);
                    }
                }
                notificationIntent = SplashActivity.createIntent(context, objectType, objectId);
            } else {
                notificationIntent = new Intent(context, SplashActivity.class);
            }
            // NEW_TASK is needed to start an activity from this non-activity context, and
            // CLEAR_TASK makes the splash screen start in a fresh task.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Serves as both notification id and PendingIntent request code; distinct values keep
            // each notification separate instead of replacing the previous one.
            int notificationId = new AppPreferences(context).incrementPushNotificationCount();

            // PendingIntents are matched by request code and intent but not by extras, so with a
            // reused request code FLAG_UPDATE_CURRENT would overwrite the extras held by an
            // earlier notification's intent.
            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            mBuilder.setContentIntent(contentIntent);
            // Removes the notification from the shade once it is tapped.
            mBuilder.setAutoCancel(true);
            NotificationManagerCompat.from(context).notify(notificationId, mBuilder.build());
        }
    }

    /**
     * Below API 26 channels do not exist, and the builder's channel id is ignored there.
     */
    private void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

            String name = context.getString(R.string.channel_name);
            String description = context.getString(R.string.channel_description);

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
