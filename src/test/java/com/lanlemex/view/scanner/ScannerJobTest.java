/*
 * Tests the barcode and QR scanner screen without a real camera. openScanner grants the camera
 * permission and starts McaScannerActivity with a type. scan reaches through reflection into the
 * ScannerFragment's cameraSource and its detector, and hands the detector a frame holding one
 * barcode. The work the detector's processor posts runs on the main looper, and settle drains it
 * before dialogs, texts or the activity result are read. Type 0 looks up products and coupons;
 * type 1 returns a template URL to its caller.
 */
package com.lanlemex.view.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.view.loyalty.LoyaltyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * J20: scan a barcode or QR code and look it up. No tile or menu of this build leads to the scanner, so it is started
 * with its own intent, as Android starts a declared activity; the user grants the camera. The camera and detector
 * are the vision stand-ins: a scan is the detector handing the fragment's processor one barcode.
 */
public class ScannerJobTest extends AppTestBase {

    @Test
    public void aScannedEanShowsTheProductAndACouponQrCodeOpensTheCoupon() throws Exception {
        loginAs("anna@example.com", "Anna-2024!");
        Activity scanner = openScanner(mainWithShop(), 0);

        // A known EAN-13 opens a confirmation dialog that names the product.
        scan(scanner, Barcode.EAN_13, "6009876543210");
        AlertDialog product = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Found: Rooibos tea 80 bags. Add it to your shopping list?", shadowOf(product).getMessage().toString());
        // Declining closes the product dialog before the QR code is scanned.
        product.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();

        scan(scanner, Barcode.QR_CODE, "GKQR-COUPON-5001");
        // A QR code in this coupon form opens LoyaltyActivity as the next activity the scanner
        // starts.
        Activity coupon = next(scanner);
        assertEquals(LoyaltyActivity.class, coupon.getClass());
        assertTrue(texts(coupon).toString(), texts(coupon).containsAll(List.of("10% off", "Get 10% off all fruit and vegetables.")));
    }

    @Test
    public void anUnknownEanGetsTheMessage() throws Exception {
        Activity scanner = openScanner(launchMain(), 0);

        // An EAN with no product gets a message on the scanner screen itself instead of a dialog.
        scan(scanner, Barcode.EAN_13, "4000000000000");
        assertTrue(texts(scanner).contains("No product was found for this barcode."));
    }

    @Test
    public void aTypedEanIsLookedUp() {
        Activity scanner = openScanner(launchMain(), 0);

        // The keyboard icon opens a dialog whose view is a single EditText for typing a code.
        scanner.findViewById(R.id.scanner_keyboard_img).performClick();
        AlertDialog entry = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(entry).getView()).setText("96385074");
        // The typed eight-digit code is looked up just as a scanned one is, ending in the same
        // kind of product dialog.
        entry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Found: Chewing gum mint. Add it to your shopping list?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    /** Cancelling the typed entry lets the camera scan again. */
    @Test
    public void aCancelledTypedEntryLetsTheCameraScanAgain() throws Exception {
        Activity scanner = openScanner(launchMain(), 0);

        scanner.findViewById(R.id.scanner_keyboard_img).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        // After the cancel, the camera frame must still reach the lookup; if it did not, the
        // latest dialog would still be the cancelled entry dialog and the assertion below would
        // fail.
        scan(scanner, Barcode.EAN_13, "6009876543210");
        assertEquals("Found: Rooibos tea 80 bags. Add it to your shopping list?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    /** Type 1 reads template QR codes: a code that is no URL gets the message, a URL goes back to the caller. */
    @Test
    public void theTemplateScannerReturnsTheUrl() throws Exception {
        Activity scanner = openScanner(launchMain(), 1);

        scan(scanner, Barcode.QR_CODE, "GKQR-COUPON-5001");
        assertTrue(texts(scanner).contains("This QR code does not hold a template address."));
        // idleFor moves the main looper's clock on one second and runs any delayed tasks posted
        // after the first scan, before the URL is scanned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scan(scanner, Barcode.QR_CODE, "http://localhost:18080/portal/template?id=7");
        assertTrue(scanner.isFinishing());
        // RESULT_FIRST_USER is the code the scanner returns for a template URL, with the URL under
        // QR_CODE_URL_KEY.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(scanner).getResultCode());
        assertEquals("http://localhost:18080/portal/template?id=7",
                shadowOf(scanner).getResultIntent().getStringExtra(ScannerConstants.QR_CODE_URL_KEY));
    }

    private Activity openScanner(Activity main, int type) {
        // Granting CAMERA before the start means no permission request interrupts the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return start(McaScannerActivity.createIntent(main, type));
    }

    /** The detector finds one barcode in the camera's frame. */
    @SuppressWarnings("unchecked")
    private static void scan(Activity scanner, int format, String value) throws Exception {
        // The fragment is found by ScannerFragment.TAG. Its private cameraSource field, and that
        // source's private detector field, are read by reflection because neither is exposed.
        Object fragment = ((FragmentActivity) scanner).getSupportFragmentManager().findFragmentByTag(ScannerFragment.TAG);
        Field source = ScannerFragment.class.getDeclaredField("cameraSource");
        source.setAccessible(true);
        Field detector = CameraSource.class.getDeclaredField("detector");
        detector.setAccessible(true);
        // Only format and rawValue are filled in on the Barcode.
        Barcode barcode = new Barcode();
        barcode.format = format;
        barcode.rawValue = value;
        SparseArray<Barcode> items = new SparseArray<>();
        // Key 0 holds the one barcode, forming a detection frame with a single item.
        items.put(0, barcode);
        ((Detector<Barcode>) detector.get(source.get(fragment))).receiveItems(items);
        // settle runs the work the processor posted, so callers can read dialogs as soon as scan
        // returns.
        settle();
    }
}
