/*
 * Drives the receipts screen end to end from the main screen, and adds two unit checks on the
 * receipt row models. openReceipts pages the home screen's content pager and taps the RECEIPTS
 * text. click searches a view tree for a TextView by its text. weeksOf works out from today's
 * calendar how many week headers the list should show. The flow tests use the shared helpers
 * launchMain, loginAs, settle, texts and next, settling after every tap before reading the screen.
 */
package com.lanlemex.view.receipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.view.login.LoginActivity;
import com.lanlemex.view.receipts.model.ReceiptDetailItem;
import com.lanlemex.view.receipts.model.ReceiptListItem;
import com.dratarel.wsmodule.models.mobilereceiptservice.Receipt;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.IntStream;

/** J11: receipts by week from the home screen's RECEIPTS tile, one receipt, a line into the shopping list. */
public class ReceiptsJobTest extends AppTestBase {

    @Test
    public void receiptsByWeekThenOneReceiptThenALineIntoTheShoppingList() {
        Activity main = launchMain();
        loginAs("anna@example.com", "Anna-2024!");
        Activity receipts = openReceipts(main);

        List<String> list = texts(receipts);
        // The four sums are the seeded receipts' totals as the list formats them.
        assertTrue(list.toString(), list.containsAll(List.of("R45,00", "R129,97", "R58,48", "R356,40")));
        // Week headers are the texts with an en dash between two parts. The expected count comes
        // from weeksOf over the days -12, -9, -3 and -1. It is 4 when each day falls in its own
        // week; on a Saturday with weeks starting on Sunday, -12 and -9 share a week, as do -3 and
        // -1, giving 2.
        assertEquals(list.toString(), weeksOf(-12, -9, -3, -1), list.stream().filter(t -> t.matches(".+ – .+")).count());
        RecyclerView rows = receipts.findViewById(R.id.receipts_list);
        // The last visible row is tapped; its detail then shows in the same receipts_list
        // recycler, which is why it is looked up again below.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        settle();

        List<String> detail = texts(receipts);
        assertTrue(detail.toString(), detail.containsAll(List.of("Golden Delicious apples 1.5 kg", "Coffee coupon", "Bananas 1.3 kg", "-R20,00")));
        RecyclerView lines = receipts.findViewById(R.id.receipts_list);
        // RecyclerView only binds visible positions, so scrolling to the last adapter position is
        // needed before the footer texts and image can be read.
        lines.scrollToPosition(lines.getAdapter().getItemCount() - 1);
        settle();
        assertTrue(texts(receipts).toString(), texts(receipts).containsAll(List.of("33", "Receipt no.: 008001")));
        // The last bound child must hold an image with a drawable set.
        assertNotNull(views(lines.getChildAt(lines.getChildCount() - 1), ImageView.class).get(0).getDrawable());
        lines.scrollToPosition(0);
        settle();
        // After scrolling back to the top, child 1 is the first line group. Tapping its
        // detail_items shows the action that click then finds by its text.
        View group = lines.getChildAt(1);
        group.findViewById(R.id.detail_items).performClick();
        click(group, "Add to shopping list");
        settle();
        assertTrue(texts(receipts).contains("Golden Delicious apples 1.5 kg was added to your shopping list."));

        ((ViewGroup) main.findViewById(R.id.content_pager_tabs)).getChildAt(0).performClick();
        settle();
        // The first pager title was tapped just above, so SHOPPING LIST is reachable; the added
        // line must appear in the list screen that next(main) returns.
        click(main.getWindow().getDecorView(), "SHOPPING LIST");
        settle();
        assertTrue(texts(next(main)).contains("Golden Delicious apples 1.5 kg"));
    }

    @Test
    public void anAnonymousUserIsAskedToLogIn() {
        Activity main = launchMain();
        // There is no login in this test, so the receipts screen is opened by an anonymous user
        // and raises the login dialog.
        Activity receipts = openReceipts(main);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Log in with your e-mail address and password.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getWindow().getDecorView(), "Log in");
        settle();
        // Choosing Log in finishes the receipts screen and starts LoginActivity, checked by the
        // class name in the started intent.
        assertTrue(receipts.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(receipts).getNextStartedActivity().getComponent().getClassName());
    }

    /** A receipt that names no currency is still equal to its own row. */
    @Test
    public void aReceiptWithoutCurrencyEqualsItsOwnRow() {
        // Two rows are built from the same receipt and country code and compared, so equals must
        // cope with the currency left unset.
        Receipt receipt = new Receipt();
        receipt.setId(8009);
        receipt.setDateAndTime(new Date());
        receipt.setSum(new BigDecimal("12.50"));
        receipt.setShopStreet("12 Commissioner Street");
        receipt.setShopZipCode("2001");
        receipt.setShopCity("Johannesburg");
        assertEquals(ReceiptListItem.fromReceipt(receipt, "ZA"), ReceiptListItem.fromReceipt(receipt, "ZA"));
    }

    /** A line row without a picture attachment stays disabled when it is passed on in a parcel. */
    @Test
    public void aDisabledReceiptRowStaysDisabledInAParcel() {
        Parcel parcel = Parcel.obtain();
        ReceiptDetailItem.lineItem(8001, false).writeToParcel(parcel, 0);
        // The parcel is rewound to position 0 after writing; without that, createFromParcel would
        // read from the end of the data.
        parcel.setDataPosition(0);
        assertFalse(ReceiptDetailItem.CREATOR.createFromParcel(parcel).isEnabled());
        parcel.recycle();
    }

    /** How many calendar weeks the seeded receipts' days (relative to today) fall in. */
    private static long weeksOf(int... days) {
        // Each day offset becomes a week-year/week key. getWeekYear rather than YEAR keeps a week
        // that spans New Year as one key; for example, 31 December falling in week 1 yields the
        // next year's key.
        return IntStream.of(days).mapToObj(day -> {
            Calendar date = Calendar.getInstance();
            date.add(Calendar.DAY_OF_YEAR, day);
            return date.getWeekYear() + "/" + date.get(Calendar.WEEK_OF_YEAR);
        }).distinct().count();
    }

    /** Pages the home screen's content pager to SERVICES, as a user taps the next title, and taps RECEIPTS. */
    private Activity openReceipts(Activity main) {
        ViewGroup titles = main.findViewById(R.id.content_pager_tabs);
        // The same title index is tapped twice, settling after each tap, so the pager moves on one
        // page per tap before RECEIPTS is looked for.
        titles.getChildAt(2).performClick();
        settle();
        titles.getChildAt(2).performClick();
        settle();
        click(main.getWindow().getDecorView(), "RECEIPTS");
        settle();
        return next(main);
    }

    private static boolean click(View view, String text) {
        // Depth-first search for the first TextView whose text equals the given string. A match
        // whose performClick returns false counts as not found, and the search goes on with the
        // later children.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
