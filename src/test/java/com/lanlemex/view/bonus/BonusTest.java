package com.lanlemex.view.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanlemex.AppTestBase;
import com.lanlemex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bonus points (J22), against the backend stand-in. No tile or menu of this build leads to BonusActivity, so it is
 * started with its own intent once home has kept the country's default shop (location prompt answered "deny").
 * Own users: gus (27 purchases this week, more than one page of 25 transactions) and ida (300 points).
 */
public class BonusTest extends AppTestBase {

    @Test
    public void showsBalanceAndWeekAndExchangesPointsForAVoucher() {
        Activity bonus = bonusScreenOf("gus@example.com", "Gus-2024!");
        // The week's change sums the first page of 25 transactions and the 2 on the next.
        assertEquals(List.of("Your points", "1 054", "Change in the last 7 days", "+54", "Choose how many points to convert",
                "R0,01", "Silver status"), shown(bonus));

        seekBar(bonus).setProgress(499);
        convert(bonus);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(bonus.getString(R.string.Bonus_convert_points_successful), shadowOf(done).getMessage().toString());
        assertTrue(shown(bonus).contains("554"));

        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        List<String> voucher = shown(next(bonus));
        assertTrue(voucher.toString(), voucher.containsAll(List.of("R5,00", "For 500 Points")));
    }

    @Test
    public void pointsSpentOnAnotherScreenAreTooFew() {
        Activity first = bonusScreenOf("ida@example.com", "Ida-2024!");
        Activity second = start(BonusActivity.createIntent(first));

        seekBar(first).setProgress(seekBar(first).getMax());
        convert(first);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(shown(first).contains("0"));
        // With no points left nothing is selected, and the button converts nothing.
        convert(first);
        assertSame(done, ShadowDialog.getLatestDialog());

        // The second screen still offers the 300 points the card no longer holds.
        seekBar(second).setProgress(seekBar(second).getMax());
        convert(second);
        assertTrue(shown(second).contains(second.getString(R.string.Error_404)));
        assertSame(done, ShadowDialog.getLatestDialog());
        // A new screen's week change counts the 300 points spent, with one minus sign.
        assertEquals("-300", shown(start(BonusActivity.createIntent(first))).get(3));
    }

    /** Logs the user in, launches the app, denies home the location (home keeps the default shop), opens bonus points. */
    private Activity bonusScreenOf(String email, String password) {
        loginAs(email, password);
        Activity main = launchMain();
        ShadowActivity.PermissionsRequest prompt = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        settle();
        return start(BonusActivity.createIntent(main));
    }

    private static void convert(Activity bonus) {
        find(bonus.getWindow().getDecorView(), TextView.class, bonus.getString(R.string.Bonus_status_silver)).performClick();
        settle();
    }

    private static SeekBar seekBar(Activity bonus) {
        return find(bonus.getWindow().getDecorView(), SeekBar.class, null);
    }

    /** The texts below the title, with the number format's spaces as plain spaces. */
    private static List<String> shown(Activity activity) {
        List<String> shown = new ArrayList<>();
        for (String text : texts(activity)) shown.add(text.replaceAll("[\\u00A0\\u202F]", " "));
        return shown.subList(1, shown.size());
    }

    private static <V extends View> V find(View view, Class<V> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
