package com.lanlemex.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.databinding.FragmentHomeBinding;
import com.lanlemex.view.mainscreen.MainActivity;
import com.lanlemex.view.scanner.McaScannerActivity;
import com.lanlemex.view.scanner.ScannerConstants;

import com.jrummyapps.android.colorpicker.ColorPanelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import backend.BackendServer;

/**
 * J26, the Templates row of settings (themes), with J20 type 1 (the template QR code). Settings is started
 * with its own intent here; SettingsJobTest opens it from the content menu's footer.
 */
public class SettingsThemesJobTest extends AppTestBase {

    /** A copy of the active template, recoloured and given a picture, is chosen: home's shop panel and tiles take its colours. */
    @Test
    public void aCopiedTemplateEditedAndChosenColoursTheHomeScreen() throws Exception {
        Activity main = launchMain();
        assertEquals(0xFF1E3A5F, ((TextView) find(main.getWindow().getDecorView(), "GO TO CHECKOUT")).getCurrentTextColor());
        Activity settings = themes();
        assertTrue(texts(settings).toString(), texts(settings).containsAll(List.of("Standard", "Night")));

        // The picture button offers a copy of the active template or a scan; the copy is "Template 3".
        settings.findViewById(R.id.add).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        row(settings, "Template 3").performClick();
        settle();

        // The navigation text colour typed into the picker's hex field (its new-colour panel follows), the panel colour typed.
        views(row(settings, settings.getString(R.string.Template_navigation_area_text_color)), ImageView.class).get(0).performClick();
        settle();
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText hex = views(picker.getWindow().getDecorView(), EditText.class).get(0);
        hex.requestFocus();
        hex.setText("F44336");
        assertEquals(0xFFF44336, views(picker.getWindow().getDecorView(), ColorPanelView.class).get(1).getColor());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        type(settings, R.string.Template_primary_panel_color, "#FF0B8043");
        // The merchant logo from the gallery: the picked picture is copied into the app's files.
        File photo = picture("logo.png");
        Intent pick = pickImage(settings, R.string.Template_merchant_logo_image, 1);
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        // The main screen picture from the camera, which writes the file it was given and returns no Intent.
        Intent capture = pickImage(settings, R.string.Template_mainscreen, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Files.copy(photo.toPath(), new File(settings.getExternalCacheDir(), "wallet.jpg").toPath());
        shadowOf(settings).receiveResult(capture, Activity.RESULT_OK, null);
        settle();
        // A colour's label opens its proposal: a sample screen part in the template's colours.
        find(settings.getWindow().getDecorView(), settings.getString(R.string.Template_secondary_text_color)).performClick();
        settle();
        assertTrue(texts(settings).toString(), texts(settings).containsAll(List.of("Secondary text colour", "10% off your next purchase")));
        settings.onBackPressed();
        settle();
        CheckBox active = views(settings.getWindow().getDecorView(), CheckBox.class).get(0);
        active.performClick();
        settle();

        assertEquals("[Template 3]", rows("select name from Template where active = 1").toString());
        String logo = rows("select merchantLogoUri from Template where active = 1").get(0);
        assertTrue(logo, logo.endsWith("/images/3_14.png") && new File(Uri.parse(logo).getPath()).length() == photo.length());
        String start = rows("select mainScreenUri from Template where active = 1").get(0);
        assertTrue(start, start.endsWith("/images/3_15.jpg") && new File(Uri.parse(start).getPath()).length() == photo.length());

        FragmentHomeBinding home = home((FragmentActivity) main);
        TextView tile = (TextView) find(main.getWindow().getDecorView(), "GO TO CHECKOUT");
        assertEquals(0xFFF44336, tile.getCurrentTextColor());
        GradientDrawable shopPanel = (GradientDrawable) home.footerInclude.root.getBackground();
        assertEquals(0xFF0B8043, shopPanel.getColor().getDefaultColor());
    }

    /** A template QR code: its URL is fetched as a zip from the stand-in, unpacked, read and listed as the active template. */
    @Test
    public void aScannedTemplateIsDownloadedAndListed() {
        launchMain();
        Activity settings = themes();
        Intent scan = scanQr(settings);

        shadowOf(settings).receiveResult(scan, Activity.RESULT_FIRST_USER,
                new Intent().putExtra(ScannerConstants.QR_CODE_URL_KEY, "http://localhost:18080/template/harbour.zip"));
        settle();

        assertTrue(texts(settings).toString(), texts(settings).containsAll(List.of("Standard", "Night", "Harbour")));
        assertTrue(BackendServer.ensureStarted().visits().contains("template harbour.zip downloaded"));
        assertEquals("[Harbour #ff0B3D5C #7fFFD166]", rows("select name || ' ' || primaryPanelColor || ' ' || navigationButtonCircleColor from Template where active = 1").toString());
        String logo = rows("select merchantLogoUri from Template where name = 'Harbour'").get(0);
        assertTrue(logo, new File(Uri.parse(logo).getPath()).getName().equals("logo.png"));
    }

    /** An address the stand-in has no template for gets the download message, and nothing is added. */
    @Test
    public void anUnknownTemplateAddressGetsTheMessage() {
        launchMain();
        Activity settings = themes();
        Intent scan = scanQr(settings);

        shadowOf(settings).receiveResult(scan, Activity.RESULT_FIRST_USER,
                new Intent().putExtra(ScannerConstants.QR_CODE_URL_KEY, "http://localhost:18080/template/nowhere.zip"));
        settle();

        assertEquals(settings.getString(R.string.Error_template_download), shadowOf(latestDialog()).getMessage().toString());
        assertEquals("[Standard, Night]", rows("select name from Template").toString());
    }

    /** A typed colour that does not parse is refused with a message and the stored colour comes back. */
    @Test
    public void aColourThatDoesNotParseIsRefused() {
        launchMain();
        Activity settings = themes();
        settings.findViewById(R.id.add).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        row(settings, "Template 3").performClick();
        settle();

        EditText value = type(settings, R.string.Template_navigation_area_text_color, "#GG0000");
        assertTrue(texts(settings).contains("Invalid Color : #GG0000"));
        assertEquals("#1E3A5F", value.getText().toString());
    }

    /** The template list is filled again when the screen is recreated, as on a rotation. */
    @Test
    public void theTemplateListIsFilledAgainWhenTheScreenIsRecreated() {
        launchMain();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<McaSettingsActivity> settings = Robolectric.buildActivity(McaSettingsActivity.class, new Intent(app, McaSettingsActivity.class)).setup();
        settle();
        row(settings.get(), app.getString(R.string.Settings_templates)).performClick();
        settle();
        settings.recreate();
        settle();

        assertTrue(texts(settings.get()).toString(), texts(settings.get()).containsAll(List.of("Standard", "Night")));
    }

    /** The first start stores the two default templates; a later start, with them stored, goes on to the main screen. */
    @Test
    public void theFirstStartStoresTheDefaultTemplatesAndALaterStartGoesOn() {
        launchMain();
        assertEquals("[Standard, Night]", rows("select name from Template").toString());
        assertTrue(next(fromLauncher()) instanceof MainActivity);
        assertEquals("[Standard, Night]", rows("select name from Template").toString());
    }

    /** Settings from its own intent, then its Templates row. */
    private Activity themes() {
        Application app = RuntimeEnvironment.getApplication();
        Activity settings = start(new Intent(app, McaSettingsActivity.class));
        row(settings, app.getString(R.string.Settings_templates)).performClick();
        settle();
        return settings;
    }

    /** The picture button's "scan" choice starts the template scanner (type 1) for a result. */
    private Intent scanQr(Activity settings) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings.findViewById(R.id.add).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent scan = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(McaScannerActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(1, scan.getIntExtra(ScannerConstants.SCANNER_TYPE, -1));
        return scan;
    }

    /** Types a value into the colour row with the label and confirms it on the keyboard. */
    private static EditText type(Activity settings, int label, String value) {
        EditText field = views(row(settings, settings.getString(label)), EditText.class).get(0);
        field.setText(value);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        return field;
    }

    /** Taps the picture row with the label and chooses the source (0 camera, 1 gallery); returns the intent it started. */
    private static Intent pickImage(Activity settings, int label, int source) {
        views(row(settings, settings.getString(label)), ImageView.class).get(0).performClick();
        shadowOf(latestDialog()).clickOnItem(source);
        settle();
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        assertNotNull("no picture source started", started);
        return started.intent;
    }

    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        return file;
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The list row (or the editor row) that shows the text. */
    private static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        return (View) view.getParent();
    }
}
