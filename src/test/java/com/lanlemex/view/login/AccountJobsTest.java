/*
 * Drives registration, account activation from the mailed link, login and the forgot-password page
 * through real activities under Robolectric, checking both the screens and what BackendServer
 * recorded. Each test opens its screen from the home screen's content menu through fromMenu. It
 * then fills fields and taps views found by their visible text or hint, using private helpers that
 * search the view tree depth-first from the window's decor view. Asynchronous results are awaited
 * with shows, which idles the main looper until a text appears, or with settle. BackendServer
 * keeps its accounts across the tests of one JVM, so the registration test builds a new address
 * while the others use one that is already registered.
 */
package com.lanlemex.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dratarel.wsmodule.core.ApplicationInfo;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlemex.AppTestBase;
import com.lanlemex.GkApplication;
import com.lanlemex.R;
import com.lanlemex.databinding.ActivityRegistrationBinding;
import com.lanlemex.view.mainscreen.MainActivity;
import com.lanlemex.view.registration.RegistrationActivity;
import com.lanlemex.view.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import backend.BackendServer;

/**
 * J14 register, J2 activate the account from the mailed link, J13 log in (and forgot password), from the app's
 * launcher and its content menu, against the backend stand-in.
 */
public class AccountJobsTest extends AppTestBase {

    @Test
    public void aNewUserRegistersActivatesThroughTheMailedLinkAndLogsIn() throws Exception {
        // The nanoTime suffix makes the address new on every run, so the backend's "already
        // registered" check cannot trip. The mail lookup below finds only this test's message.
        String email = "carla" + System.nanoTime() + "@example.com";
        Activity registration = fromMenu(launchMain(), "REGISTER");
        ((ViewGroup) registration.findViewById(R.id.salutation_row)).getChildAt(0).performClick();
        type(registration, "First name", "Carla");
        type(registration, "Last name", "Meyer");
        type(registration, "E-mail address", email);
        type(registration, "Password", "Carla-2024!");
        // "Good" is the strength label the screen shows for the typed password; waiting for it
        // also lets the password watcher run before the form is sent.
        shows(registration, "Good");
        // Registration needs the terms accepted; tapping the label ticks it here without opening
        // the terms page. The terms link itself is reached through its span in the last
        // registration test.
        registration.findViewById(R.id.label_terms_and_privacy).performClick();
        clickButton(registration, "Register");
        shows(registration, "Thank you for registering");

        // The stand-in mailed the activation link to the address typed, greeting the first name typed.
        List<String> mails = BackendServer.ensureStarted().mailsTo(email);
        // The message is passed as the assertion text so a failure shows the whole mail.
        assertTrue(mails.get(0), mails.get(0).startsWith("Welcome Carla,"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(mails.get(0).substring(mails.get(0).indexOf("http://"))));
        // Resolving the VIEW intent finds the app activity declared for the link, and naming it
        // makes the intent explicit so start can launch it directly.
        link.setComponent(new ComponentName(registration,
                registration.getPackageManager().resolveActivity(link, 0).activityInfo.name));
        Activity splash = start(link);
        assertEquals(SplashActivity.class, splash.getClass());
        shows(splash, "Your account is active. You can log in now.");
        // Once activation is confirmed, the splash screen moves on to the main screen by itself.
        assertEquals(MainActivity.class, next(splash).getClass());

        // The user logs in on a fresh install of the app (anonymous again, as the menu's reset leaves it).
        ApplicationInfo.resetSDK(splash);
        // After the reset, the application info is set up again for the same portal so that the
        // next launch talks to the same backend as an anonymous client.
        GkApplication.initApplicationInfo(GkApplication.getPortal());
        Activity login = fromMenu(launchMain(), "LOG IN");
        type(login, "E-mail address", email);
        type(login, "Password", "Carla-2024!");
        click(login, "Log in");
        shows(login, "You are logged in.");
        assertTrue(ApplicationInfo.isUserRegistered(login));
        Activity main = next(login);
        assertEquals(MainActivity.class, main.getClass());
        // The main screen is started with the AFTER_LOGIN extra only on this path; false is the
        // default if the extra is missing.
        assertTrue(main.getIntent().getBooleanExtra("AFTER_LOGIN", false));
    }

    @Test
    public void loginMistakesGetTheirMessagesAndTheTitleOpensForgotPassword() throws Exception {
        Activity login = fromMenu(launchMain(), "LOG IN");
        // Only the password is typed, so the first attempt checks the message for a missing e-mail
        // address.
        type(login, "Password", "Anna-2024!");
        click(login, "Log in");
        shows(login, "Please enter your e-mail address and password.");

        type(login, "E-mail address", "anna@example.com");
        type(login, "Password", "wrong");
        click(login, "Log in");
        // The server's fault (HTTP 500) reaches the snackbar handler as a bad request.
        shows(login, "The requested content was not found.");
        // A failed login must leave the client unregistered.
        assertFalse(ApplicationInfo.isUserRegistered(login));

        click(login, "Forgot your password?");
        settle();
        assertEquals("http://localhost:18080/portal/forgot-password",
                shadowOf(views(login.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl().split("\\?")[0]);
    }

    @Test
    public void registrationMarksAnEmptyAndATakenEmailAndTheTermsLinkOpensTheTerms() throws Exception {
        Activity registration = fromMenu(launchMain(), "REGISTER");
        ((ViewGroup) registration.findViewById(R.id.salutation_row)).getChildAt(1).performClick();
        type(registration, "First name", "Anna");
        type(registration, "Last name", "Berg");
        type(registration, "Password", "Anna-2024!");
        registration.findViewById(R.id.label_terms_and_privacy).performClick();
        clickButton(registration, "Register");
        settle();
        // Only the empty field carries an error; First name is filled, so its error stays null.
        assertEquals("Please enter your e-mail address.", error(registration, "E-mail address"));
        assertNull(error(registration, "First name"));

        type(registration, "E-mail address", "anna@example.com");
        clickButton(registration, "Register");
        settle();
        assertEquals("This e-mail address is already registered.", error(registration, "E-mail address"));
        // A rejected address must not reach the thank-you screen.
        assertFalse(texts(registration).contains("Thank you for registering"));

        TextView terms = (TextView) find(registration.getWindow().getDecorView(), "I accept the terms of use and the privacy policy.", TextView.class);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        settle();
        assertTrue(shadowOf(views(registration.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl()
                .startsWith("http://localhost:18080/portal/terms"));
    }

    /** A closed registration screen takes no later template: its template subscription ended with it. */
    @Test
    public void aClosedRegistrationScreenTakesNoLaterTemplate() throws Exception {
        launchMain();
        ActivityController<RegistrationActivity> registration = Robolectric.buildActivity(RegistrationActivity.class,
                RegistrationActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        settle();
        // The binding is private, so it is read by reflection. The reference is kept after the
        // activity is destroyed, so the template it holds can still be checked later.
        Field field = RegistrationActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        ActivityRegistrationBinding binding = (ActivityRegistrationBinding) field.get(registration.get());
        assertEquals("Standard", binding.getTemplate().getName());
        // The full lifecycle is run down to destroy, which is where the screen's template
        // subscription ends.
        registration.pause().stop().destroy();

        chooseTemplate("Night");
        // The template chosen after destroy must not reach the old binding, so it keeps the name
        // it had at setup.
        assertEquals("Standard", binding.getTemplate().getName());
    }

    /** Opens the content menu with the home screen's hamburger, taps the entry and returns the activity it starts. */
    private Activity fromMenu(Activity main, String entry) throws Exception {
        // The hamburger opens the content menu over the home screen; settle lets the menu's views
        // be laid out before they are searched.
        home((FragmentActivity) main).toolbarInclude.menuButton.performClick();
        settle();
        click(main, entry);
        settle();
        // The returned activity is the one the menu entry started, so callers continue on the
        // registration or login screen.
        return next(main);
    }

    /** Waits (idling the main looper) until the activity shows the text: snackbars come and go. */
    private static void shows(Activity activity, String text) throws InterruptedException {
        // The loop polls at most 600 times with 25 ms sleeps, about 15 seconds, and ends as soon
        // as the text shows. The assertion then fails with every shown text if it never appeared.
        for (int i = 0; i < 600 && !texts(activity).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(texts(activity).toString(), texts(activity).contains(text));
    }

    /** Types into the input of the field labelled with the hint. */
    private static void type(Activity activity, String hint, String text) {
        // The TextInputLayout is found by its hint, and the text goes into its inner EditText.
        layout(activity, hint).getEditText().setText(text);
    }

    private static String error(Activity activity, String hint) {
        CharSequence error = layout(activity, hint).getError();
        // A null error means the field has none, which lets callers assertNull directly.
        return error == null ? null : error.toString();
    }

    private static TextInputLayout layout(Activity activity, String hint) {
        View view = find(activity.getWindow().getDecorView(), hint, TextInputLayout.class);
        assertNotNull("no field " + hint, view);
        return (TextInputLayout) view;
    }

    /** Clicks the view that shows the text, or its nearest parent that takes clicks. */
    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text, TextView.class);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static void clickButton(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text, Button.class);
        assertNotNull("no button " + text, view);
        view.performClick();
    }

    /** The first visible view of the type that shows the text (a text view's text, a field's hint). */
    private static View find(View view, String text, Class<? extends View> type) {
        // An invisible or gone view is skipped together with all its children, so hidden copies of
        // a text never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        // A TextInputLayout is matched by its hint and a TextView by its text. Other views have
        // null here and match only the text "null".
        CharSequence shown = view instanceof TextInputLayout ? ((TextInputLayout) view).getHint()
                : view instanceof TextView ? ((TextView) view).getText() : null;
        if (type.isInstance(view) && text.equals(String.valueOf(shown))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are searched in order and the first hit returns at once, so the result
                // is the first match in depth-first pre-order.
                View found = find(((ViewGroup) view).getChildAt(i), text, type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
