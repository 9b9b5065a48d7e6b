/*
 * Exercises the promotions screen, which lists loyalty items such as coupons and gift
 * certificates, for a logged-in and an anonymous user. Each test first passes through
 * openPromotions, which chooses a shop the way a user does and returns the activity the second
 * PROMOTIONS tap starts. The shown items are read from LoyaltyListAdapter.getItems and turned into
 * headlines, and screen texts come from a recursive walk of the view tree. The checks then look at
 * the visits BackendServer recorded, the QR code in the detail view, the wallet database the app
 * writes, and the template bound to the fragment. Because the backend keeps its data across the
 * tests of one JVM, the logged-in list is checked with containsAll rather than equality.
 */
package com.lanlemex.view.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.databinding.LoyaltyListBinding;
import com.lanlemex.model.local.db.room.GkWalletDatabase;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.view.login.LoginActivity;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * J7: the PROMOTIONS tile lists coupons and gift certificates (the card's for a logged-in user, the campaign's for
 * anyone), a detail shows the item's QR code, and an anonymous user with nothing to see is offered the login.
 * Home chooses no shop yet, so the test chooses one as a user does: the tile's shop-search dialog, the store list,
 * the store's "Choose this store".
 */
public class LoyaltyJobTest extends AppTestBase {

    @Test
    public void loggedInUserListsBothKindsAndOpensOneWithItsCode() throws Exception {
        Activity main = launchMain();
        loginAs("anna@example.com", "Anna-2024!");
        Activity loyalty = openPromotions(main, "Johannesburg", "Gk Market Johannesburg Central");

        // The first RecyclerView in the window is the item list.
        RecyclerView list = views(loyalty.getWindow().getDecorView(), RecyclerView.class).get(0);
        // other tests of this JVM may give Anna more coupons (activation codes)
        assertTrue(headlines(list).containsAll(Arrays.asList("Coupons", "Fresh produce", "Coffee beans 1 kg",
                "Saturday and Sunday", "At the Sandton car wash", "Gift certificates", "Happy birthday", "Thank you",
                "Campaign coupons", "With every coffee", "Campaign gift certificates", "Give the gift of choice")));
        // Coupon 5001 takes a percentage off, which it shows as such.
        assertTrue(texts(loyalty).toString(), texts(loyalty).contains("10%"));
        // The backend records one line per item seen, naming the shop and user. These three lines
        // prove the list was fetched for the chosen shop as the logged-in user.
        List<String> visits = BackendServer.ensureStarted().visits();
        assertTrue(visits.contains("coupon 5001 at shop 101 (LIST) by user 1"));
        assertTrue(visits.contains("giftCertificate 5502 at shop 101 (LIST) by user 1"));
        assertTrue(visits.contains("CampaignCoupon 6001 viewed at shop 101 by user 1"));

        // RecyclerView only binds views for visible positions, so the list is scrolled to the last
        // item before its row can be found by text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        click(loyalty.getWindow().getDecorView(), "Free croissant");
        settle();
        assertTrue(texts(loyalty).contains("Show this coupon at the bakery counter."));
        ImageView code = loyalty.findViewById(R.id.loyalty_detail_qr_code);
        // The QR image is read back from its bitmap and decoded, so the test checks the encoded
        // payload rather than just the presence of an image.
        assertEquals("CP6001ZA", decode(((BitmapDrawable) code.getDrawable()).getBitmap()));

        View label = find(loyalty.getWindow().getDecorView(), loyalty.getString(R.string.Coupons_gift_certificates_title_campaign_coupon));
        ((ViewGroup) label.getParent()).getChildAt(1).performClick();
        settle();
        // A second Room handle opens the same file name the app uses, so the test can read the
        // saved teaser. blockingFirst waits for the first emission, and the handle is closed
        // afterwards.
        GkWalletDatabase database = Room.databaseBuilder(loyalty, GkWalletDatabase.class, "gk-wallet-db").build();
        assertEquals("With every coffee", database.teaserDao().getAll().blockingFirst().get(0).getTitle());
        database.close();

        // headlines is built in the adapter's item order, so its index of a headline is the index
        // of that item in getItems.
        LoyaltyItem voucher = ((LoyaltyListAdapter) list.getAdapter()).getItems().get(headlines(list).indexOf("Happy birthday"));
        // The detail screen is started directly with the item, without going through the list.
        Activity detail = start(LoyaltyActivity.createIntentWithItem(main, voucher));
        assertTrue(texts(detail).contains("A present from us: R50 off your next shop."));
    }

    /** A template chosen with the list open: the list is handed its items again, and the MENU button takes the template. */
    @Test
    @SuppressWarnings("unchecked")
    public void anonymousUserSeesTheCampaignItemsOnlyAlsoAfterATemplateChange() throws Exception {
        Activity loyalty = openPromotions(launchMain(), "Johannesburg", "Gk Market Johannesburg Central");
        RecyclerView list = views(loyalty.getWindow().getDecorView(), RecyclerView.class).get(0);
        List<String> campaign = Arrays.asList("Campaign coupons", "With every coffee", "Campaign gift certificates",
                "Give the gift of choice");
        // An anonymous user gets only the campaign items, and in exactly this order.
        assertEquals(campaign, headlines(list));

        List<LoyaltyItem> shown = ((LoyaltyListAdapter) list.getAdapter()).getItems();
        chooseTemplate("Night");
        // assertNotSame checks that the adapter received a new list object after the template
        // change, not the same list again.
        assertNotSame("the new list's diff failed", shown, ((LoyaltyListAdapter) list.getAdapter()).getItems());
        assertEquals(campaign, headlines(list));
        // The fragment keeps its binding in a private FragmentBoundValue, so it is read by
        // reflection to reach the toolbar's template.
        Field binding = LoyaltyFragment.class.getDeclaredField("bindingHolder");
        binding.setAccessible(true);
        Object fragment = ((FragmentActivity) loyalty).getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Night", ((FragmentBoundValue<LoyaltyListBinding>) binding.get(fragment)).getValue().toolbar.getTemplate().getName());
    }

    @Test
    public void anonymousUserWithNothingToSeeIsOfferedTheLogin() {
        Activity loyalty = openPromotions(launchMain(), "Hatfield", "Gk Market Pretoria Hatfield");

        // With nothing to show, the screen opens a dialog, and the latest dialog is the login
        // offer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(loyalty.getString(R.string.Login_information)));
        click(dialog.getWindow().getDecorView(), loyalty.getString(R.string.Login));
        settle();
        // The Login button must start LoginActivity; Robolectric records the intent instead of
        // launching it.
        assertEquals(LoginActivity.class.getName(), shadowOf(loyalty).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps PROMOTIONS; with no shop saved yet the dialog leads to the store search, where the shop is chosen. */
    private Activity openPromotions(Activity main, String search, String shop) {
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue.
        // Intents the main screen started earlier are then not mistaken for the store search
        // started below.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the main screen's permission request
        }
        click(main.getWindow().getDecorView(), "PROMOTIONS");
        settle();
        // Without a saved shop, the first PROMOTIONS tap only shows a dialog, and its Shop search
        // button leads to the store list.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.Shop_search));
        settle();
        Activity stores = next(main);
        // The store screen's first EditText is the search field.
        views(stores.getWindow().getDecorView(), EditText.class).get(0).setText(search);
        click(stores.getWindow().getDecorView(), main.getString(R.string.Shop_search));
        settle();
        click(stores.getWindow().getDecorView(), shop);
        settle();
        click(stores.getWindow().getDecorView(), "Choose this store");
        settle();
        // With a shop now chosen, the second tap opens the promotions screen itself, which next
        // returns.
        click(main.getWindow().getDecorView(), "PROMOTIONS");
        settle();
        return next(main);
    }

    private static List<String> headlines(RecyclerView list) {
        List<String> headlines = new ArrayList<>();
        for (LoyaltyItem item : ((LoyaltyListAdapter) list.getAdapter()).getItems()) {
            // Items without a headline, such as section rows, are named by their subtitle, so
            // every item gives one entry.
            headlines.add(item.getHeadline() != null ? item.getHeadline() : item.getSubtitle());
        }
        return headlines;
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills packed ARGB ints row by row with a stride of the bitmap width, the
        // layout RGBLuminanceSource expects. The reader throws if it finds no QR code.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Every TextView counts, EditTexts included, whatever its visibility, in depth-first
        // order.
        if (root instanceof TextView) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** Taps the view that shows the text (or its nearest clickable parent). */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }
}
