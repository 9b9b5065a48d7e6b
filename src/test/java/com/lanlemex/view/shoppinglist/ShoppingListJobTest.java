/*
 * Robolectric tests of the shopping list screen, driven only through its own views. A row is added
 * by typing into its edit text and confirming with the Done action, and changed by clicking parts
 * of its row binding. rows() reads the list back as each position's title plus a " (checked)"
 * marker. Room answers on its own threads, so every check goes through awaitRows. It repeats
 * idle() until the shown rows equal the expected ones, or gives up after 200 rounds.
 * openFromHomeTile builds the activity from the intent the home tile started, so each test begins
 * where a user would.
 */
package com.lanlemex.view.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceiptItem;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.databinding.ListItemShoppingListBinding;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.BindingViewHolder;
import com.lanlemex.view.shoppinglist.viewmodel.ShoppingItemsViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J12: the shopping list, opened from the home screen's SHOPPING LIST tile, kept in Room through
 * ShoppingItemsViewModel.
 */
public class ShoppingListJobTest extends AppTestBase {

    @Test
    public void keepsAShoppingListFromTheHomeTile() {
        ActivityController<ShoppingListActivity> controller = openFromHomeTile();
        Activity list = controller.get();
        assertTrue(texts(list).contains(list.getString(R.string.Shopping_list_empty)));

        // With the list empty, the title text is the way in: clicking it gives a row at position 0
        // to type into.
        list.findViewById(R.id.title_text).performClick();
        type(list, 0, "Milk");
        awaitRows(list, "Milk");
        plus(list).performClick();
        type(list, 1, "Bread");
        awaitRows(list, "Milk", "Bread");
        plus(list).performClick();
        // A row of only spaces is not kept, so after it is confirmed the expected rows are still
        // just Milk and Bread.
        type(list, 2, "   ");
        awaitRows(list, "Milk", "Bread");

        // Row 0's image checks Milk. Row 1's panel opens its content, and the action part there
        // raises Bread's quantity from 1 to 2, shown as "2 Bread".
        row(list, 0).imageView.performClick();
        row(list, 1).panel.performClick();
        row(list, 1).contentBinding.actionBinding.getRoot().performClick();
        awaitRows(list, "Milk (checked)", "2 Bread");
        plus(list).performClick();
        type(list, 2, "Eggs");
        awaitRows(list, "Milk (checked)", "2 Bread", "Eggs");
        // Opening the Eggs panel and clicking its name part deletes that row.
        row(list, 2).panel.performClick();
        row(list, 2).contentBinding.nameBinding.getRoot().performClick();
        awaitRows(list, "Milk (checked)", "2 Bread");

        // Recreating the activity proves the rows, the check mark and the quantity are all read
        // back from Room, not kept in the old views.
        list = controller.recreate().get();
        awaitRows(list, "Milk (checked)", "2 Bread");
        assertTrue(texts(list).containsAll(Arrays.asList("Milk", "2 Bread")));
    }

    @Test
    public void quantityStaysAtLeastOneAndDeletingTheLastItemEmptiesTheList() {
        Activity list = openFromHomeTile().get();
        list.findViewById(R.id.title_text).performClick();
        type(list, 0, "Milk");
        awaitRows(list, "Milk");
        row(list, 0).panel.performClick();
        row(list, 0).contentBinding.actionBinding.getRoot().performClick();
        awaitRows(list, "2 Milk");
        // Two taps on the quantity part lower it from 2 to 1, then leave it at 1, so the row shows
        // plain "Milk" again.
        row(list, 0).contentBinding.quantityBinding.getRoot().performClick();
        row(list, 0).contentBinding.quantityBinding.getRoot().performClick();
        awaitRows(list, "Milk");

        // Deleting the only row empties the list: awaitRows with no arguments expects an empty
        // list.
        row(list, 0).contentBinding.nameBinding.getRoot().performClick();
        awaitRows(list);
        // One more idle lets the screen swap the empty list for the title text before its
        // visibility is checked.
        idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.title_text).getVisibility());
    }

    @Test
    public void aReceiptLineSavedElsewhereJoinsTheListBeforeTheRowBeingTyped() {
        ShoppingListActivity list = openFromHomeTile().get();
        list.findViewById(R.id.title_text).performClick();
        type(list, 0, "Milk");
        awaitRows(list, "Milk");
        plus(list).performClick();

        // The receipt line is saved through the view model rather than the UI. It lands before the
        // empty row still being typed, which moves that row to position 2.
        FormattedReceiptItem line = new FormattedReceiptItem();
        line.setLeftSide("Butter 250g");
        ViewModelProviders.of(list, list.viewModelFactory).get(ShoppingItemsViewModel.class)
                .addItem(WalletItem.fromReceiptItem(line)).subscribeWith(new CallbackSubscriber<>());
        awaitRows(list, "Milk", "Butter 250g", "");
        type(list, 2, "Bread");
        awaitRows(list, "Milk", "Butter 250g", "Bread");
    }

    /** Launches the app, taps the home screen's SHOPPING LIST tile and starts the activity it asks for. */
    private ActivityController<ShoppingListActivity> openFromHomeTile() {
        Activity main = launchMain();
        find(main.getWindow().getDecorView(), main.getString(R.string.Content_shopping_list).toUpperCase()).performClick();
        settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<ShoppingListActivity> controller = Robolectric.buildActivity(ShoppingListActivity.class, intent).setup();
        settle();
        return controller;
    }

    private static void type(Activity activity, int position, String text) {
        idle();
        ListItemShoppingListBinding row = row(activity, position);
        row.editText.setText(text);
        row.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** The add button of the screen's toolbar (the included click background). */
    private static View plus(Activity activity) {
        // The add button is found by position: the fifth child of the title's parent, then that
        // child's first child. A change to the toolbar layout moves it.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.title_text).getParent();
        return ((ViewGroup) root.getChildAt(4)).getChildAt(0);
    }

    @SuppressWarnings("unchecked")
    private static ListItemShoppingListBinding row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.shopping_list_list);
        // The holder is null while the position is not laid out. The resulting
        // NullPointerException is what awaitRows catches.
        return ((BindingViewHolder<ListItemShoppingListBinding>) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /** Each row as shown: its title text (empty while it is typed), and whether it is checked. */
    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.shopping_list_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ListItemShoppingListBinding row = row(activity, i);
            // Child 1 of the panel is the title. It is hidden while the row is being typed, which
            // gives "" for that row.
            TextView title = (TextView) row.panel.getChildAt(1);
            rows.add((title.getVisibility() == View.VISIBLE ? title.getText().toString() : "")
                    + (row.getItem().isUsed() ? " (checked)" : ""));
        }
        return rows;
    }

    /** Idles the main looper until the list shows the given rows (Room answers on its own threads). */
    private static void awaitRows(Activity activity, String... expected) {
        List<String> shown = null;
        // Up to 200 rounds, each sleeping 20 ms, gives Room about 4 seconds of real time before
        // the final assertion fails with the last rows seen.
        for (int i = 0; i < 200 && !Arrays.asList(expected).equals(shown); i++) {
            idle();
            try {
                shown = rows(activity);
            } catch (NullPointerException notLaidOut) {
                // A null result never equals the expected list, so the loop keeps waiting instead
                // of failing on a half-built list.
                shown = null;
            }
        }
        assertEquals(Arrays.asList(expected), shown);
    }

    private static void idle() {
        // The first idle runs main-looper work due within 200 ms, and the sleep lets Room's
        // threads post their results. The last idle runs whatever they posted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // The interruption is rethrown as an AssertionError so the helper declares no checked
            // exception.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
