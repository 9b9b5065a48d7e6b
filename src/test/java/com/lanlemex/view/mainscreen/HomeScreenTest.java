/*
 * Checks the startup sync done on each launch and the home screen's shop header and offer carousel
 * against BackendServer and the app's database. Most tests count the backend's visits before
 * launching and read only the newer ones through visitsSince, since the backend's log spans the
 * whole JVM. Stored data is read with rows and SQL queries. Screen state is read from texts, from
 * the carousel's OfferDetailFragment pages found by offerPage, and from shown dialogs. Tests that
 * post EventBus events first replace the default bus, so main screens left registered by earlier
 * tests cannot consume those events.
 */
package com.lanlemex.view.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlemex.AppStart;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.service.holders.RetailerShopHolder;
import com.lanlemex.ui.binding.ForegroundTracker;
import com.lanlemex.view.stores.StoresActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** J3 (the startup sync of each start) and J4 (the home screen: my shop and its offers carousel). */
public class HomeScreenTest extends AppTestBase {

    @Test
    public void startupSyncNotifiesAppStartSendsPushTokenAndStoresShopLinks() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setStringPreference(AppPreferences.PreferenceKey.PUSH_TOKEN, "token-j3");
        // The visit count before the launch marks where this test's visits begin.
        int before = BackendServer.ensureStarted().visits().size();

        launchMain();

        String news = visitsSince(before);
        assertTrue(news, news.contains("appStart by user"));
        assertTrue(news, news.contains("push token token-j3 enabled by user"));
        assertTrue(prefs.getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.PUSH_TOKEN_SEND));
        // Each key-value row is joined as key=value, so the check finds the call-us link stored
        // with a number starting +27.
        assertTrue(rows("select mKeyString || '=' || mValue from KeyValueEntry").toString().contains("CALL_US=+27"));
        // The launched main screen must leave the tracker in the foreground state and not the
        // background one.
        assertTrue(ForegroundTracker.getInstance().isInForeground() && !ForegroundTracker.getInstance().isInBackground());
    }

    @Test
    public void homeNamesNearestShopShowsItsFirstOfferGroupAndSavesAnOffer() {
        AppStart.placeDevice(-26.1080, 28.0560);
        int before = BackendServer.ensureStarted().visits().size();

        Activity main = launchMain();

        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Gk Market Sandton", "Golden Delicious apples 1.5 kg",
                "Bananas per kg", "Baby spinach 200 g", "GO TO CHECKOUT", "SHOPPING LIST")));
        // Only the first offer group is shown, so an offer of a later group must be absent.
        assertFalse(texts.toString(), texts.contains("Rooibos tea 80 bags"));
        // Only the nearest shop is stored; rows prints the result list, so one shop gives "[102]".
        assertEquals("[102]", rows("select id from RetailerShopEntity").toString());
        assertTrue(visitsSince(before), visitsSince(before).contains("offer 3001 at shop 102"));

        // Tapping an offer's thumbnail adds it to the shopping list, which then holds exactly that
        // one item.
        offerPage(main, "Bananas per kg").findViewById(R.id.thumb_image).performClick();
        settle();
        assertEquals("[Bananas per kg]", rows("select name from ShoppingListItem").toString());

        // The footer opens the store list.
        main.findViewById(R.id.footer_container).performClick();
        assertEquals(StoresActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheDeviceLocationTheDefaultShopIsSavedAndItsOffersShown() {
        Activity main = launchMain();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The main screen's last permission request is answered as denied, which makes it fall
        // back to the default shop.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        settle();

        assertEquals("[101]", rows("select id from RetailerShopEntity").toString());
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("Golden Delicious apples 1.5 kg"));
        // The default shop is saved but not named: the header still asks the user to choose a store.
        assertTrue(texts.toString(), texts.contains("Tap here to choose your store"));
    }

    @Test
    public void withTheDefaultShopCheckoutFromTheMenuAsksForAStoreSearch() throws Exception {
        freshEventBus();
        FragmentActivity main = (FragmentActivity) mainWithShop();
        home(main).toolbarInclude.menuButton.performClick();
        settle();
        View entry = find(main.getWindow().getDecorView(), "GO TO CHECKOUT");
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        entry.performClick();
        settle();

        boolean asked = false;
        // Every shown dialog is searched, not only the latest, because the store-search request
        // may not be the dialog opened last.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            asked |= find(dialog.getWindow().getDecorView(), main.getString(R.string.Shop_search_request)) != null;
        }
        assertTrue(asked);
    }

    @Test
    public void aShopEventPostedWhileTheHomeScreenHasNoViewIsTaken() throws Exception {
        freshEventBus();
        // The sticky event is posted before any home screen exists, so only a screen created
        // afterwards can receive it.
        EventBus.getDefault().postSticky(new RetailerShopHolder(new RetailerShopEntity()));

        FragmentActivity main = (FragmentActivity) launchMain();
        assertTrue(texts(main).contains("GO TO CHECKOUT"));
        // A null sticky event means the new home screen received the event and removed it.
        assertNull("the new home screen did not take the shop's event", EventBus.getDefault().getStickyEvent(RetailerShopHolder.class));

        home(main).toolbarInclude.menuButton.performClick();
        settle();
        // With the menu over the home screen, a newly posted shop event must still be taken and
        // removed.
        EventBus.getDefault().postSticky(new RetailerShopHolder(new RetailerShopEntity()));
        assertNull("the home screen behind the menu did not take the shop's event", EventBus.getDefault().getStickyEvent(RetailerShopHolder.class));
    }

    /** A new default event bus: the main screens of earlier tests, still registered, take none of this test's events. */
    private static void freshEventBus() throws Exception {
        // Clearing the private static field makes EventBus.getDefault build a new bus on its next
        // call. Subscribers registered on the old bus no longer receive these posts.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    private static View offerPage(Activity main, String title) {
        for (Fragment home : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!(home instanceof HomeFragment)) continue;
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                ArrayList<View> found = new ArrayList<>();
                // Carousel pages whose view does not exist yet are skipped; the first page whose
                // view contains the title is returned.
                if (page instanceof OfferDetailFragment && page.getView() != null) {
                    page.getView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
                }
                if (!found.isEmpty()) return page.getView();
            }
        }
        throw new AssertionError("no carousel page shows " + title);
    }

    /** The visits the stand-in recorded since it held the given number (all, if it has restarted since). */
    private static String visitsSince(int before) {
        List<String> visits = BackendServer.ensureStarted().visits();
        // If the log has shrunk below the earlier count, the backend has restarted and all its
        // visits are returned; with before 40 and 12 visits, the range is 0 to 12.
        return String.join("\n", visits.subList(before <= visits.size() ? before : 0, visits.size()));
    }
}
