/*
 * Drives the offers journey through the real screens under Robolectric: a store is chosen on the
 * stores screen, the home's offers tile opens the grouped list, and a row opens an offer's detail.
 * On the detail, buttons toggle the shopping list, and the action button either loads the in-app
 * web view or starts an external VIEW intent. Backend requests are checked from the server's visit
 * log, sliced at the count taken before launch. The helpers share one pattern: find walks the view
 * tree depth-first for the first view matching a predicate, and text builds that predicate from a
 * label.
 */
package com.lanlemex.view.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.view.stores.StoresActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * J6: from the home's OFFERS tile, the stand-in's offers grouped by offer group, an offer's detail, its link in the
 * web view or the browser, and the offer saved to the shopping list. The store is chosen first on the stores
 * screen, as its user does, since the offers are the chosen shop's.
 */
public class OffersJobTest extends AppTestBase {

    @Test
    public void browseOffersOpenOneFollowItsLinkAndSaveIt() {
        // The visit log keeps growing while the server runs, so its size here marks where this
        // test's own requests begin; the subList near the end depends on it.
        int seen = BackendServer.ensureStarted().visits().size();
        Activity main = launchMain();
        chooseStore(main, "Sandton");
        tile(main, R.string.Content_offers).performClick();
        settle();
        // nextOf first drops any started intents without a component, then takes the activity the
        // tile opened.
        Activity offers = nextOf(main);

        RecyclerView list = offers.findViewById(R.id.offers_list);
        assertEquals(7, list.getAdapter().getItemCount());
        List<String> shown = texts(offers);
        // texts lists views in tree order, so a group title sits directly before the first offer
        // shown under it.
        assertEquals(shown.indexOf("Fresh produce") + 1, shown.indexOf("Golden Delicious apples 1.5 kg"));

        row(list, "Golden Delicious apples 1.5 kg").performClick();
        settle();
        assertTrue(texts(offers).containsAll(List.of("Crisp and sweet.", "R24,99", "Save 24%", "While stocks last.")));
        assertNotNull(((ImageView) offers.findViewById(R.id.thumbnail_view)).getDrawable());
        button(offers, R.string.Add_to_shopping_list).performClick();
        settle();
        assertTrue(texts(offers).contains(offers.getString(R.string.Remove_from_shopping_list)));
        // For this offer the action button loads the link into a WebView inside the screen, read
        // back from the view's shadow.
        offers.findViewById(R.id.action_button).performClick();
        settle();
        WebView web = (WebView) find(offers.getWindow().getDecorView(), v -> v instanceof WebView);
        assertEquals("http://localhost:18080/portal/content?id=offer-3001", shadowOf(web).getLastLoadedUrl());

        // Back twice to reach the offers list again; the list is looked up afresh rather than
        // reusing the earlier reference.
        offers.onBackPressed();
        offers.onBackPressed();
        settle();
        row(offers.findViewById(R.id.offers_list), "Rooibos tea 80 bags").performClick();
        settle();
        button(offers, R.string.Add_to_shopping_list).performClick();
        settle();
        // Adding and then removing leaves this offer off the shopping list, which the shopping
        // list check at the end confirms.
        button(offers, R.string.Remove_from_shopping_list).performClick();
        settle();
        // For this offer the action button starts a browser VIEW intent instead, so the link is
        // read from the started intent rather than from a WebView.
        offers.findViewById(R.id.action_button).performClick();
        Intent browser = shadowOf(offers).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost:18080/portal/content?id=offer-3004", browser.getDataString());

        List<String> visits = BackendServer.ensureStarted().visits();
        visits = visits.subList(seen, visits.size());
        // Each prefix ends in a space so that, for example, "offerGroup 71 " cannot also match a
        // group 710.
        assertTrue(visits.toString(), visits.stream().anyMatch(v -> v.startsWith("offerGroup 71 ")));
        assertTrue(visits.toString(), visits.stream().anyMatch(v -> v.startsWith("offerGroup 72 ")));
        assertTrue(visits.toString(), visits.stream().anyMatch(v -> v.startsWith("offer 3004 at shop 102 ")));

        // The home activity is still alive under the offers screen, so its tiles can be clicked
        // again without relaunching.
        tile(main, R.string.Content_shopping_list).performClick();
        settle();
        List<String> shoppingList = texts(nextOf(main));
        assertTrue(shoppingList.toString(), shoppingList.contains("Golden Delicious apples 1.5 kg"));
        assertFalse(shoppingList.toString(), shoppingList.contains("Rooibos tea 80 bags"));
    }

    @Test
    public void offersWithoutAChosenStoreAskForOne() {
        Activity main = launchMain();
        tile(main, R.string.Content_offers).performClick();
        settle();
        // With no store chosen, the offers tile shows an alert asking for one instead of opening
        // the offers screen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.Shop_search_request), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is queued on the main looper, so it is run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StoresActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Chooses the store as its user does: the home's store footer, a text search, the first store, its button. */
    private void chooseStore(Activity main, String place) {
        // The home's store footer opens the stores screen, taken next past any permission intents.
        main.findViewById(R.id.footer_container).performClick();
        Activity stores = nextOf(main);
        ((EditText) find(stores.getWindow().getDecorView(), v -> v instanceof EditText)).setText(place);
        button(stores, R.string.Shop_search).performClick();
        settle();
        RecyclerView list = stores.findViewById(R.id.stores_list);
        // The first result row's clickable view selects that store; the select button then
        // confirms it for the home screen.
        find(list.getChildAt(0), View::hasOnClickListeners).performClick();
        settle();
        button(stores, R.string.Shop_select).performClick();
        settle();
    }

    /** The list's row that shows the title, scrolled into view. */
    private static View row(RecyclerView list, String title) {
        // RecyclerView only lays out rows near the scroll position, so each position is scrolled
        // to and the looper idled until a row showing the title turns up.
        View view = null;
        for (int i = 0; view == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            view = find(list, text(title));
        }
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    private static View tile(Activity main, int label) {
        return find(main.findViewById(R.id.content_pager), text(main.getString(label)));
    }

    private static View button(Activity activity, int label) {
        return find(activity.getWindow().getDecorView(), text(activity.getString(label)));
    }

    /** The next activity the given one started, past the system's permission requests. */
    private Activity nextOf(Activity from) {
        nextStarted(from);
        return next(from);
    }

    private static Intent nextStarted(Activity from) {
        Intent intent;
        // Intents with no component are taken off the queue and skipped; the first one naming a
        // component is only peeked, so it stays queued for the caller.
        while ((intent = shadowOf(from).peekNextStartedActivity()) != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    private static Predicate<View> text(String text) {
        // Case is ignored so a label shown in capitals on screen still matches its string
        // resource.
        return v -> v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString());
    }

    private static View find(View view, Predicate<View> test) {
        // Pre-order search: the view itself is tested before its children, the first match wins,
        // and null comes back when nothing matches.
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
