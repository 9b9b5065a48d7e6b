/*
 * Walks the onboarding pager as a user would after a launcher start: the splash starts
 * PermissionsActivity for result, each tap on the container view moves the pager on, and
 * permission prompts are answered by calling onRequestPermissionsResult with the chosen result.
 * Page contents are read from the fragment the pager adapter tagged for the current item, nested
 * inside the fragment at R.id.container. The splash only goes on to MainActivity once the test
 * hands it the result, and whether a later launch skips the tutorial rests on
 * PERMISSIONS_TUTORIAL_SHOWN in AppPreferences.
 */
package com.lanlemex.view.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.mainscreen.MainActivity;
import com.lanlemex.view.permissions.model.PermissionStep;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * J27 the permissions onboarding. While its user has not paged through it, the launcher's splash opens it for result
 * (PermissionsActivity.PERMISSIONS_TUTORIAL). The pager's button walks welcome, introduction, location, push and
 * camera (allowed and denied at Android's prompt: the page moves on whatever the answer); past the last page
 * PERMISSIONS_TUTORIAL_SHOWN is set and the screen closes, the splash goes on to the main screen, and the next launch
 * skips the onboarding.
 */
public class PermissionsJobTest extends AppTestBase {

    @Test
    public void theFirstLaunchShowsTheOnboardingAndTheNextSkipsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The push token is stored before launch, so the main screen's startup has one to send,
        // which is checked after the tutorial.
        new AppPreferences(app).setStringPreference(AppPreferences.PreferenceKey.PUSH_TOKEN, "onboarding-push-token");
        Activity splash = fromLauncher();
        FragmentActivity tutorial = (FragmentActivity) next(splash);
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PermissionsActivity.PERMISSIONS_TUTORIAL, request.requestCode);
        ViewPager pager = tutorial.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(page(tutorial).contains(app.getString(R.string.Content_go_to_pos)));

        List<String> captions = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            tap(tutorial);
            // The third tap is made on the location page and raises its prompt; once it is granted
            // the pager shows the push page.
            if (i == 2) answer(tutorial, Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
            captions.add(page(tutorial).get(0));
        }
        assertEquals(Arrays.asList(app.getString(R.string.Tutorial_intro_title), app.getString(R.string.Tutorial_location_title),
                app.getString(R.string.Tutorial_push_title), app.getString(R.string.Tutorial_camera_title)), captions);
        // Both tests fit progress as the current index over the last one: 4 of 4 gives 100 here, 2
        // of 5 gives 40 with six pages.
        assertEquals(100, progress(tutorial).getProgress());

        tap(tutorial);
        // Tapping on the camera page asks for the camera; even when it is denied, the tutorial is
        // marked shown and closes.
        answer(tutorial, Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
        assertTrue(new AppPreferences(app).getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.PERMISSIONS_TUTORIAL_SHOWN));
        assertTrue(tutorial.isFinishing());
        // Robolectric does not pass the result back by itself, so the splash is handed it here;
        // RESULT_CANCELED is enough for it to move on.
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(next(splash) instanceof MainActivity);
        // The main screen's startup runs as before: it sends the push token.
        assertTrue(BackendServer.ensureStarted().visits().stream().anyMatch(v -> v.startsWith("push token onboarding-push-token enabled")));

        // A second launcher start goes straight to the main screen because the flag is now set.
        assertTrue(next(fromLauncher()) instanceof MainActivity);
    }

    @Test
    public void aFingerprintSensorAddsItsPageAndLeavingEarlyLeavesTheTutorialUnmarked() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        // With sensor hardware detected the pager has six pages, the last being the fingerprint
        // step.
        sensor.setIsHardwareDetected(true);
        Activity splash = fromLauncher();
        FragmentActivity tutorial = (FragmentActivity) next(splash);
        ViewPager pager = tutorial.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(PermissionStep.FINGERPRINT, ((PermissionsPagerAdapter) pager.getAdapter()).getPage(5));
        tap(tutorial);
        tap(tutorial);
        assertEquals(40, progress(tutorial).getProgress());

        // Leaving by back after two pages closes the screen without setting the flag, yet the
        // splash still moves on to the main screen.
        tutorial.onBackPressed();
        assertTrue(tutorial.isFinishing());
        assertFalse(new AppPreferences(app).getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.PERMISSIONS_TUTORIAL_SHOWN));
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(next(splash) instanceof MainActivity);
    }

    /** Answers Android's prompt for the permission. */
    private static void answer(Activity tutorial, String permission, int answer) {
        ShadowActivity.PermissionsRequest prompt = shadowOf(tutorial).getLastRequestedPermission();
        // The prompt must ask for this one permission only.
        assertEquals(Arrays.asList(permission), Arrays.asList(prompt.requestedPermissions));
        tutorial.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[] {answer});
        settle();
    }

    /** Taps the pager's next button. */
    private static void tap(Activity tutorial) {
        // The container view acts as the pager's next button; settling lets the page change and
        // any prompt finish.
        tutorial.findViewById(R.id.container_view).performClick();
        settle();
    }

    /** The texts of the page the pager shows now. */
    private static List<String> page(FragmentActivity tutorial) {
        List<String> texts = new ArrayList<>();
        collect(current(tutorial), texts);
        return texts;
    }

    private static ProgressBar progress(FragmentActivity tutorial) {
        return current(tutorial).findViewById(R.id.progress);
    }

    private static View current(FragmentActivity tutorial) {
        ViewPager pager = tutorial.findViewById(R.id.pager);
        // The current page's fragment is found by the "android:switcher:" tag that
        // FragmentPagerAdapter gives each page, in the child fragment manager of the fragment at
        // R.id.container.
        return tutorial.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem()).getView();
    }

    private static void collect(View view, List<String> texts) {
        // Only non-empty texts are kept, in tree order, so the page's first entry is its caption.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
