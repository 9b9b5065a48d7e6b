package com.lanlemex.view.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.AppStart;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.newsletter.list.NewsletterListActivity;
import com.lanlemex.newsletter.list.NewsletterListViewModel;
import com.lanlemex.webview.WebViewFragment;

import org.junit.Test;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * J25 newsletters: no menu leads to the list, so NewsletterListActivity starts by its own intent, over the main
 * screen whose startup search stored the nearest shop (102, Sandton, ZA). Of the stand-in's newsletters the
 * shop gets the two current ZA ones (the German one is for DE); a tap opens the portal's newsletter page.
 */
public class NewslettersJobTest extends AppTestBase {

    @Test
    public void listsTheShopsNewslettersAndOpensOneAtThePortal() {
        AppStart.placeDevice(-26.1080, 28.0560);
        Activity main = launchMain();
        FragmentActivity news = (FragmentActivity) start(NewsletterListActivity.createIntent(main));
        assertEquals(Arrays.asList("NEWSLETTERS", day(-3), "This week at Gk Markets", day(-10), "Coffee lovers"), texts(news));

        tap(news, "Coffee lovers");
        Fragment shown = news.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof WebViewFragment);
        WebView page = null;
        for (int i = 0; i < ((ViewGroup) shown.getView()).getChildCount(); i++) {
            if (((ViewGroup) shown.getView()).getChildAt(i) instanceof WebView) page = (WebView) ((ViewGroup) shown.getView()).getChildAt(i);
        }
        assertEquals("http://localhost:18080/portal/newsletter?id=9102&width=411", shadowOf(page).getLastLoadedUrl());
        assertTrue(texts(news).contains("Coffee lovers"));

        news.onBackPressed();
        settle();
        assertEquals(Arrays.asList("NEWSLETTERS", day(-3), "This week at Gk Markets", day(-10), "Coffee lovers"), texts(news));
        // A first page shorter than a page (25) is the last: loading more asks for nothing and adds nothing.
        NewsletterListViewModel viewModel = ViewModelProviders.of(news.getSupportFragmentManager().findFragmentById(R.id.container))
                .get(NewsletterListViewModel.class);
        assertTrue(viewModel.loadMore().blockingFirst().isEmpty());
        assertEquals(2, viewModel.getItems().size());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Next to shop 104 (Pretoria Menlyn), which has 26 current newsletters: the first page shows 25.
        AppStart.placeDevice(-25.7825, 28.2775);
        Activity news = start(NewsletterListActivity.createIntent(launchMain()));
        RecyclerView list = views(news.getWindow().getDecorView(), RecyclerView.class).get(0);
        assertEquals(25, list.getAdapter().getItemCount());

        list.scrollToPosition(24);
        settle();
        assertEquals(26, list.getAdapter().getItemCount());
        list.scrollToPosition(25);
        settle();
        assertTrue(texts(news).toString(), texts(news).contains("Menlyn deal 25"));
    }

    /** The day so many days from today, as the rows show their start date. */
    private static String day(int days) {
        return DateFormat.getDateInstance(DateFormat.LONG).format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** Taps the list row that shows the text. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        settle();
    }
}
