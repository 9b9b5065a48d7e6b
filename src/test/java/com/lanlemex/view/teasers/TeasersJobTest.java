package com.lanlemex.view.teasers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.lanlemex.AppTestBase;
import com.lanlemex.view.mainscreen.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Teasers (J24), against the backend stand-in: each start of the app (BaseMainActivity.setUpStartup) shows the
 * saved shop's next app-start teaser. A first start has no saved shop yet (home keeps the country's default shop
 * once its location prompt is answered "deny"); the next start shows the one-time welcome teaser, the start after
 * that no longer does.
 */
public class TeasersJobTest extends AppTestBase {

    @Test
    public void theAppStartTeaserIsShownOnce() {
        ActivityController<MainActivity> first = launch();
        ShadowActivity.PermissionsRequest prompt = shadowOf(first.get()).getLastRequestedPermission();
        first.get().onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        settle();
        assertFalse(startsTeaser(first.get()));
        leave(first);

        ActivityController<MainActivity> second = launch();
        ActivityController<TeaserActivity> teaser = follow(second.get());
        assertTrue(texts(teaser.get()).toString(), texts(teaser.get()).contains("Welcome to Gk Markets"));
        // Its button opens the teaser's page in the internal web view.
        find(teaser.get().getWindow().getDecorView(), "Welcome to Gk Markets").performClick();
        settle();
        WebView page = views(teaser.get().getWindow().getDecorView(), WebView.class).get(0);
        assertEquals("http://localhost:18080/portal/content?id=welcome", shadowOf(page).getLastLoadedUrl());
        leave(second, teaser);

        ActivityController<MainActivity> third = launch();
        assertFalse(startsTeaser(third.get()));
    }

    /** Whether the screen asked Android to start the teaser screen (other requests are passed over). */
    private static boolean startsTeaser(Activity activity) {
        boolean teaser = false;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            teaser |= next.getComponent() != null && TeaserActivity.class.getName().equals(next.getComponent().getClassName());
        }
        return teaser;
    }

    /** Opens the app from its launcher (its user has been through the onboarding): the splash, then the main screen it starts. */
    private ActivityController<MainActivity> launch() {
        onboarded();
        return follow(fromLauncher());
    }

    /** Starts the activity that the given one asked Android to start. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> ActivityController<A> follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<A> next = Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            settle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves the app: its screens stop (the app goes to the background) and close. */
    private static void leave(ActivityController<?>... screens) {
        for (ActivityController<?> screen : screens) screen.pause().stop();
        for (ActivityController<?> screen : screens) screen.destroy();
        settle();
    }
}
