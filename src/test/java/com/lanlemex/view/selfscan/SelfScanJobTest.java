/*
 * Exercises the self-scan screen through whole visits. checkIn places the device, launches the
 * main screen and sets up SelfScanActivity. scanned feeds the fragment's barcode detector through
 * reflection and captures the texts shown before idling past the item panel's timeout. row reaches
 * the cart's row bindings, and decode reads the checkout QR bitmap with ZXing. The camera
 * permission is granted before each test. Every step is followed by settle, and exact list
 * comparisons pin both the order and the full set of the screen's texts.
 */
package com.lanlemex.view.selfscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanlemex.AppStart;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.databinding.ListItemSelfScanCartBinding;
import com.lanlemex.view.common.BindingViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * J21: self-scan shopping in the shop home names (the self-scan one, nearest to the device): check in, scan (one item
 * weighed), an unknown barcode, the cart's quantity change and void, the checkout code for the till; leaving ends
 * the session. Nothing in this build's menus leads to the screen, so it starts from its own intent.
 */
public class SelfScanJobTest extends AppTestBase {

    /**
     * Three EANs used by the tests; APPLES is the code that opens the weight dialog in the first
     * test.
     */
    private static final String WATER = "4012345000016", CHOCOLATE = "4012345000030", APPLES = "2012345000049";

    /** The user allows the camera when asked. */
    @Before
    public void allowCamera() {
        // Granted before each test so the scanner fragment can open the camera source that
        // detector() reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void scansEditsTheCartAndChecksOutWithACodeForTheTill() throws Exception {
        FragmentActivity scan = checkIn(-26.2050, 28.0473).get();
        // Before check-in exactly these three texts show; the exact comparison fails on any extra
        // text.
        assertEquals("[Check in, Scan your items, Single scan mode]", texts(scan).toString());
        scan.findViewById(R.id.check_in_text).performClick();
        settle();

        // scanned returns the texts captured while the item panel was still showing the answer.
        assertTrue(texts(scan).toString(), scanned(scan, WATER).contains("Still water 1.5 l"));
        // The weighed item opens a dialog instead of being added at once.
        scanned(scan, APPLES);
        AlertDialog weight = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(find(weight.getWindow().getDecorView(), "Weight (KGM)"));
        List<EditText> kilos = views(weight.getWindow().getDecorView(), EditText.class);
        // Exactly one EditText, for the kilograms.
        assertEquals(1, kilos.size());
        kilos.get(0).setText("1.2");
        weight.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // No new frame is sent here: scanned(null) only settles and reads what the weight
        // confirmation put on screen.
        assertTrue(scanned(scan, null).contains("Apples, loose"));
        // This EAN matches no item and gets the not-found message.
        assertTrue(scanned(scan, "4000000000006").contains("No item was found."));

        scan.onBackPressed();
        settle();
        // Each cart row shows name, unit price, line price and quantity. R3,88 is the total, 0,89
        // + 2,99.
        assertEquals(List.of("Your cart", "2 items", "Still water 1.5 l", "0.89", "R0,89", "1", "Apples, loose", "2.99", "R2,99",
                "1", "R3,88", "Pay"), texts(scan));
        RecyclerView cart = scan.findViewById(R.id.self_scan_cart_list);
        // After these three taps on the water row, its quantity is 2 and its line price 1,78 (2 ×
        // 0,89).
        row(cart, 0).getRoot().performClick();
        row(cart, 0).minusIcon.performClick();
        row(cart, 0).removeIcon.performClick();
        settle();
        // The items count sums quantities, 2 water + 1 apples = 3, and the total becomes 1,78 +
        // 2,99 = 4,77.
        assertEquals(List.of("Your cart", "3 items", "Still water 1.5 l", "1.78", "R1,78", "2", "Apples, loose", "2.99", "R2,99",
                "1", "R4,77", "Pay"), texts(scan));
        // Selecting row 1 (the apples) and tapping its image removes that line, leaving only the
        // water's 1,78 as the total.
        row(cart, 1).getRoot().performClick();
        row(cart, 1).image.performClick();
        settle();
        assertEquals(List.of("Your cart", "2 items", "Still water 1.5 l", "1.78", "R1,78", "2", "R1,78", "Pay"), texts(scan));

        scan.findViewById(R.id.pay).performClick();
        settle();
        assertTrue(texts(scan).contains("Show this code at the checkout."));
        // The checkout code is read back from the bitmap in suspend_number_img.
        Bitmap code = ((BitmapDrawable) ((ImageView) scan.findViewById(R.id.suspend_number_img)).getDrawable()).getBitmap();
        // The decoded code must be exactly six digits.
        assertTrue(decode(code).matches("\\d{6}"));
    }

    @Test
    public void leavingWhileCheckedInEndsTheSessionSoTheNextVisitStartsAnEmptyCart() throws Exception {
        // The controller is kept so that the first screen can later be paused, stopped and
        // destroyed as a user leaving it would cause.
        ActivityController<SelfScanActivity> first = checkIn(-26.2050, 28.0473);
        first.get().findViewById(R.id.check_in_text).performClick();
        settle();
        scanned(first.get(), WATER);
        first.get().onBackPressed();
        settle();
        first.get().onBackPressed();
        settle();
        // The second back press raises a dialog; its cancel_checkout button ends the session and
        // finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_checkout).performClick();
        assertTrue(first.get().isFinishing());
        // The lifecycle is driven through to destroy so that the session has ended before the
        // second visit starts.
        first.pause().stop().destroy();
        settle();

        // The second visit starts without checkIn, so the device location from the first visit
        // stays in place.
        FragmentActivity second = (FragmentActivity) start(SelfScanActivity.createIntent(RuntimeEnvironment.getApplication()));
        second.findViewById(R.id.check_in_text).performClick();
        settle();
        scanned(second, CHOCOLATE);
        second.onBackPressed();
        settle();
        // Only the chocolate is listed: the water from the ended session is gone, giving "1 items"
        // and a total of 1,49.
        assertEquals(List.of("Your cart", "1 items", "Dark chocolate 100 g", "1.49", "R1,49", "1", "R1,49", "Pay"), texts(second));
    }

    @Test
    public void aShopWithoutSelfScanningCannotCheckIn() {
        // This location lies by a shop where the test expects self scanning to be unavailable.
        FragmentActivity scan = checkIn(-26.1080, 28.0560).get();
        assertTrue(texts(scan).toString(), texts(scan).contains("Self scanning cannot be started in this store."));
    }

    /** The device stands by a shop, the app starts (home makes that shop mine), then the self-scan screen opens. */
    private ActivityController<SelfScanActivity> checkIn(double latitude, double longitude) {
        AppStart.placeDevice(latitude, longitude);
        Activity main = launchMain();
        ActivityController<SelfScanActivity> scan =
                Robolectric.buildActivity(SelfScanActivity.class, SelfScanActivity.createIntent(main)).setup();
        settle();
        return scan;
    }

    /**
     * The camera sees the barcode (null: nothing new), the scanner registers it; the texts shown once it answered.
     * The item panel then hides again after its two seconds.
     */
    private static List<String> scanned(FragmentActivity scan, String barcode) throws Exception {
        // A null barcode sends no frame, so the call only settles and reads the screen.
        if (barcode != null) {
            Barcode seen = new Barcode();
            seen.format = Barcode.EAN_13;
            seen.rawValue = barcode;
            SparseArray<Barcode> frame = new SparseArray<>();
            frame.put(0, seen);
            detector(scan).receiveItems(frame);
        }
        settle();
        List<String> shown = texts(scan);
        // The texts are captured first; then the clock moves three seconds on, past the panel's
        // two-second hide, so each scan starts with the panel gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shown;
    }

    /** The barcode detector behind the scanner's camera source. */
    @SuppressWarnings("unchecked")
    private static Detector<Barcode> detector(FragmentActivity scan) throws Exception {
        // The fragment in R.id.container owns the private cameraSource, and CameraSource holds the
        // private detector, so both are read by reflection.
        Field source = SelfScanScannerFragment.class.getDeclaredField("cameraSource");
        source.setAccessible(true);
        Field detector = CameraSource.class.getDeclaredField("detector");
        detector.setAccessible(true);
        return (Detector<Barcode>) detector.get(source.get(scan.getSupportFragmentManager().findFragmentById(R.id.container)));
    }

    @SuppressWarnings("unchecked")
    private static ListItemSelfScanCartBinding row(RecyclerView cart, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out; the
        // short cart keeps both rows bound.
        return ((BindingViewHolder<ListItemSelfScanCartBinding>) cart.findViewHolderForAdapterPosition(position)).binding;
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // getPixels fills ARGB ints row by row with the width as stride. RGBLuminanceSource turns
        // them into luminance and HybridBinarizer into black and white for QRCodeReader. If no
        // code is found, QRCodeReader throws and the test fails.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
