package com.lanlemex.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.models.Portal;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.login.LoginActivity;
import com.lanlemex.view.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;

/**
 * J26 settings (without the templates and the payment row), opened from the footer button of the main screen's content
 * menu. The rows open the user's information (name from the registration options, avatar from the image servlet's USER
 * pool by the friend settings' image id) and the imprint; the reset disables push at the stand-in, and the main screen
 * ends it as the content menu's reset does: the user is anonymous again and the splash opens. The hidden portal
 * dialog's change does the same on the chosen portal and opens the login screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobTest extends AppTestBase {

    @Test
    public void userInformationImprintAndReset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AppPreferences(app).setStringPreference(AppPreferences.PreferenceKey.PUSH_TOKEN, "job28b-push-token");
        loginAs("anna@example.com", "Anna-2024!");
        FragmentActivity main = (FragmentActivity) launchMain();
        Activity settings = fromMenuFooter(main);
        // Settings' bar keeps its colour under the title, though the home's page marks took the template's line colour.
        View bar = settings.findViewById(R.id.toolbar);
        assertEquals(app.getColor(R.color.colorPrimary), draw(bar).getPixel(bar.getWidth() / 2, 2));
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
        assertTrue(settings.isFinishing());
        assertFalse(ApplicationInfo.isUserRegistered(app));
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPortalChangeResetsTheAppOnThatPortalAndOpensTheLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        loginAs("anna@example.com", "Anna-2024!");
        FragmentActivity main = (FragmentActivity) launchMain();
        FragmentActivity settings = (FragmentActivity) fromMenuFooter(main);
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
        assertTrue(settings.isFinishing());
        assertFalse(ApplicationInfo.isUserRegistered(app));
        assertEquals(Portal.TEST, ApplicationInfo.getPortal(app));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The next start of the app (a new process runs GkApplication.onCreate) keeps the chosen portal.
        app.onCreate();
        assertEquals(Portal.TEST, ApplicationInfo.getPortal(app));
    }

    @Test
    public void theResetDialogsNoKeepsPushAndAnAnonymousUserHasNoName() throws Exception {
        FragmentActivity main = (FragmentActivity) launchMain();
        Activity settings = fromMenuFooter(main);
        row(settings, R.string.Settings_reset_app);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(settings.isFinishing());

        row(settings, R.string.Settings_userinfo);
        Activity user = next(settings);
        // The stand-in answers the friend settings of an anonymous user with a fault: no name, the placeholder avatar.
        assertEquals(Arrays.asList(), texts(user));
        assertFalse(((ImageView) user.findViewById(R.id.user_image)).getDrawable() instanceof TransitionDrawable);
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Opens settings from the footer button of the main screen's content menu, whose word shows on its disc. */
    private Activity fromMenuFooter(FragmentActivity main) throws Exception {
        home(main).toolbarInclude.menuButton.performClick();
        settle();
        View button = ((ViewGroup) main.findViewById(R.id.footer_binding)).getChildAt(0);
        Bitmap footer = draw(button);
        Set<Integer> middle = new HashSet<>();
        for (int x = footer.getWidth() / 4; x < footer.getWidth() * 3 / 4; x++) middle.add(footer.getPixel(x, footer.getHeight() / 2));
        assertTrue(middle.containsAll(Arrays.asList(0xFF1E5AA8, 0xFFFFFFFF)));
        button.performClick();
        settle();
        return next(main);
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
