package com.lanlemex.view.flyers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.view.flyers.model.FlyerItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Flyers (J23), against the backend stand-in. No tile or menu of this build leads to FlyersActivity, so it is
 * started with its own intent once home has kept the country's default shop (location prompt answered "deny").
 */
public class FlyersJobTest extends AppTestBase {

    @Test
    public void listsTheFlyersAndRecordsThePagesSwiped() {
        Activity main = mainWithShop();
        int seen = BackendServer.ensureStarted().visits().size();
        Activity flyers = start(FlyersActivity.createIntent(main));

        // Both flyers of the shop's country, each recorded as seen; the German one is not listed.
        RecyclerView list = flyers.findViewById(R.id.flyers_list);
        List<FlyerItem> items = ((FlyersAdapter) list.getAdapter()).getItems();
        assertEquals(List.of(4001, 4002), ids(items));
        assertEquals(List.of(4011, 4021), List.of(items.get(0).getImageId2(), items.get(1).getImageId2()));
        List<String> visits = visitsSince(seen);
        assertTrue(visits.toString(), visits.containsAll(List.of("flyer 4001 at shop 101", "flyer 4002 at shop 101")));

        // The first flyer opens page by page; each page swiped to is recorded by its number.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        ViewPager pager = flyers.findViewById(R.id.flyers_pager);
        assertEquals(3, pager.getAdapter().getCount());
        seen = BackendServer.ensureStarted().visits().size();
        pager.setCurrentItem(1);
        settle();
        pager.setCurrentItem(2);
        settle();
        assertEquals(List.of("flyer 4001 page 2 at shop 101", "flyer 4001 page 3 at shop 101"), visitsSince(seen));
        // Each page shows its own image, in page order.
        List<Integer> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) images.add(((FlyersPagerAdapter) pager.getAdapter()).getItem(i).getArguments().getInt(FlyerPageFragment.IMAGE_ID_KEY));
        assertEquals(List.of(4011, 4012, 4013), images);
    }

    /** An opened flyer stays on screen when the activity is created again (a rotation). */
    @Test
    public void anOpenedFlyerStaysOpenWhenTheScreenIsCreatedAgain() {
        Activity main = mainWithShop();
        ActivityController<FlyersActivity> controller = Robolectric.buildActivity(FlyersActivity.class, FlyersActivity.createIntent(main)).setup();
        settle();
        ((RecyclerView) controller.get().findViewById(R.id.flyers_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        controller.recreate();
        settle();
        ViewPager pager = controller.get().findViewById(R.id.flyers_pager);
        assertNotNull("the flyer is no longer shown", pager);
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void withoutAChosenShopTheListAsksForOne() {
        Activity main = launchMain();
        int seen = BackendServer.ensureStarted().visits().size();
        Activity flyers = start(FlyersActivity.createIntent(main));

        assertTrue(texts(flyers).contains(flyers.getString(R.string.Shop_search_request)));
        assertEquals(null, ((RecyclerView) flyers.findViewById(R.id.flyers_list)).getAdapter());
        assertEquals(List.of(), visitsSince(seen));
    }

    private static List<Integer> ids(List<FlyerItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (FlyerItem item : items) ids.add(item.getId());
        return ids;
    }

    private static List<String> visitsSince(int seen) {
        List<String> visits = new ArrayList<>();
        for (String visit : BackendServer.ensureStarted().visits().subList(seen, BackendServer.ensureStarted().visits().size())) {
            visits.add(visit.replaceAll(" by user .*", ""));
        }
        return visits;
    }
}
