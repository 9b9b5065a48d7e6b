package com.lanlemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.LoginResponse;
import com.dratarel.wsmodule.remote.Registration;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.FragmentHomeBinding;
import com.lanlemex.ui.binding.ForegroundTracker;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.view.mainscreen.HomeFragment;
import com.lanlemex.view.settings.McaSettingsActivity;
import com.lanlemex.webview.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/**
 * Job tests run the app as its user starts it: GkApplication, the launcher (SplashActivity), then each activity
 * that the app starts, against the backend stand-in. The main looper is idled while the background calls finish.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h820dp")
public abstract class AppTestBase {

    /**
     * Starts the backend stand-in. ForegroundTracker is a JVM-wide singleton: each test's new Application (created
     * on first use, after this) needs its own, as each process has.
     */
    @Before
    public void startBackend() throws Exception {
        Field instance = ForegroundTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        BackendServer.ensureStarted();
    }

    @After
    public void resetClient() {
        ApplicationInfo.resetSDK(RuntimeEnvironment.getApplication());
    }

    /**
     * Opens the app from its launcher, on a device as its user has it after the onboarding, and follows the splash
     * to the main screen, which it returns.
     */
    protected Activity launchMain() {
        onboarded();
        return next(fromLauncher());
    }

    /** The device as its user has it after paging through the onboarding, which the next launch skips. */
    protected static void onboarded() {
        new AppPreferences(RuntimeEnvironment.getApplication()).setBooleanPreference(AppPreferences.PreferenceKey.PERMISSIONS_TUTORIAL_SHOWN, true);
    }

    /** Opens the app from its launcher: the splash. */
    protected Activity fromLauncher() {
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Launches the app and answers home's location prompt with "deny", so home keeps the country's default shop. */
    protected Activity mainWithShop() {
        Activity main = launchMain();
        ShadowActivity.PermissionsRequest prompt = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        settle();
        return main;
    }

    /** Starts an activity as Android does for the intent, and lets it settle. */
    protected Activity start(Intent intent) {
        Activity activity = Robolectric.buildActivity(AppStart.activityClass(intent), intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the activity that the given one asked Android to start. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no activity", intent);
        return start(intent);
    }

    /** Idles the main looper while the background calls (SOAP, Room, Volley) answer. */
    protected static void settle() {
        AppStart.settle();
    }

    /** Logs a user of the stand-in in, as the login screen's repository does. */
    protected void loginAs(String email, String password) {
        AtomicReference<ServiceResult<LoginResponse>> reply = new AtomicReference<>();
        new Registration(RuntimeEnvironment.getApplication()).loginUser(email, password, reply::set);
        long end = System.currentTimeMillis() + 30000;
        while (reply.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no login reply", reply.get());
        assertEquals(200, reply.get().getHttpStatus());
    }

    /** Chooses the template in settings as its user does: Templates, the template's row, its "Active" box. */
    protected void chooseTemplate(String name) {
        Activity settings = start(new Intent(RuntimeEnvironment.getApplication(), McaSettingsActivity.class));
        for (String row : new String[] {settings.getString(R.string.Settings_templates), name}) {
            ((View) find(settings.getWindow().getDecorView(), row).getParent()).performClick();
            settle();
        }
        views(settings.getWindow().getDecorView(), CheckBox.class).get(0).performClick();
        settle();
        settings.finish();
    }

    /** The texts that the activity's views show, top to bottom. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The first shown view under the given one that reads exactly the text, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown views of the type under the given one (itself included), top to bottom. */
    protected static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return found;
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The rows of a query on the app's Room database, one string each. */
    protected static List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        String path = RuntimeEnvironment.getApplication().getDatabasePath("gk-wallet-db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) rows.add(cursor.getString(0));
        }
        return rows;
    }

    /** The binding of the main screen's HomeFragment, which the fragment keeps to itself. */
    @SuppressWarnings("unchecked")
    protected static FragmentHomeBinding home(FragmentActivity main) throws Exception {
        Field binding = HomeFragment.class.getDeclaredField("homeBinding");
        binding.setAccessible(true);
        return ((FragmentBoundValue<FragmentHomeBinding>) binding.get(
                main.getSupportFragmentManager().findFragmentById(R.id.container))).getValue();
    }

    /** The web view of the WebViewFragment that the activity shows now. */
    protected static WebView webView(FragmentActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof WebViewFragment);
        ViewGroup page = (ViewGroup) shown.getView();
        for (int i = 0; i < page.getChildCount(); i++) if (page.getChildAt(i) instanceof WebView) return (WebView) page.getChildAt(i);
        throw new AssertionError("no web view");
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
