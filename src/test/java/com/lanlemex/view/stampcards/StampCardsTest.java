package com.lanlemex.view.stampcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.databinding.ListItemStampCardsBinding;
import com.lanlemex.model.push.MyFirebaseMessagingService;
import com.lanlemex.view.stampcards.model.StampCardItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Stamp cards (J8) from the home screen's STAMP CARDS tile and from a push, against the backend stand-in. Home does
 * not choose a shop on its own yet: the user answers its location prompt with "deny", and home keeps the country's
 * default shop.
 */
public class StampCardsTest extends AppTestBase {

    @Test
    public void listsTheCardsAndDismissesOne() {
        // Logging in first is what makes the list hold real card instances instead of
        // placeholders.
        loginAs("anna@example.com", "Anna-2024!");
        Activity cards = openFromTile(mainWithShop());

        // Active instances first, then the used ones; the expired card is dimmed as EXPIRED.
        assertEquals(List.of("7001 ACTIVE 5", "7002 ACTIVE 2", "7001 USED 8", "7001 USED 8", "7003 EXPIRED 6"), rows(cards));
        assertTrue(BackendServer.ensureStarted().visits().stream().anyMatch(v -> v.startsWith("stampCard 7003 at shop")));

        // Tapping a card opens its panel, whose Delete asks first.
        RecyclerView list = cards.findViewById(R.id.stamp_card_list);
        // Position 0 is the first row, the active instance of card 7001.
        ListItemStampCardsBinding coffee = ((StampCardsAdapter.StampCardViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        coffee.content.performClick();
        settle();
        // The subtitle only shows once the panel is open, and it acts as Delete.
        assertTrue(coffee.subtitle.isShown());
        coffee.subtitle.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(cards.getString(R.string.Stamp_card_delete_question), shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        // Confirming removes every 7001 row, the active one and both used ones, which leaves 7002
        // and 7003.
        assertEquals(List.of("7002 ACTIVE 2", "7003 EXPIRED 6"), rows(cards));
    }

    @Test
    public void aPushOpensOneCard() {
        loginAs("anna@example.com", "Anna-2024!");
        mainWithShop();
        Bundle push = new Bundle();
        push.putString("message", "A stamp for you");
        // The push names the card through customString. The service turns it into a notification,
        // whose content intent stands in for the user's tap.
        push.putString("customString", "stamp?ot=STAMPCARD?oid=7002;");
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent().putExtras(push)).create().startCommand(0, 1);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();

        // The tap intent leads through two started activities to a list that holds only card 7002.
        Activity main = next(start(tap));
        assertEquals(List.of("7002 ACTIVE 2"), rows(next(main)));
    }

    @Test
    public void anAnonymousUserGetsPlaceholders() {
        // With no login, the list holds one placeholder per card.
        Activity cards = openFromTile(mainWithShop());

        assertEquals(List.of("7001 ANONYMOUS 0", "7002 ANONYMOUS 0"), rows(cards));
        RecyclerView list = cards.findViewById(R.id.stamp_card_list);
        // The subtitle is GONE on a placeholder, so it cannot be dismissed.
        View dismiss = ((StampCardsAdapter.StampCardViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().subtitle;
        assertEquals(View.GONE, dismiss.getVisibility());
    }

    private Activity openFromTile(Activity main) {
        // The tile is matched by its label in capitals.
        View tile = find(main.getWindow().getDecorView(), main.getString(R.string.Content_stamp_cards).toUpperCase());
        assertNotNull("no STAMP CARDS tile", tile);
        tile.performClick();
        settle();
        return next(main);
    }

    /** Each row the list shows: card id, status and stamps, bound by the screen's own adapter. */
    private static List<String> rows(Activity cards) {
        RecyclerView list = cards.findViewById(R.id.stamp_card_list);
        StampCardsAdapter adapter = (StampCardsAdapter) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binding into a freshly created holder for view type 0 reads each item without
            // depending on which rows the RecyclerView has laid out.
            StampCardsAdapter.StampCardViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            StampCardItem item = row.getBinding().getStampCardItem();
            rows.add(item.getStampCardsId() + " " + item.getStatus() + " " + item.getStampsCount());
        }
        return rows;
    }
}
