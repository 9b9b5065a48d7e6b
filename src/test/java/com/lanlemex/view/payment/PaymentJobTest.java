/*
 * Exercises checkout from home's tile under Robolectric: helpers log in, place the device so home
 * selects a nearby shop, tap the tile and return the activity it starts. Each test then drives the
 * fragment held in R.id.container, the PIN security fragment at first and the NowIdPaymentFragment
 * once a correct PIN or fingerprint is given. Issued tokens are checked against the backend
 * server's visit log, and the barcode picture is decoded with ZXing to compare it with the shown
 * digits. Time only moves when the main looper is idled, so countdowns are advanced through idle.
 */
package com.lanlemex.view.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lanlemex.AppStart;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.login.LoginActivity;
import com.lanlemex.view.settings.McaSettingsActivity;
import com.lanlemex.view.stores.StoresActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.security.Security;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import keystore.AndroidKeyStoreStandIn;

/**
 * J9, pay or redeem at the till from home's GO TO CHECKOUT tile: the PIN (or the fingerprint) gets a shopping token,
 * shown as its EAN-8 barcode and as digits with a countdown; J10, the fingerprint is enabled in the settings.
 * The device stands by shop 101 (NOW_ID and barcode, loyalty and payment), which home picks.
 */
public class PaymentJobTest extends AppTestBase {

    @Test
    public void theRightPinGetsATokenWithItsBarcodeAndCountdown() throws Exception {
        loginAs("anna@example.com", "Anna-2024!");
        Activity payment = openFromTile(mainAt(-26.21, 28.04));

        EditText pin = security(payment).binding.getValue().editText;
        // A wrong PIN shows the first wrong-PIN message, whose OK must be clicked before the PIN
        // is typed again.
        pin.setText("9999");
        settle();
        assertTrue(texts(payment).contains(payment.getString(R.string.Payment_enter_wrong_pin_1)));
        click(payment, payment.getString(R.string.OK));
        pin.setText("1234");
        settle();

        NowIdPaymentFragment code = (NowIdPaymentFragment) current(payment);
        // The shop takes both: the barcode shows first, under the payment title, with the time the token is valid.
        List<String> shown = texts(payment);
        assertEquals(List.of("Pay", "Barcode"), shown.subList(0, 2));
        // The token is valid for just under five minutes, so the pattern allows 04:50 to 04:59 for
        // the seconds spent while the screen loads.
        assertTrue(shown.get(2), shown.get(2).matches("Valid for 04:5\\d"));
        // Tapping the secondary text brings the token's digits among the shown texts, which the
        // next lines check.
        code.binding.getValue().secondaryText.performClick();
        idle(Duration.ZERO);
        String token = code.binding.getValue().labelText.getText().toString();
        assertTrue(texts(payment).contains(token));
        assertTrue(issuedAtShop101(token));
        // The decoded barcode text starts with 1 and then the token; matching seven characters
        // means the token is six characters long.
        assertEquals("1" + token, barcode(code).substring(0, 7));

        // One minute on, the countdown reads 03:5x; four more minutes take it past five, when the
        // reload message shows and OK closes the screen.
        idle(Duration.ofMinutes(1));
        assertTrue(code.binding.getValue().footerText.getText().toString().matches("Valid for 03:5\\d"));
        idle(Duration.ofMinutes(4));
        assertTrue(texts(payment).contains(payment.getString(R.string.Payment_reload_now_id)));
        click(payment, payment.getString(R.string.OK));
        assertTrue(payment.isFinishing());
    }

    @Test
    public void theThirdWrongPinClosesTheScreen() {
        loginAs("anna@example.com", "Anna-2024!");
        Activity payment = openFromTile(mainAt(-26.21, 28.04));
        EditText pin = security(payment).binding.getValue().editText;

        // Three wrong PINs in a row each show their own message, and after the third the PIN field
        // is hidden.
        for (int message : new int[] {R.string.Payment_enter_wrong_pin_1, R.string.Payment_enter_wrong_pin_2, R.string.Payment_enter_wrong_pin_3}) {
            pin.setText("1111");
            settle();
            assertTrue(texts(payment).contains(payment.getString(message)));
        }
        assertEquals(View.GONE, pin.getVisibility());
        click(payment, payment.getString(R.string.OK));
        assertTrue(payment.isFinishing());
    }

    @Test
    public void withoutPinOrTenderTheTokenRedeemsCouponsOnly() {
        // Both accounts skip the PIN screen; the screen's first text is the redeem-coupons title,
        // and the barcode image is still drawn.
        for (String[] user : new String[][] {{"fay@example.com", "Dora-2024!"}, {"emil@example.com", "Emil-2024!"}}) {
            loginAs(user[0], user[1]);
            Activity payment = openFromTile(mainAt(-26.21, 28.04));

            NowIdPaymentFragment code = (NowIdPaymentFragment) current(payment);
            assertEquals(payment.getString(R.string.Payment_redeem_coupons_title), texts(payment).get(0));
            String token = code.binding.getValue().labelText.getText().toString();
            assertTrue(issuedAtShop101(token));
            assertNotNull(code.binding.getValue().iconImage.getDrawable());
        }
    }

    @Test
    public void anonymousUsersAreAskedToLogIn() {
        // No one is logged in, so the tile's screen shows a login dialog; its Login button
        // finishes the screen and starts LoginActivity.
        Activity payment = openFromTile(mainAt(-26.21, 28.04));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(payment.getString(R.string.Login_information), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        find(dialog, payment.getString(R.string.Login)).performClick();
        idle(Duration.ZERO);
        assertTrue(payment.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    /** Home keeps the country's default shop when the location is denied: paying needs the shop the user is at. */
    @Test
    public void withTheCountrysDefaultShopTheTileAsksForAStore() {
        loginAs("anna@example.com", "Anna-2024!");
        Activity main = launchMain();
        // Home's startup asked for location; answering that last request with PERMISSION_DENIED
        // leaves home on the country's default shop.
        ShadowActivity.PermissionsRequest prompt = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        settle();
        // The tile shows its label in capitals, so the string is upper-cased before the search.
        find(main.getWindow().getDecorView(), main.getString(R.string.Content_go_to_pos).toUpperCase()).performClick();
        settle();

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(main.getString(R.string.Shop_search_request), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        find(dialog, main.getString(R.string.Shop_search)).performClick();
        idle(Duration.ZERO);
        assertEquals(StoresActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Shop 103 (Pretoria Hatfield) takes neither NOW_ID nor barcodes. */
    @Test
    public void aShopWithoutPaymentOnlyLetsTheScreenClose() {
        loginAs("anna@example.com", "Anna-2024!");
        // The device is placed by shop 103, which takes neither NOW_ID nor barcodes, so the screen
        // only shows an error whose OK closes it.
        Activity payment = openFromTile(mainAt(-25.7487, 28.2380));
        assertTrue(texts(payment).contains(payment.getString(R.string.Error_no_payment_couponing)));
        click(payment, payment.getString(R.string.OK));
        assertTrue(payment.isFinishing());
    }

    @Test
    public void theFingerprintKeepsThePinForTheTill() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers AndroidKeyStoreStandIn as a security provider; the finally block removes it by
        // the name AndroidKeyStore so later tests in the same JVM start without it.
        Security.addProvider(new AndroidKeyStoreStandIn());
        try {
            // Fingerprint use needs all of these: the permission, a secure lock screen, detected
            // hardware and an enrolled finger.
            shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
            shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
            ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
            sensor.setIsHardwareDetected(true);
            sensor.setDefaultFingerprints(1);
            loginAs("anna@example.com", "Anna-2024!");

            // Settings -> Payment -> the Fingerprint toggle: the PIN is checked, then kept for the finger.
            Activity settings = start(new Intent(app, McaSettingsActivity.class));
            View row = find(settings.getWindow().getDecorView(), app.getString(R.string.Settings_payment));
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.performClick();
            settle();
            // The first CheckBox on the payment settings page is the fingerprint toggle, which
            // opens the enrolment screen.
            views(settings.getWindow().getDecorView(), CheckBox.class).get(0).performClick();
            settle();
            Activity enrol = next(settings);
            EditText pin = views(enrol.getWindow().getDecorView(), EditText.class).get(0);
            pin.setText("9999");
            settle();
            assertTrue(texts(enrol).contains(app.getString(R.string.Payment_enter_wrong_pin_1)));
            pin.setText("1234");
            settle();
            // After the right PIN, a successful scan completes enrolment; two seconds of idling
            // let the delayed steps finish the screen.
            sensor.authenticationSucceeds();
            idle(Duration.ofSeconds(2));
            assertTrue(enrol.isFinishing());
            String kept = new AppPreferences(app).getStringPreference(AppPreferences.PreferenceKey.FINGERPRINT_PIN);
            // The kept preference must exist and must not contain the PIN in plain digits.
            assertTrue(kept != null && !kept.contains("1234"));

            // At the till the finger stands for the PIN.
            Activity payment = openFromTile(mainAt(-26.21, 28.04));
            // At the till no PIN is typed; the successful scan alone must lead to a token issued
            // at shop 101.
            sensor.authenticationSucceeds();
            idle(Duration.ofSeconds(2));
            settle();
            NowIdPaymentFragment code = (NowIdPaymentFragment) current(payment);
            String token = code.binding.getValue().labelText.getText().toString();
            assertTrue(issuedAtShop101(token));
        } finally {
            Security.removeProvider("AndroidKeyStore");
        }
    }

    /** Launches the app with the device at the given place (location granted), so home picks the shop nearest to it. */
    private Activity mainAt(double latitude, double longitude) {
        // Placing the device before launch lets home's startup location search pick the nearest
        // shop.
        AppStart.placeDevice(latitude, longitude);
        return launchMain();
    }

    private Activity openFromTile(Activity main) {
        View tile = find(main.getWindow().getDecorView(), main.getString(R.string.Content_go_to_pos).toUpperCase());
        assertNotNull("no GO TO CHECKOUT tile", tile);
        tile.performClick();
        settle();
        return next(main);
    }

    /** Whether the stand-in issued this token for shop 101. */
    private static boolean issuedAtShop101(String token) {
        // The trailing space keeps one token from matching another that starts with the same
        // digits.
        return BackendServer.ensureStarted().visits().stream().anyMatch(v -> v.startsWith("shoppingToken " + token + " at shop 101 "));
    }

    private static Fragment current(Activity payment) {
        return ((FragmentActivity) payment).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static PaymentSecurityFragment security(Activity payment) {
        return (PaymentSecurityFragment) current(payment);
    }

    /** Lets the given time pass on the main looper (no background call is waited for). */
    private static void idle(Duration duration) {
        // idleFor runs every main-looper task due within the duration; a Duration.ZERO call runs
        // only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The text that the barcode on the code screen encodes, read back from its picture. */
    private static String barcode(NowIdPaymentFragment code) throws Exception {
        // Copies the bitmap's pixels into a luminance source, binarises it and lets
        // MultiFormatReader find any supported format; decode throws if no barcode is found.
        Bitmap bitmap = ((BitmapDrawable) code.binding.getValue().iconImage.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing reads " + text, view);
        view.performClick();
        // Idling at once runs the work the click queued, such as closing a dialog or finishing the
        // screen.
        idle(Duration.ZERO);
    }
}
