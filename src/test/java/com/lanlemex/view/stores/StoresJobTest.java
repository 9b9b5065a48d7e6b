package com.lanlemex.view.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.lanlemex.AppStart;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J5: from the home footer, the stores near the device on the list and the map, a search by place, one shop's
 * detail (from its row or its marker's info window), and that shop made my store, which home then shows, now and
 * at the next start.
 */
public class StoresJobTest extends AppTestBase {

    /** The device stands in Johannesburg, next to shop 101, with the location permission granted. */
    @Before
    public void deviceInJohannesburg() {
        AppStart.placeDevice(-26.21, 28.04);
    }

    @Test
    public void findsStoresNearMeAndByPlaceAndMakesOneMyStore() {
        Activity main = launchMain();
        assertEquals("Gk Market Johannesburg Central", texts(main).get(0));
        main.findViewById(R.id.footer_container).performClick();
        FragmentActivity stores = (FragmentActivity) next(main);
        assertEquals(Arrays.asList("Gk Market Johannesburg Central", "Gk Market Sandton", "Gk Market Pretoria Menlyn",
                "Gk Market Pretoria Hatfield"), shopNames(stores));

        lastButton(stores).performClick();
        settle();
        assertEquals(Arrays.asList("Gk Market Johannesburg Central, 12 Commissioner Street 2001 Johannesburg",
                "Gk Market Sandton, 5 Rivonia Road 2196 Sandton", "Gk Market Pretoria Menlyn, Atterbury Road 17 0181 Pretoria",
                "Gk Market Pretoria Hatfield, 1115 Burnett Street 0083 Pretoria"), markers(stores));

        lastButton(stores).performClick();
        settle();
        search(stores, "Pretoria");
        assertEquals(Arrays.asList("Gk Market Pretoria Hatfield", "Gk Market Pretoria Menlyn"), shopNames(stores));

        ((ViewGroup) ((RecyclerView) stores.findViewById(R.id.stores_list)).getChildAt(1)).getChildAt(0).performClick();
        settle();
        List<String> detail = texts(stores);
        assertEquals(Arrays.asList("Gk Market Pretoria Menlyn", "Upper level of the Menlyn mall."), detail.subList(0, 2));
        assertTrue(detail.toString(), detail.contains("Phone: +27 12 555 0104"));
        // The opening hours are the app's to read, not rows among the shop's services.
        assertTrue(detail.toString(), detail.stream().noneMatch(text -> text.startsWith("Oeffnungstag")));
        click(stores, "Atterbury Road 17");
        Intent dial = shadowOf(stores).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+27 12 555 0104", dial.getData().getSchemeSpecificPart());

        click(stores, "Choose this store");
        settle();
        assertTrue(stores.isFinishing());
        assertEquals("Gk Market Pretoria Menlyn", texts(main).get(0));
        // Room keeps it as the start-screen shop: the next start shows it too.
        assertEquals("Gk Market Pretoria Menlyn", texts(launchMain()).get(0));
    }

    @Test
    public void anEmptyOrUnmatchedSearchSaysSoAndTheMapThenLooksNearMeAndOpensAShop() {
        Activity main = launchMain();
        main.findViewById(R.id.footer_container).performClick();
        Activity stores = next(main);

        search(stores, " ");
        assertEquals("Enter a town or postal code", dialogMessage());
        search(stores, "Atlantis");
        assertEquals("No stores were found.", dialogMessage());
        assertEquals(0, shopNames(stores).size());

        // With no stores listed, the map looks for the stores near the device itself.
        lastButton(stores).performClick();
        settle();
        assertEquals(4, markers(stores).size());
        assertEquals("Gk Market Johannesburg Central, 12 Commissioner Street 2001 Johannesburg", markers(stores).get(0));

        // A click on the second marker's info window goes through the listener the screen set on the map.
        map(stores).getMapAsync(googleMap -> googleMap.getOnInfoWindowClickListener().onInfoWindowClick(googleMap.getMarkers().get(1)));
        settle();
        assertEquals(Arrays.asList("Gk Market Sandton", "Open every day in the Sandton mall."), texts(stores).subList(0, 2));
    }

    /** The markers on the map screen: title, then snippet. */
    private static List<String> markers(Activity stores) {
        List<String> markers = new ArrayList<>();
        map(stores).getMapAsync(googleMap -> {
            for (Marker marker : googleMap.getMarkers()) markers.add(marker.getTitle() + ", " + marker.getSnippet());
        });
        return markers;
    }

    /** The map of the map screen. */
    private static SupportMapFragment map(Activity stores) {
        Fragment map = ((FragmentActivity) stores).getSupportFragmentManager().findFragmentById(R.id.container);
        return (SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.stores_map);
    }

    private static void search(Activity stores, String text) {
        views(stores.getWindow().getDecorView(), EditText.class).get(0).setText(text);
        click(stores, "Search");
        settle();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The names on the store list (the first line of each row). */
    private static List<String> shopNames(Activity stores) {
        RecyclerView list = stores.findViewById(R.id.stores_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(views(list.getChildAt(i), TextView.class).get(0).getText().toString());
        return names;
    }

    /** The round button at the bottom right: from the list to the map and back. */
    private static View lastButton(Activity stores) {
        List<ImageView> images = views(stores.getWindow().getDecorView(), ImageView.class);
        return images.get(images.size() - 1);
    }

    private static void click(Activity activity, String text) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().startsWith(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text + " in " + texts(activity));
    }
}
