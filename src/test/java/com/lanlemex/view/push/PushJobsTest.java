/*
 * Drives the two push services under Robolectric. Each test builds MyFirebaseMessagingService or
 * MyFirebaseInstanceService with an intent carrying the push extras and calls startCommand. It
 * then inspects what the service left behind: the shadowed NotificationManager, the app
 * preferences and the backend's visit log. The message tests read notification 0 and replay its
 * content intent with start and next, following the chain of activities a tap opens. The token
 * test needs settle after each start so the send has finished before the visits are counted.
 */
package com.lanlemex.view.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.lanlemex.AppStart;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.model.push.MyFirebaseInstanceService;
import com.lanlemex.model.push.MyFirebaseMessagingService;
import com.lanlemex.view.mainscreen.MainActivity;
import com.lanlemex.view.receipts.ReceiptsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

/**
 * J18 (a push message posts a notification whose tap opens its receipt; types other than receipts and stamp cards open
 * no target) and J19 (a new push token reaches the backend).
 */
public class PushJobsTest extends AppTestBase {

    @Test
    public void aReceiptPushPostsANotificationWhoseTapOpensTheReceipt() {
        AppStart.placeDevice(-26.1080, 28.0560);
        launchMain();
        // Logging in before the push arrives lets the receipt screen that the tap opens load this
        // user's receipt, whose lines the last assertion checks.
        loginAs("anna@example.com", "Anna-2024!");
        Intent push = new Intent().putExtra("from", "gk").putExtra("title", "Your receipt")
                .putExtra("message", "Thank you for shopping with us").putExtra("customString", "receipt?ot=RECEIPT?oid=8001;");
        // create runs before startCommand, as Android does for a started service; flags 0 and
        // start id 1 are passed.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // getNotification(0) reads the notification posted under id 0 and returns null if none
        // was, so a different id would make the next lines throw.
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("CHANNEL_001", posted.getChannelId());
        assertEquals("Your receipt", shadowOf(posted).getContentTitle().toString());
        assertEquals("Thank you for shopping with us", shadowOf(posted).getContentText().toString());
        // After the notification is shown, the stored PUSH_NOTIFICATION_COUNT must read 0.
        assertEquals(0, new AppPreferences(RuntimeEnvironment.getApplication()).getIntPreference(AppPreferences.PreferenceKey.PUSH_NOTIFICATION_COUNT));

        // The tap is replayed by starting the intent saved in the notification's PendingIntent;
        // that first opens the main screen, and next(main) then fetches the activity the main
        // screen started in turn.
        Activity main = next(start(shadowOf(posted.contentIntent).getSavedIntent()));
        Activity receipt = next(main);
        assertEquals(ReceiptsActivity.class, receipt.getClass());
        List<String> texts = texts(receipt);
        // Passing texts.toString() as the message prints every visible text when one is missing;
        // the amounts use a comma as the decimal separator.
        assertTrue(texts.toString(), texts.containsAll(List.of("Golden Delicious apples 1.5 kg", "Coffee coupon", "R356,40", "-R20,00")));
    }

    @Test
    public void aPushOfAnotherTypeOpensOnlyTheMainScreen() {
        AppStart.placeDevice(-26.1080, 28.0560);
        launchMain();
        // This push has no title and no from extra, and its customString names the COUPON type.
        Intent push = new Intent().putExtra("message", "New coupons").putExtra("customString", "c?ot=COUPON?oid=42;");
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        Notification posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(0);
        // Without a title the app's name is shown.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), shadowOf(posted).getContentTitle().toString());
        Activity main = next(start(shadowOf(posted.contentIntent).getSavedIntent()));
        assertEquals(MainActivity.class, main.getClass());
        // getNextStartedActivity returns null only when the main screen started nothing further,
        // which shows that the coupon type opened no target.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPushWithAnEmptyCustomStringStillPostsItsNotification() {
        // This test runs without launchMain or a login, so only the service itself is exercised.
        Intent push = new Intent().putExtra("title", "Opening hours").putExtra("message", "Open late on Friday").putExtra("customString", "");
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        Notification posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("Opening hours", shadowOf(posted).getContentTitle().toString());
    }

    @Test
    public void aNewPushTokenIsStoredAndSentOnce() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        Intent refresh = new Intent().putExtra("token", "token-j19");
        Robolectric.buildService(MyFirebaseInstanceService.class, refresh).create().startCommand(0, 1);
        // settle lets the queued token send finish before the preferences and visits are read.
        settle();

        assertEquals("token-j19", prefs.getStringPreference(AppPreferences.PreferenceKey.PUSH_TOKEN));
        // PUSH_TOKEN_SEND is read with a false default, so an unset flag fails here as well.
        assertTrue(prefs.getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.PUSH_TOKEN_SEND));
        assertEquals(1, timesSent("token-j19"));

        // The same token again sends nothing.
        Robolectric.buildService(MyFirebaseInstanceService.class, refresh).create().startCommand(0, 2);
        settle();
        // Still 1: the second start, under start id 2 with the same token, added no visit.
        assertEquals(1, timesSent("token-j19"));
    }

    /** How often the backend stand-in was sent the token. */
    private static long timesSent(String token) {
        // visits() is the backend's log of requests as strings; a token send is logged starting
        // with "push token <token> enabled", so the prefix filter counts the sends of this token.
        return BackendServer.ensureStarted().visits().stream().filter(v -> v.startsWith("push token " + token + " enabled")).count();
    }
}
