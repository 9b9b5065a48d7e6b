package com.lanlemex.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.models.Portal;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.service.holders.FeatureFlag;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import backend.BackendServer;

/**
 * J26 settings (without the templates and the payment row): MainNavigator.openSettings has no caller, so the test
 * starts McaSettingsActivity by the intent that method builds. The rows open the user's information (name from the
 * registration options, avatar from the image servlet's USER pool by the friend settings' image id) and the imprint;
 * the reset disables push at the stand-in and hands the FeatureFlag on; the hidden portal dialog stores the portal,
 * which the next GkApplication.onCreate applies.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobTest extends AppTestBase {

    @After
    public void dropFlag() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void userInformationImprintAndReset() {
        Application app = RuntimeEnvironment.getApplication();
        new AppPreferences(app).setStringPreference(AppPreferences.PreferenceKey.PUSH_TOKEN, "job28b-push-token");
        loginAs("anna@example.com", "Anna-2024!");
        launchMain();
        Activity settings = start(new Intent(app, McaSettingsActivity.class));
        assertEquals(Arrays.asList(app.getString(R.string.Settings), app.getString(R.string.Settings_templates),
                app.getString(R.string.Settings_userinfo), app.getString(R.string.Settings_payment),
                app.getString(R.string.Settings_about), app.getString(R.string.Settings_imprint),
                app.getString(R.string.Settings_reset_app)), texts(settings).subList(0, 7));

        row(settings, R.string.Settings_userinfo);
        Activity user = next(settings);
        assertTrue(texts(user).toString(), texts(user).contains("Anna Mokoena"));
        // Glide cross-fades from the placeholder to the loaded image.
        Drawable avatar = ((TransitionDrawable) ((ImageView) user.findViewById(R.id.user_image)).getDrawable()).getDrawable(1);
        Bitmap bitmap = ((BitmapDrawable) avatar).getBitmap();
        assertEquals(servletColour("9901"), bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) | 0xff000000);

        row(settings, R.string.Settings_imprint);
        Activity imprint = next(settings);
        assertTrue(texts(imprint).contains(app.getString(R.string.Imprint_company)));

        row(settings, R.string.Settings_reset_app);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.Reset_app_alert), shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(BackendServer.ensureStarted().visits().contains("push token job28b-push-token disabled by user 1"));
        assertFalse(EventBus.getDefault().getStickyEvent(FeatureFlag.class).getEnabled());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theChosenPortalTakesEffectAtTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        loginAs("anna@example.com", "Anna-2024!");
        FragmentActivity settings = (FragmentActivity) start(new Intent(app, McaSettingsActivity.class));
        ((SettingsListFragment) settings.getSupportFragmentManager().findFragmentById(R.id.container)).showPlatformDialog();
        settle();
        AlertDialog portals = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("LIVE", "TEST", "BETA", "INTERNAL", "STAGING", "CUSTOM"), items(portals));
        shadowOf(portals).clickOnItem(1);
        settle();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(String.format(app.getString(R.string.Settings_change_plattform_message), "TEST"), shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("TEST", new AppPreferences(app).getStringPreference(AppPreferences.PreferenceKey.PORTAL));
        assertTrue(EventBus.getDefault().getStickyEvent(FeatureFlag.class).getEnabled());
        assertTrue(settings.isFinishing());
        assertEquals(Portal.LIVE, ApplicationInfo.getPortal(app));

        // The next start of the app (a new process runs GkApplication.onCreate) reads the stored portal.
        app.onCreate();
        assertEquals(Portal.TEST, ApplicationInfo.getPortal(app));
    }

    @Test
    public void theResetDialogsNoKeepsPushAndAnAnonymousUserHasNoName() {
        Application app = RuntimeEnvironment.getApplication();
        launchMain();
        Activity settings = start(new Intent(app, McaSettingsActivity.class));
        row(settings, R.string.Settings_reset_app);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(settings.isFinishing());
        assertNull(EventBus.getDefault().getStickyEvent(FeatureFlag.class));

        row(settings, R.string.Settings_userinfo);
        Activity user = next(settings);
        // The stand-in answers the friend settings of an anonymous user with a fault: no name, the placeholder avatar.
        assertEquals(Arrays.asList(), texts(user));
        assertFalse(((ImageView) user.findViewById(R.id.user_image)).getDrawable() instanceof TransitionDrawable);
    }

    /** Taps the settings row that shows the text. */
    private static void row(Activity settings, int text) {
        View row = find(settings.getWindow().getDecorView(), settings.getString(text));
        assertNotNull(settings.getString(text) + " is not shown", row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        settle();
    }

    private static java.util.List<String> items(AlertDialog dialog) {
        java.util.List<String> items = new java.util.ArrayList<>();
        for (CharSequence item : shadowOf(dialog).getItems()) items.add(item.toString());
        return items;
    }

    /** The colour the image servlet paints an image id in. */
    private static int servletColour(String pid) {
        return java.awt.Color.HSBtoRGB((Math.floorMod(pid.hashCode() * 47, 360)) / 360f, 0.45f, 0.85f) | 0xff000000;
    }
}
