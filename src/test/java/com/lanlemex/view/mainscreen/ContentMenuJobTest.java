/*
 * Checks the content menu behind the home screen's hamburger, the shop-link tiles and menu
 * entries, and the internal web view they open. Taps go through click, which finds a tile or entry
 * by its string resource in upper case. Link choices appear in a bottom sheet that sheet reads and
 * choose taps. The test then asserts the URL the web view loaded, the intent started, or the
 * dialog shown. The reset test logs in first, so the menu it reads lacks the login entries, and it
 * follows the restart intent back to a new main screen.
 */
package com.lanlemex.view.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dratarel.wsmodule.core.ApplicationInfo;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * J15 the content menu behind the hamburger (terms and privacy, reset the app), J16 the shop links of the
 * home tiles and the menu, J28 the internal web view that shows their pages. The links are those that the
 * startup search (BaseMainActivity.setUpStartup) stores: the ZA shop nearest its fixed point, the stand-in's
 * shop 103, which has shop online, both credit links and call us, and no catalogue.
 */
public class ContentMenuJobTest extends AppTestBase {

    @Test
    public void termsAndPrivacyOpenInTheWebView() throws Exception {
        FragmentActivity main = (FragmentActivity) launchMain();
        home(main).toolbarInclude.menuButton.performClick();
        settle();
        // An anonymous user's menu starts with these five entries; only the first five texts are
        // compared because the screen shows more below.
        assertEquals(Arrays.asList("LOG IN", "REGISTER", "RESET APP", "TERMS OF USE", "GO TO CHECKOUT"), texts(main).subList(0, 5));

        click(main, R.string.More_terms);
        assertEquals(Arrays.asList(main.getString(R.string.Registration_terms_and_privacy), "terms of use", "privacy policy"),
                sheet());
        choose("terms of use");
        WebView page = webView(main);
        assertEquals("http://localhost:18080/portal/terms?language=en", shadowOf(page).getLastLoadedUrl());
        // The internal web view must run JavaScript for these pages.
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(texts(main).contains("terms of use"));

        // Back closes the web view and returns to the menu, so the terms entry can be tapped
        // again.
        main.onBackPressed();
        settle();
        click(main, R.string.More_terms);
        choose("privacy policy");
        assertEquals("http://localhost:18080/portal/privacy?language=en", shadowOf(webView(main)).getLastLoadedUrl());
    }

    @Test
    public void shopLinksOpenTheirPagesOrDialAndAMissingLinkIsNotAvailable() throws Exception {
        FragmentActivity main = (FragmentActivity) launchMain();
        click(main, R.string.Content_catalogue_leaflet);
        // A link the shop does not have, the catalogue here, shows the not-available text instead
        // of opening anything.
        assertTrue(texts(main).contains(main.getString(R.string.Content_not_available)));

        // The credit tile is on the third page of the home pager; paging without animation makes
        // it shown at once.
        home(main).pager.setCurrentItem(2, false);
        settle();
        click(main, R.string.Content_credit);
        assertEquals(Arrays.asList("Credit", "Apply online", "Credit self service"), sheet());
        choose("Credit self service");
        assertEquals("http://localhost:18080/portal/content?id=bill-payments", shadowOf(webView(main)).getLastLoadedUrl());
        main.onBackPressed();
        settle();

        click(main, R.string.Content_call_us);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Call us starts the dialler with the shop's number instead of a web page.
        assertEquals("tel:%2B27125550103", dial.getDataString());

        home(main).toolbarInclude.menuButton.performClick();
        settle();
        click(main, R.string.Content_shop_online);
        assertEquals("http://localhost:18080/portal/content?id=shop-online", shadowOf(webView(main)).getLastLoadedUrl());
        assertTrue(texts(main).contains(main.getString(R.string.Content_shop_online)));
    }

    @Test
    public void resetDisablesPushAndRestartsAnonymousAtTheSplash() throws Exception {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.setStringPreference(AppPreferences.PreferenceKey.PUSH_TOKEN, "job22-push-token");
        preferences.setBooleanPreference(AppPreferences.PreferenceKey.STORE_SET, true);
        loginAs("anna@example.com", "Anna-2024!");
        FragmentActivity main = (FragmentActivity) launchMain();
        assertTrue(BackendServer.ensureStarted().visits().contains("push token job22-push-token enabled by user 1"));
        home(main).toolbarInclude.menuButton.performClick();
        settle();
        // For a logged-in user the menu starts at RESET APP, since LOG IN and REGISTER are not
        // offered.
        assertEquals(Arrays.asList("RESET APP", "TERMS OF USE", "GO TO CHECKOUT"), texts(main).subList(0, 3));

        click(main, R.string.More_reset);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.Reset_app_alert), shadowOf(question).getMessage().toString());
        // Confirming the question starts the reset, and settle lets its backend call and restart
        // finish.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertTrue(BackendServer.ensureStarted().visits().contains("push token job22-push-token disabled by user 1"));
        assertFalse(ApplicationInfo.isUserRegistered(main));
        // The reset disables the push token on the backend but keeps it in preferences, while it
        // clears the saved-store flag.
        assertEquals("job22-push-token", preferences.getStringPreference(AppPreferences.PreferenceKey.PUSH_TOKEN));
        assertFalse(preferences.getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.STORE_SET));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Both flags are masked out of the intent's flags, so other flags the app adds do not
        // matter, but both must be set for the splash to start as a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        // The reset clears the onboarding's mark as well; its user pages through it again (PermissionsJobTest).
        onboarded();
        // The restart intent starts the splash, and next returns the main screen the splash opens.
        FragmentActivity again = (FragmentActivity) next(start(restart));
        home(again).toolbarInclude.menuButton.performClick();
        settle();
        // After the reset the client is anonymous again, so the login and registration entries are
        // back.
        assertEquals(Arrays.asList("LOG IN", "REGISTER", "RESET APP", "TERMS OF USE"), texts(again).subList(0, 4));
    }

    /** Taps the tile or menu entry that shows the text. */
    private static void click(Activity activity, int text) {
        // Tiles and menu entries show their labels in upper case, so the resource string is
        // upper-cased before it is searched.
        View view = find(activity.getWindow().getDecorView(), activity.getString(text).toUpperCase());
        assertNotNull(activity.getString(text) + " is not shown", view);
        view.performClick();
        settle();
    }

    /** The texts of the bottom sheet shown last: its title, then its entries. */
    private static List<String> sheet() {
        List<String> texts = new ArrayList<>();
        // The parent of the sheet's first TextView is its content container. Every child is then
        // read as a TextView, the title first.
        ViewGroup content = (ViewGroup) views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).get(0).getParent();
        for (int i = 0; i < content.getChildCount(); i++) texts.add(((TextView) content.getChildAt(i)).getText().toString());
        return texts;
    }

    private static void choose(String entry) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // find returns null for an entry the sheet does not show, so the tap then throws.
        find(sheet.getWindow().getDecorView(), entry).performClick();
        settle();
    }
}
