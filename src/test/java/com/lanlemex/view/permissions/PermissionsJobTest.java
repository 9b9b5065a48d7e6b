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

/**
 * J27 the permissions onboarding. PermissionsActivity.createIntent has no caller, so the test starts the activity by
 * that intent. The pager's button walks welcome, introduction, location (granted), push and camera (denied: the page
 * moves on whatever the answer); past the last page PERMISSIONS_TUTORIAL_SHOWN is set and the screen closes. Nothing
 * in the app reads that pref or starts the onboarding, so the next launch goes from the splash to the main screen.
 */
public class PermissionsJobTest extends AppTestBase {

    @Test
    public void theOnboardingIsPagedThroughAndMarkedShown() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        FragmentActivity tutorial = (FragmentActivity) start(PermissionsActivity.createIntent(app));
        ViewPager pager = tutorial.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(page(tutorial).contains(app.getString(R.string.Content_go_to_pos)));

        List<String> captions = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            tap(tutorial);
            captions.add(page(tutorial).get(0));
        }
        assertEquals(Arrays.asList(app.getString(R.string.Tutorial_intro_title), app.getString(R.string.Tutorial_location_title),
                app.getString(R.string.Tutorial_push_title), app.getString(R.string.Tutorial_camera_title)), captions);
        assertEquals(100, progress(tutorial).getProgress());

        tap(tutorial);
        ShadowActivity.PermissionsRequest camera = shadowOf(tutorial).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(camera.requestedPermissions));
        tutorial.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        settle();
        assertTrue(new AppPreferences(app).getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.PERMISSIONS_TUTORIAL_SHOWN));
        assertTrue(tutorial.isFinishing());

        assertTrue(launchMain() instanceof MainActivity);
    }

    @Test
    public void aFingerprintSensorAddsItsPageAndLeavingEarlyLeavesTheTutorialUnmarked() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        FragmentActivity tutorial = (FragmentActivity) start(PermissionsActivity.createIntent(app));
        ViewPager pager = tutorial.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(PermissionStep.FINGERPRINT, ((PermissionsPagerAdapter) pager.getAdapter()).getPage(5));
        tap(tutorial);
        tap(tutorial);
        assertEquals(40, progress(tutorial).getProgress());

        tutorial.finish();
        assertFalse(new AppPreferences(app).getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.PERMISSIONS_TUTORIAL_SHOWN));
    }

    /** Taps the pager's next button. */
    private static void tap(Activity tutorial) {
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
        return tutorial.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem()).getView();
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
